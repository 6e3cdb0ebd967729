/*
 * Lambda object shared by three callbacks: classId chooses the body and stepId carries the
 * captured value. Id 0 turns a selected store id into a store event for an action callback. Id 1
 * hands its argument to a helper and returns the helper's result. Any other id handles the three
 * in-the-box actions by opening a manual link or navigating, and returns Unit.
 */
package app.onboarding2;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.inthebox.InTheBoxScreenDependencies;
import app.inthebox2.InTheBoxAction;
import app.storeselection.StoreEvent;
import app.ui.confetti.FragmentNavigationKt;
import kotlin.NoWhenBranchMatchedException;
import logging.Logger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements oj1.l_2 {
   // Selects which of the bundled lambda bodies this instance runs.
   public final int classId;
   public final Object stepId;

   public ActionHandler(int classId, Object stepId) {
      this.classId = classId;
      this.stepId = stepId;
   }

   @Override
   public final Object j(Object value) {
      int classId = this.classId;
      Object stepId = this.stepId;
      switch (classId) {
         case 0: {
            oj1.l_2 onAction = (oj1.l_2)stepId;
            String storeId = (String)value;
            // A null store id fails here with an exception, so no event is sent.
            Intrinsics.checkNotNullParameter(storeId, "storeId");
            onAction.j(new StoreEvent.OnStoreSelected(storeId));
            return Unit.INSTANCE;
         }
         case 1:
            return m0.a0_2.p((m0.t_2)stepId, (Integer)value);
         default: {
            InTheBoxScreenDependencies dependencies = (InTheBoxScreenDependencies)stepId;
            InTheBoxAction action = (InTheBoxAction)value;
            if (action instanceof InTheBoxAction.OpenManual) {
               String url = ((InTheBoxAction.OpenManual)action).manualUrl;
               Fragment fragment = dependencies.fragment;
               // Builds a VIEW intent from the manual URL, so the system picks an app able to open
               // it.
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
               try {
                  fragment.startActivity(intent);
               } catch (Throwable e) {
                  Logger.logError(dependencies.tracking, "Could not start manual in activity in productFragment " + e);
               }
            } else if (action instanceof InTheBoxAction.ToNortonExplanation) {
               String mainProductId = ((InTheBoxAction.ToNortonExplanation)action).mainProductId;
               p6.a0_2 navController = dependencies.navController;
               Intrinsics.checkNotNullParameter(mainProductId, "mainProductId");
               // The route is built by plain concatenation, e.g. id "42" gives
               // "productPlusDetails/?mainProductId=42".
               p6.a0_2.g(navController, "productPlusDetails/?mainProductId=".concat(mainProductId), null, 6);
            } else {
               if (!(action instanceof InTheBoxAction.ToPromotionProductDetails)) {
                  // Keeps the action branches exhaustive: an unknown action subtype throws instead
                  // of silently doing nothing.
                  throw new NoWhenBranchMatchedException();
               }

               String productId = ((InTheBoxAction.ToPromotionProductDetails)action).promotionProductId;
               FragmentNavigationKt.navigateToProduct(dependencies.fragment, productId, "SEARCH_RESULT", false, false, 60);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
