/*
 * Builds a ReviewOverviewViewModel for one product from its id and view state plus four provider
 * values read from the stored bundle on every create call.
 */
package eu.telmetix.shop.presentation.product.reviews.overview;

import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView;
import app.review.overview.ReviewOverviewDependencies;

/**
 * Creates {@link ReviewOverviewViewModel} instances, combining the assisted arguments with injected dependencies.
 */
public final class ReviewsOverviewFactory implements ReviewOverviewViewModel.Factory {
  public final ReviewOverviewDependencies dependencies;

  public ReviewsOverviewFactory(ReviewOverviewDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public ReviewOverviewViewModel create(String productId, ReviewInfoView.ViewState viewState) {
    // Caller arguments come first, then the reviews source, mapper, tracker and logger in
    // constructor order; each provider is read at creation time.
    return new ReviewOverviewViewModel(productId, viewState, dependencies.getReviewsProvider.get(), dependencies.reviewOverviewMapperProvider.get(), dependencies.trackerProvider.get(), dependencies.loggerProvider.get());
  }
}
