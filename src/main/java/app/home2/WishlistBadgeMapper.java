/*
 * State reducer that sets the wishlist badge from the product list and, for a Content state,
 * rebuilds the review items from result through the view model. The product ids handed to
 * mapReviewItems are collected only when the PRODUCT_CARD_WISHLIST_BUTTON flag's variant name
 * equals "variantA"; otherwise null is passed.
 */
package app.home2;

import eu.telmetix.designsystem.components.icon.IconWithBadge;
import eu.telmetix.shop.common.Result;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeViewModel;
import app.featureflag.FeatureFlag;
import app.functional.CollectionSizes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.product2.SummarisedProduct;

import java.util.ArrayList;
import java.util.List;

public final class WishlistBadgeMapper implements Function1 {
    public final List products;
    public final HomeViewModel viewModel;
    public final Result result;

    public WishlistBadgeMapper(List products, HomeViewModel viewModel, Result result) {
        this.products = products;
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeBlockState state = (HomeBlockState) obj;
        List products;
        // The badge count is products.size() and is applied to every state; for example, three
        // products give a badge of 3 even when the state holds no Content.
        IconWithBadge.Badge badge = new IconWithBadge.Badge((products = this.products).size());
        HomeBlockState.ContentState contentState = state.contentState;
        HomeBlockState.ContentState.Content content;
        if (contentState instanceof HomeBlockState.ContentState.Content) {
            content = (HomeBlockState.ContentState.Content) contentState;
        } else {
            content = null;
        }
        if (content != null) {
            HomeViewModel homeViewModel = this.viewModel;
            ArrayList productIds;
            // areEqual is null-safe, so a null variant name simply selects the branch that passes
            // null ids.
            if (Intrinsics.areEqual(homeViewModel.featureFlags.getVariantName(FeatureFlag.PRODUCT_CARD_WISHLIST_BUTTON), "variantA")) {
                Iterable iterable = (Iterable) products;
                productIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                // Each element must be a SummarisedProduct, or the loop throws ClassCastException.
                // The ids keep the order of the product list.
                for (SummarisedProduct summarisedProduct : (Iterable<SummarisedProduct>) iterable) {
                    productIds.add(summarisedProduct.id);
                }
            } else {
                productIds = null;
            }
            contentState = HomeBlockState.ContentState.Content.copy$default(content, null, null, null, null, homeViewModel.mapReviewItems(result, productIds), null, null, null, null, false, false, 524031);
        }
        // For a non-Content state, the original contentState goes into the copy unchanged, so only
        // the badge differs from the input.
        return HomeBlockState.copy$default(state, contentState, null, badge, 2);
    }
}
