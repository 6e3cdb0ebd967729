/*
 * Performs one of three no-argument actions picked by kind on its captured target: building a
 * VisitReasonPresenter from a visit reason fragment, toggling a search result's compare state by
 * sending an intent, or dispatching the compare-to-my-device event from a product fragment.
 */
package app.quincy;

import eu.telmetix.shop.instore.quincy.visitreason.ui.VisitReasonFragment;
import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.search.results.SearchResultItem;

import app.dialog2.AlertDialogHelper;
import kotlin.jvm.functions.Function0;
import app.productcard.ProductCardViewState;

import checkbox.CheckboxState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import subjects.Provider;

import kotlin.Unit;

public final class VisitReasonActions implements Function0 {
    public final int kind;
    public final Object target;

    public VisitReasonActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                VisitReasonFragment fragment = (VisitReasonFragment) target;
                // Reading viewModelLazy4 resolves the navigator through the fragment's Kotlin
                // Lazy, and the value is cast to VisitReasonNavigator2.
                VisitReasonNavigator2 navigator = (VisitReasonNavigator2) fragment.viewModelLazy4.getValue();
                AlertDialogHelper dialogBuilder = fragment.dialogBuilder;
                // A presenter is built only when a dialog builder is present, and each invocation
                // returns a new one; if dialogBuilder is unassigned, the call throws
                // UninitializedPropertyAccessException.
                if (dialogBuilder != null) {
                    return new VisitReasonPresenter(navigator, dialogBuilder);
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogBuilder");
                throw null;
            case 1:
                SearchResultItem item = (SearchResultItem) target;
                Provider<SearchResultItem.SearchResultItemIntent> provider = item.intents;
                ProductCardViewState productCardViewState = item.viewState;
                String id = productCardViewState.id;
                String productTypeId = productCardViewState.productTypeId;
                CheckboxState checkboxState = productCardViewState.compareCheckbox;
                // Sends the inverse of the current checkbox state: a checked box sends false, an
                // unchecked box sends true, and a missing checkbox counts as unchecked, so it also
                // sends true.
                provider.send(new SearchResultItem.SearchResultItemIntent.CompareProductIntent(id, productTypeId, !(checkboxState != null ? checkboxState.isChecked : false)));
                return Unit.INSTANCE;
            default:
                ProductFragment productFragment = (ProductFragment) target;
                KProperty<Object>[] properties = ProductFragment.delegatedProperties;
                // Dispatches the event unconditionally and returns Unit.
                productFragment.dispatchIntent(ProductEvent.OnCompareToMyDeviceClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
