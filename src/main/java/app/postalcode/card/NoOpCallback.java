/*
 * Callback whose f does nothing and returns Unit.INSTANCE.
 */
package app.postalcode.card;

import kotlin.Unit;

public final class NoOpCallback implements oj1.a_2 {

   @Override
   public final Object f() {
      return Unit.INSTANCE;
   }
}
