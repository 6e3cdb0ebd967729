/*
 * Re-enters one of two composables when invoked with a composer. Variant 0 draws a BlockItem for
 * the stored TextBlock and link callback, and any other variant draws a WidgetLabel for the stored
 * text and modifier. The second argument is never read, and the changed flags passed on always
 * come from updateChangedFlags(1).
 */
package app.presentation.compose;

import app.article.block.ArticleBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import widgets.WidgetsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda implements Function2 {
    /**
     * Selects the branch in invoke. With 0, first must be an ArticleBlock.TextBlock and second a
     * Function1; with anything else, first must be a String and second a modifier. A pair that
     * does not match its casts fails with ClassCastException.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public ActionLambda(int flags, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    ArticleBlock.TextBlock block = (ArticleBlock.TextBlock) this.first;
                    Function1 onLink = (Function1) this.second;
                    n1.j_2 composer = (n1.j_2) p1;
                    BlockItemKt.BlockItem(block, onLink, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.first;
                    androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) this.second;
                    n1.j_2 composer = (n1.j_2) p1;
                    WidgetsKt.WidgetLabel(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
