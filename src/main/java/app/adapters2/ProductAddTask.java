/*
 * Records analytics for a TV placed in AR. A place-TV event is always sent, and a product-placed
 * event is sent as well when the alternative's context carries a product id.
 */
package app.adapters2;

import app.analytics.events.AugmentedRealityEvent;
import io.reactivex.rxjava3.functions.Action;
import eu.telmetix.shop.analytics.client.event.firebase.ARPlaceTVEvent;
import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class ProductAddTask implements Action {
   public final ARSessionPresenter $this_with;
   public final ARSessionAction.TVHasBeenPlaced $state;

   public ProductAddTask(ARSessionPresenter thisWith, ARSessionAction.TVHasBeenPlaced state) {
      this.$this_with = thisWith;
      this.$state = state;
   }

   @Override
   public final void run() {
      ARSessionPresenter presenter = this.$this_with;
      ARSessionAction.TVHasBeenPlaced state = this.$state;
      // The alternative is cast to ProductTelevisionAlternative, so a placed alternative of any
      // other kind fails with ClassCastException before anything is tracked.
      presenter.analytics.track(new ARPlaceTVEvent(
            ((TelevisionAlternative.ProductTelevisionAlternative) state.alternative).getContext()));
      String productId = ((TelevisionAlternative.ProductTelevisionAlternative) state.alternative).getContext().getProductId();
      // A null product id skips only the second event; the first has already been sent.
      if (productId != null) {
         presenter.analytics.track(new AugmentedRealityEvent.ProductPlaced(productId));
      }
   }
}
