/*
 * Zero-argument supplier switched on kind over a held target: kind 0 reports whether the scroll
 * view model is not at its end, and kind 1 sends the back-clicked action to the held function.
 * Kind 2 builds a PrivacySettingsRoute from the fragment's lazily created binding, and kind 3
 * builds a PageCountState starting at 0 and 0.0 over the held function. Other kinds send a
 * view-all-accessories intent for the item's product.
 */
package app.state;

import accessory.AccessorySectionItem;
import accessory.AccessorySectionViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ralnevan.GateAction;
import app.privacy.PrivacySettingsRoute;

import ui.lazy.pager.PageCountState;

import chat.api.ResponseHolder;

import eu.telmetix.shop.presentation.gartatec.privacy.ui.PrivacySettingsFragment;

import kotlin.Unit;

public final class ProviderSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ScrollViewModel viewModel = (ScrollViewModel) this.target;
                return !viewModel.isAtEnd();
            }
            case 1:
                ((Function1) this.target).invoke(GateAction.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                PrivacySettingsFragment fragment = (PrivacySettingsFragment) this.target;
                // Reading bindingLazy.getValue() creates the binding on first use, so this call
                // can be the one that triggers that creation.
                return new PrivacySettingsRoute((ResponseHolder) fragment.bindingLazy.getValue());
            case 3:
                Function0 arg = (Function0) this.target;
                return new PageCountState(0, 0.0f, arg);
            default:
                AccessorySectionItem item = (AccessorySectionItem) this.target;
                AccessorySectionViewState state = item.accessorySectionViewState;
                // The product id and name are read from the item's view state at the moment of the
                // call, not when the supplier was built.
                item.accessorySectionIntents.accept(
                        new AccessorySectionItem.AccessorySectionIntent.ViewAllAccessoriesClicked(
                                state.productId,
                                state.productName
                        )
                );
                return Unit.INSTANCE;
        }
    }
}
