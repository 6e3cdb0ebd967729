/*
 * Recomposition content for ProductTitle. It stores the state and type string resource ids, the
 * explanation text, the click action and the modifier. On invoke it calls ProductTitle.show with
 * them, the supplied Composer and flags from updateChangedFlags(1).
 */
package app.deeplink.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductTitleContent implements Function2 {
    /**
     * Either id may be null; BlockStateContent produces null when the content has no condition or
     * type.
     */
    public final Integer stateRes;
    public final Integer typeRes;
    public final String explanation;
    public final Function0 onClick;
    /**
     * May be null, as in BlockStateContent's direct call to ProductTitle.show.
     */
    public final Modifier modifier;


    public ProductTitleContent(Integer num, Integer num2, String explanation, Function0 function0, Modifier modifier, int changed) {
        this.stateRes = num;
        this.typeRes = num2;
        this.explanation = explanation;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from 1 rather than from the Integer argument, which getClass() only
        // null-checks.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductTitle.show(this.stateRes, this.typeRes, this.explanation, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
