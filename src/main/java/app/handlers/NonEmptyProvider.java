/*
 * Reports as a boxed Boolean whether the scroll value is above zero; a value of 0 or below gives
 * false.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;

public final class NonEmptyProvider implements Function0 {
    public final ScrollValueState state;

    public NonEmptyProvider(ScrollValueState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean isScrolling = state.valueState.getIntValue() > 0;
        return isScrolling;
    }
}
