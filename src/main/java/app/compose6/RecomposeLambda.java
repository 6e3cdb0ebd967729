/*
 * Two-argument function that calls DeeplinkViewModel.render again with the captured content and
 * dependency function. It passes the composer argument and the stored flags after
 * updateChangedFlags.
 */
package app.compose6;

import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class RecomposeLambda implements p_2 {
   public final DeeplinkViewModel renderer;
   public final Content callback;
   public final l_2 dependencies;
   public final int flags;

   public RecomposeLambda(final DeeplinkViewModel renderer, final Content callback, final l_2 dependencies, final int flags) {
      this.renderer = renderer;
      this.callback = callback;
      this.dependencies = dependencies;
      this.flags = flags;
   }

   @Override
   public final Object v(final Object s, final Object u) {
      final var composer = (j_2)s;
      final var i = ((Integer)u).intValue();
      // Bit 0 is forced on first, e.g. flags 4 becomes 5.
      final var arg = ComposeUtils.updateChangedFlags(this.flags | 0x1);
      renderer.render(callback, dependencies, composer, arg);
      return Unit.INSTANCE;
   }
}
