/*
 * Records an analytics event for opening the size sheet. It uses the context of the alternative
 * held in the captured OpenSizeSheet action and sends it through the presenter's analytics
 * tracker.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import eu.telmetix.shop.analytics.client.event.firebase.AROpenSizeSheetEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class AnalyticsEventAction implements Function1 {
   public final ARSessionPresenter $this_with;
   public final ARSessionAction.OpenSizeSheet $state;

   public AnalyticsEventAction(ARSessionAction.OpenSizeSheet state, ARSessionPresenter thisWith) {
      this.$this_with = thisWith;
      this.$state = state;
   }

   @Override
   public final Object invoke(final Object p1) {
      // The argument is ignored: the event is built only from the stored action with the flag
      // fixed to false, and Unit is returned.
      this.$this_with.analytics.track(new AROpenSizeSheetEvent(this.$state.alternative.getContext(), false));
      return Unit.INSTANCE;
   }
}
