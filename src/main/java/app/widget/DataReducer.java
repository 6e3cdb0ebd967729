/*
 * Two reducers selected by variant. Variant 0 accepts a Long and returns Unit. Any other variant
 * null-checks the review DataState and returns the copy that copy$default builds from it.
 */
package app.widget;

import review.DataState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DataReducer implements oj1.l_2 {

    public final int switching_field;

    public DataReducer(int variant) {
        this.switching_field = variant;
    }

    @Override
    public final Object j(Object object) {
        switch (this.switching_field) {
            case 0: {
                long value = ((Long)object).longValue();
                return Unit.INSTANCE;
            }
            default: {
                DataState reviewFetch = (DataState)object;
                Intrinsics.checkNotNullParameter((Object)reviewFetch, "it");
                return DataState.copy$default((DataState)reviewFetch, false, false, null, null, 254);
            }
        }
    }
}
