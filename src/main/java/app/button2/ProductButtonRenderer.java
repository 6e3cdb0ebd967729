/*
 * Function object that draws TopShadow with the stored modifier, style and default flags. It
 * passes the composer argument and the stored changed flags through
 * ComposeUtils.updateChangedFlags.
 */
package app.button2;

import androidx.compose.ui.e_2;

import app.functions2.j_2;

import oj1.p_2;

import textutil.ComposeUtils;

import v1.f_2;

import kotlin.Unit;

public final class ProductButtonRenderer implements p_2 {
   public final e_2 modifier;
   public final f_2 style;
   public final int changed;
   public final int defaultFlags;

   public ProductButtonRenderer(final e_2 modifier, final f_2 style, final int changed, final int defaultFlags) {
      this.modifier = modifier;
      this.style = style;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object v(Object composer, Object changedArg) {
      final j_2 currentComposer = (j_2)composer;
      final int i = ((Integer)changedArg).intValue();
      // Bit 0 is forced on before the update, e.g. changed 6 becomes 7.
      final int arg = ComposeUtils.updateChangedFlags(this.changed | 0x1);
      TopShadowKt.TopShadow(modifier, style, currentComposer, arg, defaultFlags);
      return Unit.INSTANCE;
   }
}
