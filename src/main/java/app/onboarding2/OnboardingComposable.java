/*
 * Compose lambda holding two bodies picked by classId, with two fields whose content depends on
 * the constructor used. Id 0 keeps a store list state and an action callback, builds three
 * callbacks from that callback and renders the store selection screen. Id 1 keeps a delivery type
 * and an item list and renders delivery info. $onDateSelected holds the state or the delivery
 * type, and $onMenuItemSelected holds the callback or the item list.
 */
package app.onboarding2;

import app.actions.ActionSender;
import app.product.ui2.ProductInfoSectionsKt;
import app.storeselection.StoreListState;
import delivery.DeliveryType;
import java.util.List;
import oj1.p_2;
import search.base.ScreenActionFactory;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OnboardingComposable implements p_2 {
   // Selects which of the bundled lambda bodies this instance runs.
   public final int classId;
   public final Object $onDateSelected;
   public final Object $onMenuItemSelected;

   public OnboardingComposable(StoreListState state, oj1.l_2 onAction) {
      this.classId = 0;
      this.$onDateSelected = state;
      this.$onMenuItemSelected = onAction;
   }

   public OnboardingComposable(DeliveryType deliveryType, List items, int changed) {
      this.classId = 1;
      this.$onDateSelected = deliveryType;
      this.$onMenuItemSelected = items;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0: {
            StoreListState state = (StoreListState)this.$onDateSelected;
            oj1.l_2 onAction = (oj1.l_2)this.$onMenuItemSelected;
            n1.j_2 $composer = (n1.j_2)composerArg;
            // The second argument to q is false only when the low two bits equal 2, e.g. changed 2
            // gives false while 0, 1 or 3 give true.
            int changed = (Integer)changedArg;
            if ($composer.q(changed & 1, (changed & 3) != 2)) {
               // Each callback is remembered and only recreated when onAction changes.
               boolean invalid = $composer.N(onAction);
               Object onStoreSelected = $composer.A();
               n1.j_2.a_2.a empty = n1.j_2.a_2.a;
               if (invalid || onStoreSelected == empty) {
                  // Store selection arrives as a String id and is wrapped into a
                  // StoreEvent.OnStoreSelected for onAction by the handler's branch 0.
                  onStoreSelected = new ActionHandler(0, onAction);
                  $composer.s(onStoreSelected);
               }

               oj1.l_2 storeSelected = (oj1.l_2)onStoreSelected;
               boolean invalidConfirm = $composer.N(onAction);
               Object onConfirm = $composer.A();
               if (invalidConfirm || onConfirm == empty) {
                  // Built only when invalidConfirm is true or the value from A equals the empty
                  // marker; the new object is then passed to s, otherwise the value from A is
                  // reused.
                  onConfirm = new ScreenActionFactory(1, onAction);
                  $composer.s(onConfirm);
               }

               oj1.a_2 confirm = (oj1.a_2)onConfirm;
               boolean invalidDismiss = $composer.N(onAction);
               Object onDismiss = $composer.A();
               if (invalidDismiss || onDismiss == empty) {
                  onDismiss = new ActionSender(2, onAction);
                  $composer.s(onDismiss);
               }

               ManualStoreSelectionKt.storeSelectionScreen(state, storeSelected, confirm, (oj1.a_2)onDismiss, $composer, 0);
            } else {
               $composer.H();
            }

            return Unit.INSTANCE;
         }
         default: {
            DeliveryType deliveryType = (DeliveryType)this.$onDateSelected;
            List items = (List)this.$onMenuItemSelected;
            n1.j_2 $composer = (n1.j_2)composerArg;
            ProductInfoSectionsKt.DeliveryInfo(deliveryType, items, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
      }
   }
}
