/*
 * Kind 0 wraps the captured image decoder factory in a one-element list. Any other kind sends the
 * secondary home action to the captured callback and returns NoValue.INSTANCE.
 */
package app.di;

import collections.ListFactory;

import decoding.ImageDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lang.NoValue;

public final class SessionLoader implements Function0 {
    public final int kind;
    public final Object captured;

    public SessionLoader(int i, Object o) {
        kind = i;
        captured = o;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (kind) {
            case 0:
                return ListFactory.listOf((ImageDecoder.Factory) captured);
            default:
                {
                    ((Function1) captured).invoke(eu.telmetix.shop.presentation.home.HomeAction.Secondary.INSTANCE);
                    return NoValue.INSTANCE;
                }
        }
    }
}
