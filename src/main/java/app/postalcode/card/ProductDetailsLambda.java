/*
 * Calls ProductCardKt.ProductCardPricing again with all nine captured arguments in constructor
 * order, always with updateChangedFlags(1). ProductCardContent calls the same composable with its
 * own values; this object keeps one such argument list so v can repeat the call.
 */
package app.postalcode.card;

import app.facebook2.PromoIconAlignment;
import app.facebook2.PromoItem;

import app.result2.ResourceOrUrl;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductDetailsLambda implements oj1.p_2 {

   public final ResourceOrUrl model;
   public final PromoItem primaryItem;
   public final PromoItem secondaryItem;
   public final PromoIconAlignment status;
   /**
    * highlighted is a boxed Boolean, so null is passed through unchanged.
    */
   public final Boolean highlighted;
   /**
    * tint and size take the positions that ProductCardContent fills with contentPadding and
    * elevation.
    */
   public final long tint;
   public final float size;
   public final oj1.a_2 onAction;
   public final androidx.compose.ui.e_2 modifier;


   public ProductDetailsLambda(ResourceOrUrl model, PromoItem primaryItem, PromoItem secondaryItem, PromoIconAlignment status, Boolean highlighted, long tint, float size, oj1.a_2 onAction, androidx.compose.ui.e_2 modifier, int changed) {
      this.model = model;
      this.primaryItem = primaryItem;
      this.secondaryItem = secondaryItem;
      this.status = status;
      this.highlighted = highlighted;
      this.tint = tint;
      this.size = size;
      this.onAction = onAction;
      this.modifier = modifier;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 composer = (n1.j_2)composerArg;
      ((Integer)changedArg).intValue();
      ProductCardKt.ProductCardPricing(this.model, this.primaryItem, this.secondaryItem, this.status, this.highlighted, this.tint, this.size, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }

}
