/*
 * Draws an image-and-entrance section through renderSection when v runs. It passes the stored
 * block, the two click callbacks and the content callback in the order they were given to the
 * constructor. The flag is the fixed updateChangedFlags(1), and the second argument of v is
 * ignored.
 */
package app.compose8;

import app.article.block.ArticleBlock;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeSectionRenderer implements oj1.p_2 {
    public final ArticleBlock.ImageXEntranceBlock block;
    public final oj1.l_2 onClickFirst;
    public final oj1.l_2 onClickSecond;
    public final oj1.p_2 content;

    public ComposeSectionRenderer(ArticleBlock.ImageXEntranceBlock imageXEntranceBlock, oj1.l_2 onClickFirst, oj1.l_2 onClickSecond, oj1.p_2 content, int changed) {
        this.block = imageXEntranceBlock;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.content = content;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 this$0 = (n1.j_2)arg1;
        ((Number)arg2).intValue();
        int i = 1;
        i = RecomposeScopeImplKt.updateChangedFlags(i);
        DetailSectionsKt.renderSection(this.block, this.onClickFirst, this.onClickSecond, this.content, this$0, i);
        return Unit.INSTANCE;
    }
}
