/*
 * Holds two one-argument bodies chosen by kind. Kind 0 treats target as an
 * AccessorySearchResultsFragment. On each Unit event it reads the view model's current state, and
 * if the header is a HeaderContentState with a product name and the state holds a product id, it
 * sends a ProductReferenceClicked intent with both. Any other kind treats target as a Function1
 * and forwards a non-null FaqItemBlockState to it.
 */
package app.renvelor;

import app.article.block.FaqItemBlockState;

import kotlin.Unit;

import eu.telmetix.designsystem.components.product.productreference.CompactProductReference;
import eu.telmetix.shop.presentation.search.accessories.AccessoryHeaderOrganism;
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchIntent;
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsFragment;
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsViewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class AccessoryClickHandler implements Function1 {
    // Picks which of the merged lambda bodies runs.
    public final int kind;
    public final Object target;

    public AccessoryClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AccessorySearchResultsFragment accessorySearchResultsFragment = (AccessorySearchResultsFragment) obj2;
                Unit unit = (Unit) obj;
                KProperty<Object>[] bindingProperties = AccessorySearchResultsFragment.bindingProperties;
                AccessorySearchResultsViewState.AccessoryResultsContentState accessoryResultsContentState = null;
                // state.getValue() can return null, so the header is read only from a non-null
                // state.
                AccessorySearchResultsViewState currentState = accessorySearchResultsFragment.getAccessoryViewModel().state.getValue();
                if (currentState != null) {
                    accessoryResultsContentState = currentState.contentHeader;
                }
                // Any other header, such as the error or no-results state, becomes null here, so
                // the cast below cannot throw.
                if (!(accessoryResultsContentState instanceof AccessorySearchResultsViewState.AccessoryResultsContentState.HeaderContentState)) {
                    accessoryResultsContentState = null;
                }
                AccessorySearchResultsViewState.AccessoryResultsContentState.HeaderContentState headerContentState = (AccessorySearchResultsViewState.AccessoryResultsContentState.HeaderContentState) accessoryResultsContentState;
                if (headerContentState != null) {
                    AccessoryHeaderOrganism.ViewState viewState = headerContentState.accessoryHeader;
                    if (viewState != null) {
                        CompactProductReference.ViewState viewState2 = viewState.productReference;
                        String str = viewState2 != null ? viewState2.productName : null;
                        // Each missing link ends the handler with Unit and sends no intent: no
                        // header, no product reference, no name, or no product id.
                        if (str != null) {
                            // The state is read a second time, so the product id comes from the
                            // value current at this point, not from the snapshot used for the
                            // name.
                            AccessorySearchResultsViewState latestState = accessorySearchResultsFragment.getAccessoryViewModel().state.getValue();
                            String str2 = latestState != null ? latestState.productId : null;
                            if (str2 != null) {
                                accessorySearchResultsFragment.getAccessoryViewModel().handleIntent(new AccessorySearchIntent.ProductReferenceClicked(str, str2));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) obj2;
                FaqItemBlockState faqItemBlockState = (FaqItemBlockState) obj;
                // A null item fails this check before the wrapped callback runs.
                Intrinsics.checkNotNullParameter(faqItemBlockState, "faqData");
                function1.invoke(faqItemBlockState);
                return Unit.INSTANCE;
        }
    }
}
