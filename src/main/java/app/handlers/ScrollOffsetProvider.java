/*
 * Reads the scroll value on each call and returns it as a boxed Float without clamping, so
 * negative or large values come through as they are; 42 gives 42.0.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetProvider implements Function0 {
    public final ScrollLayoutNode scrollState;

    public ScrollOffsetProvider(ScrollLayoutNode scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        int offsetInt = this.scrollState.scrollerState.valueState.getIntValue();
        return Float.valueOf((float) offsetInt);
    }
}
