package app.handlers;

import app.functions3.Lambda0;

/**
 * True once the scroll value is above 0.
 */
public final class NonEmptyProvider implements Lambda0 {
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
