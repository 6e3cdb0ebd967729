/*
 * Reducer that swaps the review list in a ReviewOverviewBlockState for a freshly loaded page. Each
 * FullReview is mapped through the view model's reviewMapper, and the state is marked as loaded
 * content.
 */
package app.review.overview;

import java.util.ArrayList;
import java.util.Iterator;

import app.functional.CollectionSizes;
import kotlin.jvm.functions.Function1;
import app.reviews.FullReview;
import app.reviews.ReviewsResult;
import eu.telmetix.shop.presentation.product.reviews.overview.ProductReviewOverviewItemViewState;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewViewModel;

public final class ReviewListStateMapper implements Function1 {

    public final ReviewsResult listState;
    public final ReviewOverviewViewModel itemMapper;

    public ReviewListStateMapper(ReviewsResult state, ReviewOverviewViewModel stateMapper) {
        this.listState = state;
        this.itemMapper = stateMapper;
    }

    @Override
    public Object invoke(Object state) {
        // Unlike case 0 of ReviewListLambda, the reviews already in the state are discarded: 10
        // shown reviews and a result of 5 leave exactly 5.
        ReviewOverviewBlockState currentState = (ReviewOverviewBlockState) state;
        LoadState loadState = LoadState.CONTENT;
        Iterable<FullReview> reviews = (Iterable) this.listState.reviews;
        ReviewOverviewMapper reviewMapper = this.itemMapper.reviewMapper;
        ArrayList rendererMap = new ArrayList(CollectionSizes.collectionSizeOrDefault((Iterable) reviews, 10));
        Iterator modelMap = reviews.iterator();
        while (modelMap.hasNext()) {
            Object element = modelMap.next();
            ProductReviewOverviewItemViewState itemViewModel = reviewMapper.toViewState((FullReview) element);
            rendererMap.add(itemViewModel);
        }
        // nextPage is taken from the same result, keeping it in step with the list it was loaded
        // with.
        return ReviewOverviewBlockState.copy(currentState, loadState, null,
                rendererMap, this.listState.nextPage, null, 37);
    }
}
