/*
 * Function2 holding two PluralState texts, a tab-click callback and an int, which on each
 * invocation calls InStoreFactHeader with them in title, slogan, callback, int order.
 */
package app.instore2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import app.ui.state2.TextViewState;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class FactSloganLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final TextViewState.PluralState $sloganText;
    public final Function1 $onTabClick;
    public final TextViewState.PluralState $titleText;

    public FactSloganLambda(TextViewState.PluralState titleText, TextViewState.PluralState sloganText, Function1 onTabClick, int changed, int defaults) {
        this.$titleText = titleText;
        this.$sloganText = sloganText;
        this.$onTabClick = onTabClick;
        // This stored value is handed to InStoreFactHeader as its fourth argument.
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The composer flags come from the fixed input 73, not from the stored int or the incoming
        // value.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(73);
        InStoreContentKt.InStoreFactHeader(this.$titleText, this.$sloganText, this.$onTabClick, this.$$changed, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
