/*
 * Repeats ProductCardKt.ProductCardLabels with two promo items, a modifier and an alignment.
 * changed is ORed with 1 before updateChangedFlags, but changedDefault is passed raw, whereas
 * ProductListLambda also updates it.
 */
package app.postalcode.card;

import app.facebook2.PromoIconAlignment;
import app.facebook2.PromoItem;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductSummaryLambda implements oj1.p_2 {

   public final PromoItem first;
   public final PromoItem second;
   public final androidx.compose.ui.e_2 modifier;
   /**
    * style holds a PromoIconAlignment and is passed fourth, after the modifier.
    */
   public final PromoIconAlignment style;
   public final int changed;
   public final int changedDefault;


   public ProductSummaryLambda(PromoItem first, PromoItem second, androidx.compose.ui.e_2 modifier, PromoIconAlignment style, int changed, int changedDefault) {
      this.first = first;
      this.second = second;
      this.modifier = modifier;
      this.style = style;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 composer = (n1.j_2)composerArg;
      ((Integer)changedArg).intValue();
      ProductCardKt.ProductCardLabels(this.first, this.second, this.modifier, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
      return Unit.INSTANCE;
   }

}
