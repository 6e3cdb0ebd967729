/*
 * Calls InspirationalSheet again with the captured view data, callback and modifier each time v
 * runs, ignoring the changed value it receives.
 */
package app.hemingway.sheet;


import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData;

import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InspirationalSheetViewDataLambda implements p_2 {

   public final InspirationalSheetViewData viewData;
   /**
    * The field named modifier holds the l_2 that goes in the slot where
    * InspirationalSheetBodyLambda passes its callback; content holds the modifier-typed third
    * argument.
    */
   public final l_2 modifier;
   public final androidx.compose.ui.e_2 content;


   public InspirationalSheetViewDataLambda(InspirationalSheetViewData viewData, l_2 modifier, androidx.compose.ui.e_2 content, int changed) {
      this.viewData = viewData;
      this.modifier = modifier;
      this.content = content;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      j_2 composer = (j_2)composerArg;
      ((Integer)changedArg).intValue();
      // Passing RecomposeScopeImplKt.updateChangedFlags(1) sets the force bit so the call is not skipped during the restart.
      InspirationalSheetKt.InspirationalSheet(this.viewData, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }

}
