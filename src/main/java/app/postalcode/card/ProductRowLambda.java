/*
 * Repeats ProductCardKt.ProductCardItem with its twelve captured arguments and three flag words.
 * changed is ORed with 1 and updated, changedDefault is updated as stored, and extraFlags is
 * passed raw.
 */
package app.postalcode.card;

import app.handlers.c0_2;


import ui.layout.lambda.a2_2;

import app.facebook2.ProductCard;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductRowLambda implements oj1.p_2 {

   public final ProductCard item;
   public final oj1.a_2 onClick;
   public final androidx.compose.ui.e_2 modifier;
   /**
    * Despite the names, shape holds a c0_2 and border an a2_2. ProductListLambda stores the same
    * two types as colors and shape, so match the callee's parameter order before renaming or
    * swapping them.
    */
   public final c0_2 shape;
   public final long containerColor;
   public final float elevation;
   public final long contentColor;
   public final a2_2 border;
   public final long borderColor;
   public final oj1.a_2 onDismiss;
   public final oj1.a_2 onRetry;
   public final oj1.a_2 onFooter;
   public final int changed;
   public final int changedDefault;
   /**
    * extraFlags skips updateChangedFlags, so the stored value reaches ProductCardItem bit for bit.
    */
   public final int extraFlags;


   public ProductRowLambda(ProductCard item, oj1.a_2 onClick, androidx.compose.ui.e_2 modifier, c0_2 shape, long containerColor, float elevation, long contentColor, a2_2 border, long borderColor, oj1.a_2 onDismiss, oj1.a_2 onRetry, oj1.a_2 onFooter, int changed, int changedDefault, int extraFlags) {
      this.item = item;
      this.onClick = onClick;
      this.modifier = modifier;
      this.shape = shape;
      this.containerColor = containerColor;
      this.elevation = elevation;
      this.contentColor = contentColor;
      this.border = border;
      this.borderColor = borderColor;
      this.onDismiss = onDismiss;
      this.onRetry = onRetry;
      this.onFooter = onFooter;
      this.changed = changed;
      this.changedDefault = changedDefault;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 composer = (n1.j_2)composerArg;
      ((Integer)changedArg).intValue();
      ProductCardKt.ProductCardItem(this.item, this.onClick, this.modifier, this.shape, this.containerColor, this.elevation, this.contentColor, this.border, this.borderColor, this.onDismiss, this.onRetry, this.onFooter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedDefault), this.extraFlags);
      return Unit.INSTANCE;
   }

}
