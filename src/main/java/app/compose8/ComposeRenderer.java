/*
 * Calls renderTitleBlock with the stored image-entrances content and modifier whenever v runs. It
 * uses the fixed flag updateChangedFlags(1) and ignores the unboxed second argument of v.
 */
package app.compose8;

import androidx.compose.ui.Modifier;
import app.article.block.ImageEntrancesContent;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRenderer implements oj1.p_2 {
    public final ImageEntrancesContent content;
    public final Modifier modifier;

    public ComposeRenderer(ImageEntrancesContent imageEntrancesContent, Modifier modifier, int i) {
        this.content = imageEntrancesContent;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 this$0 = (n1.j_2)arg1;
        ((Number)arg2).intValue();
        int i = 1;
        i = RecomposeScopeImplKt.updateChangedFlags(i);
        DetailSectionsKt.renderTitleBlock(this.content, this.modifier, this$0, i);
        return Unit.INSTANCE;
    }
}
