/*
 * Returns a FeedbackRatingInjector built on the stored activity component for each
 * FeedbackRatingBottomSheetFragment. A null argument fails at getClass() and any other type fails
 * at the cast, before any injector is made.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.feedback.ui.screen.bottomsheet.rating.FeedbackRatingBottomSheetFragment;
import feedbackrating.FeedbackRatingInjector;

public final class FeedbackRatingSubcomponentFactory implements AndroidInjector.Factory {
  public final ActivityComponent component;

  public FeedbackRatingSubcomponentFactory(AppComponent appComponent, ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    ((FeedbackRatingBottomSheetFragment) obj).getClass();
    return new FeedbackRatingInjector(this.component);
  }
}
