/*
 * Bundles five single-argument functions chosen by kind. Kind 0 reports whether the checkout
 * fragment's current state is loading. Kind 1 puts one product's button into loading mode and
 * disables every other product's button in a block. Kind 2 replaces the item list in a home
 * block's content. Kind 3 sends a string to a navigator function as a cross-sell link click. Any
 * other kind routes a configurator navigation side effect to the matching ProductNavigator method.
 * The target's type depends on kind and is cast inside invoke. Each branch returns either a new
 * immutable state or Unit, and the inputs are never changed in place.
 */
package app.adapters3;

import app.functional.s_2;

import app.blocks.BlockState;
import eu.telmetix.shop.presentation.home.ContentState;
import app.product.state.ConfiguratorNavigation;
import app.crosssell.CrossSellEvent;
import app.productnavigation.ProductNavigator;
import app.products.ProductCard;
import app.products.ProductList;

import eu.telmetix.designsystem.atoms.button.ButtonState;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;
import eu.telmetix.shop.presentation.checkout.CheckoutViewState;
import eu.telmetix.shop.presentation.home.HomeBlockState;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutReducer implements Function1 {
    /**
     * Branch selector for invoke; 0 to 3 each have their own case, and every other value is
     * handled as the navigation branch.
     */
    public final int kind;
    public final Object target;

    public CheckoutReducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                CheckoutFragment fragment = (CheckoutFragment) target;
                CheckoutIntent.Initial initial = (CheckoutIntent.Initial) p0;
                CheckoutViewState viewState;
                // Returns true only while the current status is exactly Loading; any other status
                // gives false.
                if ((viewState = fragment.currentViewState) != null) {
                    return viewState.status == CheckoutViewState.Status.Loading;
                }
                // Reached only when the fragment's state was never set, so the check throws
                // instead of returning false.
                Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                throw null;
            case 1:
                // The target here is the id of the product being acted on, and it is compared with
                // each item's product id in both passes below.
                String productId = (String) target;
                BlockState block = (BlockState) p0;

                // Put the matching product's button into the loading state
                ContentState.Loaded loadedState = block.content.loadedOrNull();
                // If the block's content is not loaded, this pass leaves the block unchanged.
                if (loadedState != null) {
                    ProductList.Data info = loadedState.info;
                    List<ProductCard.Item> products = info.items;
                    ArrayList list;
                    // A null item list stays null in the rebuilt data; it does not become an empty
                    // list.
                    if (products != null) {
                        Iterable<ProductCard.Item> iterable = (Iterable) products;
                        // Rebuilds the list rather than editing it, so order and size are kept and
                        // every item is added whether or not it changed.
                        list = new ArrayList<>(s_2.r(iterable, 10));
                        for (ProductCard.Item item : iterable) {
                            if (lm1.q_2.o(item.productId, productId, false)) {
                                // Only the button mode changes, and label and product id are
                                // copied into a new item. For example, with products A, B, C and
                                // productId B, this pass gives A, B(loading), C.
                                ButtonState button = ButtonState.copy$default(item.button,
                                        null, null, null, ButtonState.Mode.LOADING,
                                        null, 47);
                                String label = item.label;
                                String itemProductId = item.productId;
                                item = new ProductCard.Item(label, itemProductId, button);
                            }
                            list.add(item);
                        }
                    } else {
                        list = null;
                    }
                    // Writes the new items back through copies, so the incoming block object is
                    // not modified; the second pass below reads this result.
                    block = BlockState.withContent(block,
                            ContentState.Loaded.copy$default(loadedState, ProductList.Data.withItems(info, list), null, 32751));
                }

                // Disable the buttons of all other products
                ContentState.Loaded loadedState2 = block.content.loadedOrNull();
                // Reads the block produced by the first pass, so B keeps its loading button while
                // every non-matching item is disabled; continuing the example, the result is
                // A(disabled), B(loading), C(disabled).
                if (loadedState2 != null) {
                    ProductList.Data info = loadedState2.info;
                    List<ProductCard.Item> products = info.items;
                    ArrayList list;
                    if (products != null) {
                        Iterable<ProductCard.Item> iterable = (Iterable) products;
                        list = new ArrayList<>(s_2.r(iterable, 10));
                        for (ProductCard.Item item : iterable) {
                            // Same comparison as the first pass, negated, so each item gets
                            // exactly one of the two modes.
                            if (!lm1.q_2.o(item.productId, productId, false)) {
                                ButtonState button = ButtonState.copy$default(item.button,
                                        null, null, null, ButtonState.Mode.DISABLED,
                                        null, 47);
                                String label = item.label;
                                String itemProductId = item.productId;
                                item = new ProductCard.Item(label, itemProductId, button);
                            }
                            list.add(item);
                        }
                    } else {
                        list = null;
                    }
                    block = BlockState.withContent(block,
                            ContentState.Loaded.copy$default(loadedState2, ProductList.Data.withItems(info, list), null, 32751));
                }
                // When the content is not loaded, both passes are skipped and the input block is
                // returned as it came in.
                return block;
            case 2:
                List items = (List) target;
                HomeBlockState session = (HomeBlockState) p0;
                HomeBlockState.ContentState state = session.content;
                // Only a Content state gets the item list from target; for any other content state
                // the same session object is returned.
                return state instanceof HomeBlockState.ContentState.Content
                        ? HomeBlockState.copy$default(
                                session,
                                HomeBlockState.ContentState.Content.copy$default(
                                        (HomeBlockState.ContentState.Content) state,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        items,
                                        null,
                                        null,
                                        null,
                                        false,
                                        false,
                                        391167
                                ),
                                null,
                                null,
                                6
                        )
                        : session;
            case 3:
                Function1 navigator = (Function1) target;
                String s = (String) p0;
                // Rejects a null string before it is wrapped in the click event.
                Intrinsics.checkNotNullParameter(s, "it");
                // The target is a plain function that receives cross-sell events, and this branch
                // always returns Unit.
                navigator.invoke(new CrossSellEvent.OnLinkClick(s));
                return Unit.INSTANCE;
            default:
                ProductNavigator navigator2 = (ProductNavigator) target;
                ConfiguratorNavigation navigation = (ConfiguratorNavigation) p0;
                // Each navigation subtype checked below maps to exactly one navigator call, and
                // the branch returns Unit.
                Intrinsics.checkNotNullParameter(navigation, "sideEffect");
                if (navigation instanceof ConfiguratorNavigation.ToEnergyLabelImage) {
                    String url = ((ConfiguratorNavigation.ToEnergyLabelImage) navigation).url;
                    navigator2.openEnergyLabelImage(url);
                } else if (navigation instanceof ConfiguratorNavigation.ToEnergyLabelSheet) {
                    String url = ((ConfiguratorNavigation.ToEnergyLabelSheet) navigation).url;
                    navigator2.openEnergyLabelSheet(url);
                } else if (navigation instanceof ConfiguratorNavigation.ToProductDetails) {
                    String productId2 = ((ConfiguratorNavigation.ToProductDetails) navigation).productId;
                    navigator2.openProductDetails(productId2);
                } else if (navigation instanceof ConfiguratorNavigation.ToConfiguratorAlternatives) {
                    ConfiguratorNavigation.ToConfiguratorAlternatives alternatives =
                            (ConfiguratorNavigation.ToConfiguratorAlternatives) navigation;
                    String productId3 = alternatives.productId;
                    String defaultProductTitle = alternatives.defaultProductTitle;

                    // Passes the alternatives' product id, retail price, default title, selected
                    // option and configurations, in that order.
                    navigator2.openConfiguratorAlternatives(
                            productId3,
                            alternatives.retailPrice,
                            defaultProductTitle,
                            alternatives.selectedOption,
                            alternatives.configurations
                    );
                } else {
                    // Any subtype not matched above throws NoWhenBranchMatchedException instead of
                    // being dropped.
                    if (!(navigation instanceof ConfiguratorNavigation.ToCrossSell)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String url =
                            ((ConfiguratorNavigation.ToCrossSell) navigation).url;
                    navigator2.openCrossSell(url);
                }
                return Unit.INSTANCE;
        }
    }
}
