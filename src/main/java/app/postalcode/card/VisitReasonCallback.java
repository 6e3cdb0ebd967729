/*
 * One callback class for three actions, chosen by type. Type 0 invokes a wrapped callback if there
 * is one. Type 1 sends VisitScreenIntent.Default to a wrapped l_2. Any other value finds the nav
 * controller of a VisitReasonFragment and returns a new ScreenHost over it instead of Unit.
 */
package app.postalcode.card;

import eu.telmetix.shop.instore.quincy.ui.visitreason.screen.VisitReasonFragment;

import p6.a0_2;

import app.visit.presentation.VisitScreenIntent;

import app.nav.ScreenHost;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VisitReasonCallback implements oj1.a_2 {

   // Selects which action runs on the captured target.
   public final int type;
   public final Object target;


   @Override
   public final Object f() {
      switch(this.type) {
      case 0:
         oj1.a_2 callback = (oj1.a_2)this.target;
         // A null target in case 0 calls nothing and still returns Unit.
         if(callback != null) {
            callback.f();
         }

         return Unit.INSTANCE;
      case 1:
         ((oj1.l_2)this.target).j(VisitScreenIntent.Default.INSTANCE);
         return Unit.INSTANCE;
      default:
         a0_2 navController = nav.NavControllerLookup.findNavController((VisitReasonFragment)this.target);
         Intrinsics.checkNotNullParameter(navController, "navController");
         return new ScreenHost(navController);
      }
   }

   public VisitReasonCallback(int type, Object target) {
      this.type = type;
      this.target = target;
   }

}
