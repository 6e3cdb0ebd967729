/*
 * Zero-argument callback that performs one of six actions, picked by the index given at
 * construction, on a target object that each branch casts to the type it expects. One class thus
 * serves several unrelated call sites, and the index and target must match, since a target of
 * another type ends in a ClassCastException. Some branches return a value, such as a view model
 * factory, a measurement or a new DeeplinkViewModel; the others perform a side effect and return
 * Unit.
 */
package app.presentation.handlers;

import app.common2.ViewModelFactory;
import app.deeplink.DeeplinkViewModel;
import app.events.ScreenEvent;
import app.layout.util.LayoutScope;

import eu.telmetix.shop.presentation.order.cancel.information.CancelOrderInfoFragment;
import eu.telmetix.shop.presentation.order.cancel.information.CancelOrderInfoViewModel;
import eu.telmetix.shop.presentation.product.accessories.categories.ui.AccessoryCategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nav.NavControllerLookup;

import productsummary.ProductSummarySectionItem;

public final class FragmentActionRunner implements Function0 {

    public final int index;
    public final Object target;

    public FragmentActionRunner(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ViewModelFactory<CancelOrderInfoViewModel> viewModelFactory = ((CancelOrderInfoFragment) obj).viewModelFactory;
                // A null factory means the property was read before it was set; the Kotlin helper
                // throws UninitializedPropertyAccessException naming viewModelFactory, and the
                // following throw null only satisfies the Java compiler, because that helper does
                // not return.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 1:
                return ((LayoutScope) obj).measure(androidx.compose.material.a_2.b);
            case 2:
                ((Function1) obj).invoke(ScreenEvent.ContinueClicked.INSTANCE);
                // The callback's own result is ignored and Unit is returned in its place.
                return Unit.INSTANCE;
            case 3:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 4:
                KProperty<Object>[] properties = AccessoryCategoriesFragment.delegatedProperties;
                // A fresh DeeplinkViewModel is created on each call, around the NavController
                // found for the fragment at that moment.
                return new DeeplinkViewModel(NavControllerLookup.findNavController((AccessoryCategoriesFragment) obj));
            // Every index above 4, and any negative one, sends the ShowTradeIn action on the
            // item's event stream.
            default:
                ((ProductSummarySectionItem) obj).events.dispatch(ProductSummarySectionItem.ProductSummaryAction.ShowTradeIn.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
