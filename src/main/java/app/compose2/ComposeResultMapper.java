/*
 * Identity mapping: casts its argument to ImageAdapter.InsightsState, which throws
 * ClassCastException for any other non-null type, and returns it unchanged.
 */
package app.compose2;

import kotlin.jvm.functions.Function1;

public final class ComposeResultMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ImageAdapter.InsightsState result = (ImageAdapter.InsightsState) object;
        return result;
    }
}
