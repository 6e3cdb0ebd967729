/*
 * Reports a product's removal from the wish list in AR. It tracks the removal with the product
 * alternative's context, then shows an info snackbar with the localized removal message on the
 * presenter's view.
 */
package app.adapters2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import eu.telmetix.shop.R;
import eu.telmetix.shop.analytics.client.event.firebase.ARRemoveFromWishListEvent;
import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import snackbar2.SnackbarDisplay;

public final class WishListRemoveTask implements Action {
   public final ARSessionPresenter $this_with;
   public final TelevisionAlternative.ProductTelevisionAlternative $action;

   public WishListRemoveTask(ARSessionPresenter thisWith, TelevisionAlternative.ProductTelevisionAlternative action) {
      this.$this_with = thisWith;
      this.$action = action;
   }

   @Override
   public final void run() {
      ARSessionPresenter presenter = this.$this_with;
      presenter.analytics.track(new ARRemoveFromWishListEvent(this.$action.getContext()));
      // The presenter's view must be an ARSessionFragment and its snackbarNotifier must be
      // assigned. Otherwise the task throws after the analytics event has already been sent.
      ARSessionFragment fragment = (ARSessionFragment) presenter.view;
      SnackbarDisplay snackbarNotifier = fragment.snackbarNotifier;
      if (snackbarNotifier == null) {
         Intrinsics.throwUninitializedPropertyAccessException("snackbarNotifier");
         throw null;
      }
      String string = fragment.getString(R.string.message_product_removed_from_wish_list);
      snackbarNotifier.showInfoSnackbar(string);
   }
}
