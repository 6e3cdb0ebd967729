/*
 * Re-invokes TextVideoItem with the stored block and both click handlers when called with a
 * composer. The incoming second argument is ignored, and the changed flags are always recomputed
 * as updateChangedFlags(1).
 */
package app.presentation.compose;

import app.article.block.ArticleBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenDelegate implements Function2 {
    public final ArticleBlock.TextVideoBlock state;
    public final Function1 onClick;
    public final Function1 onVideoClick;

    public ScreenDelegate(ArticleBlock.TextVideoBlock state, Function1 onClick, Function1 onVideoClick, int flags) {
        this.state = state;
        this.onClick = onClick;
        this.onVideoClick = onVideoClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TextVideoItemKt.TextVideoItem(state, this.onClick, this.onVideoClick, composer, changed);
        return Unit.INSTANCE;
    }
}
