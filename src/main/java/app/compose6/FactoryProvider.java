/*
 * Zero-argument function that returns a new DeeplinkViewModel on each call.
 */
package app.compose6;

import oj1.a_2;

public final class FactoryProvider implements a_2 {
   @Override
   public final Object f() {
      final var state = new DeeplinkViewModel();
      return state;
   }
}
