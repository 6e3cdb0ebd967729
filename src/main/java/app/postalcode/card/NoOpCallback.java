package app.postalcode.card;

import zi1.b0_2;

/**
 * Callback that does nothing and returns the unit value.
 */
public final class NoOpCallback implements oj1.a_2 {

   @Override
   public final Object f() {
      return b0_2.a;
   }
}
