/*
 * Tracks a scan-environment analytics event when run, but only if the captured
 * UserScanningForASurface action asks for it.
 */
package app.adapters2;

import io.reactivex.rxjava3.functions.Action;
import eu.telmetix.shop.analytics.client.event.firebase.ARScanEnvironmentEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class ConditionalAnalyticsTask implements Action {
   public final ARSessionAction.UserScanningForASurface $state;
   public final ARSessionPresenter $this_with;

   public ConditionalAnalyticsTask(ARSessionAction.UserScanningForASurface state, ARSessionPresenter thisWith) {
      this.$state = state;
      this.$this_with = thisWith;
   }

   @Override
   public final void run() {
      ARSessionAction.UserScanningForASurface state = this.$state;
      // When shouldTrack is false, running the task has no effect; the flag is read at run time
      // from the stored action.
      if (state.shouldTrack) {
         this.$this_with.analytics.track(new ARScanEnvironmentEvent(state.context));
      }
   }
}
