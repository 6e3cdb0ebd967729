/*
 * Composable body for the toolbar of AccessorySearchResultsFragment. When the composer runs the
 * group, it builds or reuses two remembered callbacks tied to the fragment: one sends a Dismiss
 * intent, the other reports a comparison-icon click. It passes both to SearchToolbar along with
 * the text style and the state's comparison icon. When the composer skips, the group is left as it
 * is.
 */
package app.renvelor;

import belneza.ComparisonIconViewState;

import kotlin.Unit;

import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import androidx.compose.runtime.Composer;

import search.base.BaseSearchViewState;

import searchtoolbar.SearchToolbarKt;

import app.ui.state2.TextViewState;

public final class AccessoryContentComposable implements Function2 {
    public final BaseSearchViewState state;
    public final TextViewState style;
    public final AccessorySearchResultsFragment this_;

    public AccessoryContentComposable(TextViewState textViewState, BaseSearchViewState baseSearchViewState, AccessorySearchResultsFragment accessorySearchResultsFragment) {
        this.style = textViewState;
        this.state = baseSearchViewState;
        this.this_ = accessorySearchResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        KProperty<Object>[] bindingProperties = AccessorySearchResultsFragment.bindingProperties;
        // (intValue & 3) != 2 is false only when the low two bits are exactly 2, for example 2 or
        // 6, which lets the composer skip. Values such as 0, 1 or 3 count as changed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComparisonIconViewState comparisonIconViewState = this.state.comparisonIconViewState;
            AccessorySearchResultsFragment fragment = this.this_;
            // Callbacks are remembered and only recreated when the fragment instance changes.
            boolean changed = composer.changedInstance(fragment);
            // rememberedValue reads slots in call order. The two reads must stay in this order,
            // each paired with its own updateRememberedValue, or the callbacks would be swapped
            // between slots.
            Object dismissAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new lambda is stored on first composition, when the slot still holds the empty
            // marker, or when the fragment instance differs from the remembered one.
            if (changed || dismissAction == empty) {
                dismissAction = new AccessoryLambda(0, fragment);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            boolean changedAgain = composer.changedInstance(fragment);
            Object comparisonAction = composer.rememberedValue();
            if (changedAgain || comparisonAction == empty) {
                comparisonAction = new AccessoryStateLambda(0, fragment);
                composer.updateRememberedValue(comparisonAction);
            }
            Function0 onComparisonClick = (Function0) comparisonAction;
            SearchToolbarKt.SearchToolbar(this.style, comparisonIconViewState, onDismiss, onComparisonClick, composer, 64);
        } else {
            // When skipped, no callbacks are rebuilt and the toolbar emitted earlier stays in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
