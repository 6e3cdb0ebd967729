/*
 * Tracks a TV-rotation analytics event when run, reading the context and rotation type from the
 * captured TVHasBeenRotated action and sending the event through the presenter's tracker.
 */
package app.adapters2;

import io.reactivex.rxjava3.functions.Action;
import eu.telmetix.shop.analytics.client.event.firebase.ARRotateTVEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class AnalyticsLogTask implements Action {
   public final ARSessionPresenter $this_with;
   public final ARSessionAction.TVHasBeenRotated $state;

   public AnalyticsLogTask(ARSessionPresenter thisWith, ARSessionAction.TVHasBeenRotated state) {
      this.$this_with = thisWith;
      this.$state = state;
   }

   @Override
   public final void run() {
      ARSessionAction.TVHasBeenRotated state = this.$state;
      // Each run sends one event built from the same stored action.
      this.$this_with.analytics.track(new ARRotateTVEvent(state.context, state.rotationType));
   }
}
