/*
 * Captures a store information block, an action callback, a click callback and a modifier, and
 * each call to v draws them through StoreInfoComposablesKt.storeInfoSection.
 */
package app.events.ui;

import app.article.block.ArticleBlock.StoreInformationBlock;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductScreenContent implements oj1.p_2 {
    public final StoreInformationBlock block;
    public final oj1.l_2 onAction;
    public final oj1.a_2 onClick;
    public final androidx.compose.ui.e_2 modifier;

    public ProductScreenContent(StoreInformationBlock storeInformationBlock, oj1.l_2 function1, oj1.a_2 function0, androidx.compose.ui.e_2 modifier, int i) {
        this.block = storeInformationBlock;
        this.onAction = function1;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        // The first argument must be an n1.j_2, otherwise the cast throws ClassCastException; the
        // second is ignored and the flags come from updateChangedFlags(1).
        n1.j_2 composer = (n1.j_2) obj;
        StoreInfoComposablesKt.storeInfoSection(this.block, this.onAction, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
