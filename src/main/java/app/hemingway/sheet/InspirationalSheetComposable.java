/*
 * One function object that serves two composable calls, chosen by type. The state-and-sheet
 * constructor sets type 0: when the changed bits allow, it passes a new
 * InspirationalSheetBodyLambda, with key 2075828812, through g_2.c to s03.a. The text-and-modifier
 * constructor sets type 1, which calls Divider.Content again. Both payload fields are typed Object
 * so each variant can keep its own pair, and the casts in each branch rely on which constructor
 * built the instance.
 */
package app.hemingway.sheet;

import textutil.Divider;
import app.ui.state2.TextViewState;

import com.google.android.gms.internal.ads.s03;


import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalBottomSheet;
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalSheetState;

import app.functions2.j_2;

import oj1.p_2;

import v1.g_2;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InspirationalSheetComposable implements p_2 {

   // Selects which pair of captured values this instance renders.
   public final int type;
   /**
    * first holds the InspirationalSheetState for type 0 and the TextViewState for type 1; second
    * holds the sheet or the modifier respectively.
    */
   public final Object first;
   public final Object second;


   public InspirationalSheetComposable(InspirationalSheetState state, InspirationalBottomSheet sheet) {
      this.type = 0;
      this.first = state;
      this.second = sheet;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      switch(this.type) {
      case 0:
         InspirationalSheetState state = (InspirationalSheetState)this.first;
         InspirationalBottomSheet sheet = (InspirationalBottomSheet)this.second;
         j_2 composer = (j_2)composerArg;
         int changed = ((Integer)changedArg).intValue();
         KProperty<Object>[] delegatedProperties = InspirationalBottomSheet.delegatedProperties;
         if(composer.q(changed & 1, (changed & 3) != 2)) {
            s03.a(g_2.c(2075828812, new InspirationalSheetBodyLambda(state, sheet), composer), composer, 6);
         } else {
            composer.H();
         }
         return Unit.INSTANCE;
      // Every type other than 0 lands here; the two constructors set only 0 and 1.
      default:
         TextViewState textViewState = (TextViewState)this.first;
         androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2)this.second;
         j_2 defaultComposer = (j_2)composerArg;
         ((Integer)changedArg).intValue();
         Divider.Content(textViewState, modifier, defaultComposer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
   }

   /**
    * The changed argument is not stored; the re-invocation always passes RecomposeScopeImplKt.updateChangedFlags(1).
    */
   public InspirationalSheetComposable(TextViewState textViewState, androidx.compose.ui.e_2 modifier, int changed) {
      this.type = 1;
      this.first = textViewState;
      this.second = modifier;
   }

}
