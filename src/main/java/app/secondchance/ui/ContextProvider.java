/*
 * Supplies zero-argument callbacks, choosing the behaviour by kind and casting target to the
 * matching type. Kind 0 sends NavigateBack to a SecondChanceFragment. Kind 1 and kind 2 each build
 * a navigation helper from a fragment's NavController. Every other kind emits ShowReleaseDate on a
 * ProductSummarySectionItem's action stream. The helper-building branches read the fragment's
 * injected fields at call time, so they must run only after injection has set those fields.
 */
package app.secondchance.ui;

import android.content.Context;

import app.compose.screen.BaseFragment;
import app.common2.StringResolver;
import app.di2.ProductLinkBuilder;
import kotlin.jvm.functions.Function0;
import eu.telmetix.shop.debugtool.presentation.ordermocktool.ui.view.OrderMockToolFragment;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceAction;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import nav.NavControllerLookup;
import androidx.navigation.NavController;
import productplus.base.ProductPlusBase;
import kotlin.reflect.KProperty;
import renvotix.RenvoTixWebViewNavigator;
import productsummary.ProductSummarySectionItem;

public final class ContextProvider implements Function0 {
    /**
     * Selects the branch in invoke; every value above 2 reaches the release-date branch.
     */
    public final int kind;
    public final Object target;

    public ContextProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
                ((BaseFragment) (SecondChanceFragment) target).dispatchIntent(SecondChanceAction.NavigateBack.instance);
                return Unit.INSTANCE;
            }
            case 1: {
                OrderMockToolFragment orderMockToolFragment = (OrderMockToolFragment) target;
                // The controller is looked up again on each invocation, and every call returns a
                // new ProductPlusBase.
                NavController navController = NavControllerLookup.findNavController(orderMockToolFragment);
                Intrinsics.checkNotNullParameter(navController, "navController");
                return new ProductPlusBase(navController);
            }
            case 2: {
                ProductFragment productFragment = (ProductFragment) target;
                KProperty<Object>[] properties = ProductFragment.delegatedProperties;
                NavController navController = NavControllerLookup.findNavController(productFragment);
                // requireContext throws if the fragment has no context, and it runs before the
                // injected fields are checked, so a detached fragment fails here first.
                Context context = productFragment.requireContext();
                ProductLinkBuilder productLinkBuilder = productFragment.webShopUrlProvider;
                // An injected field that has not been set yet is reported as an
                // UninitializedPropertyAccessException naming the property; the throw null after
                // it is never reached, because that call always throws.
                if (productLinkBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webShopUrlProvider");
                    throw null;
                }
                StringResolver stringResolver = productFragment.resourceProvider;
                if (stringResolver != null) {
                    return new RenvoTixWebViewNavigator(context, productLinkBuilder, navController, stringResolver);
                }
                Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
                throw null;
            }
            default: {
                ((ProductSummarySectionItem) target).actions.emit(ProductSummarySectionItem.ProductSummaryAction.ShowReleaseDate.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
