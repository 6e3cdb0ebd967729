/*
 * Single-argument callback that runs one of four UI or analytics reactions, chosen by caseIndex,
 * with the captured object cast to what that case needs. Case 0 records an AR model load success.
 * Case 1 emits a TV-type click for the captured sheet item. Case 2 builds a search toolbar for a
 * given Context, hands it to the captured callback and returns it. Any other index asks the bottom
 * sheet's view model to check a postal code.
 */
package app.adapters2;

import android.content.Context;
import android.view.ViewGroup;

import app.home.MetricEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet;
import eu.telmetix.shop.augmentedreality.session.tvsizes.TelevisionTypeItem;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckAction;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckBottomSheet;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;
import kotlin.Unit;

public final class MultiCaseCallback implements oj1.l_2 {
    /**
     * Its type must match caseIndex, or j throws ClassCastException.
     */
    public final Object captured;
    public final int caseIndex;

    public MultiCaseCallback(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object j(Object obj) {
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                ARSessionPresenter this_apply = (ARSessionPresenter) captured;
                bi1.b_2 it = (bi1.b_2) obj;
                // The bi1.b_2 argument is only cast, and the same event singleton is recorded each
                // time.
                this_apply.analyticsTracker.a(MetricEvent.ArModelLoadSuccess.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                TelevisionTypeItem this$0 = (TelevisionTypeItem) captured;
                Unit it2 = (Unit) obj;
                // The click carries the item's own arInput and alternative; the Unit argument is
                // not read.
                this$0.itemClickIntents.d(new ScreenSizesSheet.SheetAction.TvTypeClicked(this$0.arInput, this$0.alternative));
                return Unit.INSTANCE;
            case 2:
                oj1.l_2 delegate = (oj1.l_2) captured;
                Context context = (Context) obj;
                SearchToolbar searchToolbar = new SearchToolbar(context, null, 6);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the toolbar spans the full width
                // and takes its content's height.
                searchToolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                // The delegate sees the toolbar with its layout params already set, and its return
                // value is discarded; the toolbar itself is returned.
                delegate.j(searchToolbar);
                return searchToolbar;
            default:
                final PostalCodeCheckBottomSheet this_invoke = (PostalCodeCheckBottomSheet) captured;
                final String it3 = (String) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = PostalCodeCheckBottomSheet.BINDING_PROPERTIES;
                // The entered string is passed on as is, with no check at this point.
                this_invoke.getViewModel().onAction(new PostalCodeCheckAction.CheckPostalCodeClicked(it3));
                return Unit.INSTANCE;
        }
    }
}
