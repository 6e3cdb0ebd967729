/*
 * Composable body of the inspirational bottom sheet. When the changed-bit check passes, it reads
 * the view data from the captured state and gets a callback kept in the composer slot, rebuilt
 * when composer.C reports the sheet changed. It then renders InspirationalSheet with that data and
 * callback. When the check fails, composer.H runs instead.
 */
package app.hemingway.sheet;

import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalBottomSheet;
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalSheetState;
import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData;

import search.base.InspirationalBottomSheetCallback;

import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class InspirationalSheetBodyLambda implements p_2 {

   public final InspirationalSheetState viewModel;
   public final InspirationalBottomSheet sheet;


   public InspirationalSheetBodyLambda(InspirationalSheetState viewModel, InspirationalBottomSheet sheet) {
      this.viewModel = viewModel;
      this.sheet = sheet;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      j_2 composer = (j_2)composerArg;
      int changed = ((Integer)changedArg).intValue();
      KProperty<Object>[] delegatedProperties = InspirationalBottomSheet.delegatedProperties;
      // Example: changed = 2 gives (changed & 3) != 2 false and changed & 1 = 0, while changed = 3
      // gives true and 1.
      if(composer.q(changed & 1, (changed & 3) != 2)) {
         // The cast assumes the state is the Content variant; any other InspirationalSheetState
         // throws ClassCastException here.
         InspirationalSheetViewData viewData = ((InspirationalSheetState.Content)this.viewModel).viewData;
         InspirationalBottomSheet sheet = this.sheet;
         boolean sheetChanged = composer.C(sheet);
         Object callback = composer.A();
         // Create the callback once and remember it until the sheet changes.
         if(sheetChanged || callback == j_2.a_2.a) {
            callback = new InspirationalBottomSheetCallback(1, sheet);
            composer.s(callback);
         }

         InspirationalSheetKt.InspirationalSheet(viewData, (l_2)callback, null, composer, 0);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }

}
