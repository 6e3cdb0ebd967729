/*
 * Navigates to an explanation screen when run. It picks one of four view states from the selected
 * alternative's TV type and the kind of AR input in the captured ShowMoreInformation action. Frame
 * and ambient-mode TVs each get a product or a generic variant, depending on whether the input is
 * ARInput.Product. Every other TV type produces no view state and no navigation.
 */
package app.adapters2;

import app.explanation.AmbientGenericViewState;
import app.explanation.AmbientProductViewState;
import app.explanation.ExplanationViewState;
import app.explanation.FrameGenericViewState;
import app.explanation.FrameProductViewState;
import io.reactivex.rxjava3.functions.Action;
import app.television.TelevisionType;
import app.ui.confetti.FragmentNavigationKt;
import eu.telmetix.shop.augmentedreality.ARInput;
import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class PresentationSelectorTask implements Action {
   public final ARSessionPresenter $this_with;
   public final ARSessionAction.ShowMoreInformation $arInput;

   public PresentationSelectorTask(ARSessionPresenter thisWith, ARSessionAction.ShowMoreInformation arInput) {
      this.$this_with = thisWith;
      this.$arInput = arInput;
   }

   @Override
   public final void run() {
      ARSessionPresenter presenter = this.$this_with;
      ARSessionAction.ShowMoreInformation action = this.$arInput;
      ARInput arInput = action.arInput;
      TelevisionAlternative selectedAlternative = action.selectedAlternative;
      TelevisionType type = selectedAlternative.getType();
      ExplanationViewState viewState;
      // For example, a THE_FRAME alternative with a non-product input ends up with
      // FrameGenericViewState, while an AMBIENT_MODE alternative with a product input ends up with
      // AmbientProductViewState.
      switch (type) {
         case THE_FRAME:
            if (arInput instanceof ARInput.Product) {
               viewState = new FrameProductViewState(arInput, selectedAlternative);
               break;
            }
            viewState = new FrameGenericViewState(arInput, selectedAlternative);
            break;
         case AMBIENT_MODE:
            viewState = arInput instanceof ARInput.Product
                  ? new AmbientProductViewState(arInput, selectedAlternative)
                  : new AmbientGenericViewState(arInput, selectedAlternative);
            break;
         default:
            // Null marks a type without an explanation screen and is checked below to skip
            // navigation.
            viewState = null;
            break;
      }
      if (viewState != null) {
         FragmentNavigationKt.navigateSafe(presenter.navigator.controller, new ExplanationDirection(viewState));
      }
   }
}
