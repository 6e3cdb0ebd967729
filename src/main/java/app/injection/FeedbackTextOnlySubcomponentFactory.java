/*
 * Builds a FeedbackTextOnlyInjector on the stored activity component for each
 * FeedbackTextOnlyBottomSheetFragment. getClass() throws on a null argument and the cast throws on
 * a wrong type, so bad input never produces an injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.feedback.ui.screen.bottomsheet.textonly.FeedbackTextOnlyBottomSheetFragment;
import feedbacktextonly.FeedbackTextOnlyInjector;

public final class FeedbackTextOnlySubcomponentFactory implements AndroidInjector.Factory {
  public final ActivityComponent component;

  public FeedbackTextOnlySubcomponentFactory(AppComponent appComponent, ActivityComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    ((FeedbackTextOnlyBottomSheetFragment) obj).getClass();
    return new FeedbackTextOnlyInjector(this.component);
  }
}
