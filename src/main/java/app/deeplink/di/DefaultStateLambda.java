/*
 * Maps any non-null DeeplinkState to DeeplinkState.Error.INSTANCE, ignoring its value; a null
 * argument makes checkNotNullParameter throw.
 */
package app.deeplink.di;

import eu.telmetix.shop.deeplink.presentation.DeeplinkState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultStateLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DeeplinkState) obj, "it");
        return DeeplinkState.Error.INSTANCE;
    }
}
