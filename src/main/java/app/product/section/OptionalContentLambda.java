/*
 * Empty composable body: it emits nothing, and it calls skipToGroupEnd when shouldExecute returns
 * false for the changed bits.
 */
package app.product.section;

import androidx.compose.runtime.Composer;

import oj1.p_2;

import kotlin.Unit;

public final class OptionalContentLambda implements p_2 {

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      if(!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

}
