/*
 * Adapts ArticleContentBlock.renderItem to the two-argument p_2 form. v casts the composer,
 * ignores the Integer, and renders the stored index with updateChangedFlags(1).
 */
package app.compose.content;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements p_2 {

    public final ArticleContentBlock owner;
    public final int index;

    /**
     * The third int argument is accepted but never stored.
     */
    public ContentLambda(ArticleContentBlock articleContentBlock, int i, int i2) {
        this.owner = articleContentBlock;
        this.index = i;
    }

    @Override
    public final Object v(Object composerObject, Object unused) {
        n1.j_2 composer = (n1.j_2) composerObject;
        ((Integer) unused).getClass();
        owner.renderItem(index, RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
