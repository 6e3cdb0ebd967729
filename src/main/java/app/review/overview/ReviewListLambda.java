/*
 * Two lambdas share this class, chosen by the int a given at construction. Case 0 is a state
 * reducer that appends a page of reviews; any other value fills a lazy layout with rows. Fields b
 * and c hold the inputs for the chosen case and are cast on every call, so they must match the
 * types that case expects.
 */
package app.review.overview;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.functional.CollectionSizes;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.insurance.ui3.ProductItemRenderer;
import app.reviews.FullReview;
import app.reviews.ReviewsResult;
import eu.telmetix.shop.presentation.product.reviews.overview.ProductReviewOverviewItemViewState;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewViewModel;

import kotlin.jvm.internal.Intrinsics;

import lazy.layout.LazyContentSlotApi;

import lists.ListItemLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ReviewListLambda implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public ReviewListLambda(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // For case 0, b is the loaded ReviewsResult and c the view model whose
                // reviewMapper converts each FullReview into an item view state.
                ReviewsResult reviewsResult = (ReviewsResult) this.b;
                ReviewOverviewViewModel reviewOverviewViewModel = (ReviewOverviewViewModel) this.c;
                ReviewOverviewBlockState reviewOverviewBlockState = (ReviewOverviewBlockState) obj;
                LoadState loadState = LoadState.CONTENT;
                Collection<ProductReviewOverviewItemViewState> reviews = reviewOverviewBlockState.reviews;
                Iterable<FullReview> reviews2 = reviewsResult.reviews;
                ReviewOverviewMapper reviewOverviewMapper = reviewOverviewViewModel.reviewMapper;
                // The new items go into their own list, mapped in the result's iteration order.
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(reviews2, 10));
                Iterator<FullReview> it = reviews2.iterator();
                while (it.hasNext()) {
                    FullReview fullReview = it.next();
                    ProductReviewOverviewItemViewState viewState = reviewOverviewMapper.toViewState(fullReview);
                    arrayList.add(viewState);
                }
                // The mapped page is appended after the reviews already in the state, the load
                // state becomes CONTENT and the next page comes from the result. For example, 10
                // shown reviews plus a page of 5 gives 15 items.
                return ReviewOverviewBlockState.copy(reviewOverviewBlockState, loadState, null, CollectionsKt.plus(reviews, arrayList), reviewsResult.nextPage, null, 37);
            default:
                // For any other value of a, b is the row list and c the callback handed to each
                // rendered row.
                ArrayList arrayList2 = (ArrayList) this.b;
                Function1 function1 = (Function1) this.c;
                LazyContentSlotApi lazyContentSlotApi = (LazyContentSlotApi) obj;
                Intrinsics.checkNotNullParameter(lazyContentSlotApi, "$this$LazyOrientationAwareLayout");
                int size = arrayList2.size();
                ListItemLambda contentType = new ListItemLambda(1, arrayList2);
                ProductItemRenderer productItemRenderer = new ProductItemRenderer(arrayList2, function1);
                // Registers one item per list entry, with no keys. The content type comes from
                // ListItemLambda, and each row is drawn by ProductItemRenderer from the same list.
                // An empty list registers zero items.
                lazyContentSlotApi.setItemContent(size, null, contentType, new ComposableLambdaImpl(802480018, true, productItemRenderer));
                return Unit.INSTANCE;
        }
    }
}
