/*
 * Calls renderItemList with the stored list and content callback when v runs, passing
 * updateChangedFlags of the stored changed value with bit 1 set (for example, 4 becomes 5). The
 * second argument of v is unboxed and ignored.
 */
package app.compose8;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeListWithFlagsRenderer implements oj1.p_2 {
    public final List items;
    public final oj1.p_2 content;
    public final int changed;

    public ComposeListWithFlagsRenderer(int i, List list, oj1.p_2 function2) {
        this.items = list;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 this$0 = (n1.j_2)arg1;
        ((Number)arg2).intValue();
        int i = this.changed;
        int i2 = 1;
        i2 = RecomposeScopeImplKt.updateChangedFlags(i | i2);
        DetailSectionsKt.renderItemList(this.items, this.content, this$0, i2);
        return Unit.INSTANCE;
    }
}
