/*
 * Applies one of two fixed actions by mode. 0 resets a search state's content to Idle, and any
 * other value only null-checks its argument and returns Unit.
 */
package search.base;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListModeUpdate implements oj1.l_2 {
    public final int mode;

    public ListModeUpdate(int i) {
        this.mode = i;
    }

    @Override
    public final Object j(Object p1) {
        switch (this.mode) {
            case 0:
                return BaseSearchViewState.copy$default((BaseSearchViewState) p1, false, BaseSearchViewState.ContentViewState.Idle.INSTANCE, false, null, null, 123);
            default:
                m0.d0_2 $this$LazyColumn = (m0.d0_2) p1;
                // Throws NullPointerException on a null argument; otherwise the argument is not
                // used.
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                return Unit.INSTANCE;
        }
    }
}
