/*
 * Calls renderItemSlot with the stored content, index and item callback when v runs. The flags
 * passed on are updateChangedFlags(changed | 1), so changed = 2 gives updateChangedFlags(3); the
 * integer given to v is unboxed only to be dropped.
 */
package app.compose8;

import app.article.block.ImageEntrancesContent;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRendererWithFlags implements oj1.p_2 {
    public final ImageEntrancesContent content;
    public final int index;
    public final oj1.p_2 itemContent;
    public final int changed;

    public ComposeRendererWithFlags(ImageEntrancesContent imageEntrancesContent, int i, oj1.p_2 function2, int i2) {
        this.content = imageEntrancesContent;
        this.index = i;
        this.itemContent = function2;
        this.changed = i2;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 this$0 = (n1.j_2)arg1;
        ((Number)arg2).intValue();
        int i = this.changed;
        int i2 = 1;
        i2 = RecomposeScopeImplKt.updateChangedFlags(i | i2);
        DetailSectionsKt.renderItemSlot(this.content, this.index, this.itemContent, this$0, i2);
        return Unit.INSTANCE;
    }
}
