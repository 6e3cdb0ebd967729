/*
 * Adapts a stored visual-entrances block, content callback, click callback and modifier into an
 * oj1.p_2, so that calling v draws them with InspirationalBlockItemKt.InspirationalBlockItem. The
 * second argument of v is unboxed as a Number but otherwise ignored.
 */
package app.compose8;

import androidx.compose.ui.Modifier;
import app.article.block.ArticleBlock;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeButtonRenderer implements oj1.p_2 {
    public final ArticleBlock.VisualEntrancesBlock visualEntrancesBlock;
    public final oj1.p_2 content;
    public final oj1.l_2 onClick;
    public final Modifier modifier;

    public ComposeButtonRenderer(ArticleBlock.VisualEntrancesBlock visualEntrancesBlock, oj1.p_2 function2, oj1.l_2 function1, Modifier modifier, int i) {
        this.visualEntrancesBlock = visualEntrancesBlock;
        this.content = function2;
        this.onClick = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 this$0 = (n1.j_2)arg1;
        ((Number)arg2).intValue();
        int i = 1;
        // The flag value passed on is always updateChangedFlags(1), a fixed value rather than one
        // supplied by a caller.
        i = RecomposeScopeImplKt.updateChangedFlags(i);
        InspirationalBlockItemKt.InspirationalBlockItem(this.visualEntrancesBlock, this.content, this.onClick, this.modifier, this$0, i);
        return Unit.INSTANCE;
    }
}
