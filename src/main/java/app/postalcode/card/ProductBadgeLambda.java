/*
 * Calls ProductCardKt.ProductCardHeader again with the captured image model, both promo items and
 * the modifier each time v runs, always with updateChangedFlags(1). The constructor's changed
 * value is not stored, so earlier flags never reach the repeated call.
 */
package app.postalcode.card;

import app.facebook2.PromoItem;

import app.result2.ResourceOrUrl;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductBadgeLambda implements oj1.p_2 {

   public final ResourceOrUrl model;
   public final PromoItem primary;
   public final PromoItem secondary;
   public final androidx.compose.ui.e_2 modifier;


   public ProductBadgeLambda(ResourceOrUrl model, PromoItem primary, PromoItem secondary, androidx.compose.ui.e_2 modifier, int changed) {
      this.model = model;
      this.primary = primary;
      this.secondary = secondary;
      this.modifier = modifier;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 composer = (n1.j_2)composerArg;
      ((Integer)changedArg).intValue();
      ProductCardKt.ProductCardHeader(this.model, this.primary, this.secondary, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }

}
