/*
 * A no-argument function that returns a new random UUID on every call.
 */
package app.compose;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class RandomUuidProvider implements Function0 {
    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
