/*
 * A single Function1 whose behaviour is picked by the kind passed at construction, with target
 * cast to the type that branch needs. Kind 0 reports whether a CheckoutMviFragment's content is in
 * the Loading state. Kind 1 sends the external-link navigation command to the catalog view model.
 * Kind 2 forwards an item to an ItemSink, and any other kind runs a Function0. Only kind 0 returns
 * a Boolean; the other kinds return Unit.
 */
package app.checkout.handlers;

import eu.telmetix.shop.presentation.checkout.CheckoutViewState;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import eu.telmetix.shop.presentation.search.catalog.CatalogFragment;

import eu.telmetix.shop.presentation.search.catalog.CatalogNavigationCommand;

import eu.telmetix.shop.presentation.search.catalog.CatalogViewModel;

import items.FlaggedItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import sink.ItemSink;

public final class CatalogActionMapper implements Function1 {
    public final int kind;
    public final Object target;

    public CatalogActionMapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                CheckoutMviFragment checkoutMviFragment = (CheckoutMviFragment) target;
                CheckoutViewState.Content content = checkoutMviFragment.content;
                // An unset content property throws UninitializedPropertyAccessException rather
                // than yielding false; the throw null after it is never reached, because the
                // intrinsic always throws.
                if (content == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
                return content == CheckoutViewState.Content.Loading;
            case 1:
                CatalogFragment this$0 = (CatalogFragment) target;
                KProperty<Object>[] kPropertyArr = CatalogFragment.bindingProperties;
                ((CatalogViewModel) this$0.viewModel.getValue()).handleEvent(CatalogNavigationCommand.ExternalLinkCommand.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ItemSink itemSink = (ItemSink) target;
                // Only FlaggedItem inputs get flag 4 before they are submitted; any other value
                // reaches the sink untouched.
                if (obj instanceof FlaggedItem) {
                    ((FlaggedItem) obj).addFlag(4);
                }
                itemSink.submit(obj);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) target;
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
