/*
 * Zero-argument function that returns the shared Themes.darkPalette on every call, creating
 * nothing.
 */
package app.singleton;

import oj1.a_2;

public final class SingletonProvider implements a_2 {
   @Override
   public final Object f() {
      return Themes.darkPalette;
   }
}
