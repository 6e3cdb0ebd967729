/*
 * Repeats ProductCardKt.WishListButton with the captured flags, modifier, click callback and
 * visibility; the callee takes the flags first and the boolean last.
 */
package app.postalcode.card;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleSectionLambda implements oj1.p_2 {

   public final boolean visible;
   public final oj1.a_2 onClick;
   public final androidx.compose.ui.e_2 modifier;
   public final int changed;


   /**
    * The constructor parameters run in the reverse of field order; each is stored by name, so the
    * order matters only to callers.
    */
   public ToggleSectionLambda(int changed, androidx.compose.ui.e_2 modifier, oj1.a_2 onClick, boolean visible) {
      this.visible = visible;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 composer = (n1.j_2)composerArg;
      ((Integer)changedArg).intValue();
      ProductCardKt.WishListButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.onClick, this.visible);
      return Unit.INSTANCE;
   }
}
