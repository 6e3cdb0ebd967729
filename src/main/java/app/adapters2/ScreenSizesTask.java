/*
 * Opens the screen-size sheet when run, but only if the captured OpenSizeSheet action says the TV
 * is already placed; otherwise nothing happens.
 */
package app.adapters2;

import io.reactivex.rxjava3.functions.Action;
import app.ui.confetti.FragmentNavigationKt;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizeSheetViewStateMapper;
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet;

public final class ScreenSizesTask implements Action {
   public final ARSessionAction.OpenSizeSheet $this_reducer;
   public final ARSessionPresenter $this_with;

   public ScreenSizesTask(ARSessionAction.OpenSizeSheet thisReducer, ARSessionPresenter thisWith) {
      this.$this_reducer = thisReducer;
      this.$this_with = thisWith;
   }

   @Override
   public final void run() {
      ARSessionAction.OpenSizeSheet action = this.$this_reducer;
      if (action.isTvPlaced) {
         ARSessionNavigator navigator = this.$this_with.navigator;
         // ScreenSizeSheetViewStateMapper derives the sheet's view state from the action's AR
         // input and alternative. That state is wrapped in a ScreenSizesDirection for navigateSafe
         // on the presenter's navigator controller.
         ScreenSizesSheet.ViewState state = ScreenSizeSheetViewStateMapper.map(action.arInput, action.alternative);
         FragmentNavigationKt.navigateSafe(navigator.controller, new ScreenSizesDirection(state));
      }
   }
}
