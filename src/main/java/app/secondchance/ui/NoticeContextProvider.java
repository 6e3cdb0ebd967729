/*
 * Supplies objects built from a fragment's injected fields, chosen by kind. Kind 0 builds a
 * ProductNavigatorImpl for a SecondChanceFragment from its URL provider, context, string resolver
 * and NavController. Every other kind returns the product-notice view-model factory held by a
 * ProductFragment. Both branches read the fields at call time and throw
 * UninitializedPropertyAccessException naming the field if injection has not set it yet.
 */
package app.secondchance.ui;

import android.content.Context;

import app.common2.StringResolver;
import app.compose.screen.BaseFragment;
import app.common2.ViewModelFactory;
import app.di2.ProductLinkBuilder;
import kotlin.jvm.functions.Function0;
import app.notice2.ProductNoticeViewModel;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.jvm.internal.Intrinsics;
import nav.NavControllerLookup;
import androidx.navigation.NavController;
import productnavigation.ProductNavigatorImpl;
import kotlin.reflect.KProperty;

public final class NoticeContextProvider implements Function0 {
    public final int kind;
    /**
     * Typed as BaseFragment and cast in each branch to the subtype that kind needs.
     */
    public final BaseFragment fragment;

    public NoticeContextProvider(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BaseFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
                SecondChanceFragment secondChanceFragment = (SecondChanceFragment) fragment;
                ProductLinkBuilder productLinkBuilder = secondChanceFragment.webShopUrlProvider;
                // Checked before the context and the other field, so a missing URL provider is the
                // first failure reported.
                if (productLinkBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webShopUrlProvider");
                    throw null;
                }
                // requireContext throws if the fragment is not attached, which stops the navigator
                // from being built without a context.
                Context context = secondChanceFragment.requireContext();
                StringResolver stringResolver = secondChanceFragment.resourceProvider;
                if (stringResolver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resourceProvider");
                    throw null;
                }
                // The controller is looked up on each call, and every invocation returns a new
                // navigator.
                NavController navController = NavControllerLookup.findNavController(secondChanceFragment);
                return new ProductNavigatorImpl(context, productLinkBuilder, navController, stringResolver);
            }
            default: {
                // Reached by every kind other than 0; the target must be a ProductFragment, or the
                // cast throws.
                ViewModelFactory<ProductNoticeViewModel> viewModelFactory = ((ProductFragment) fragment).productNoticeViewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("productNoticeViewModelFactory");
                throw null;
            }
        }
    }
}
