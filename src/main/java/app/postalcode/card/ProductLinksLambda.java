/*
 * Keeps the five arguments of ProductCardKt.ProductCardShipping and passes them back each time v
 * runs, always with updateChangedFlags(1), whatever changed value came in.
 */
package app.postalcode.card;

import app.pricestock.PriceAndStockAvailabilityViewState;

import app.facebook2.SecondChanceOptionViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductLinksLambda implements oj1.p_2 {

   public final PriceAndStockAvailabilityViewState link;
   /**
    * enabled is a boxed Boolean, so a null goes to ProductCardShipping as is.
    */
   public final Boolean enabled;
   /**
    * Despite the names, link is a price-and-stock view state and details is a second-chance option
    * view state.
    */
   public final String label;
   public final SecondChanceOptionViewState details;
   public final androidx.compose.ui.e_2 modifier;


   public ProductLinksLambda(PriceAndStockAvailabilityViewState link, Boolean enabled, String label, SecondChanceOptionViewState details, androidx.compose.ui.e_2 modifier, int changed) {
      this.link = link;
      this.enabled = enabled;
      this.label = label;
      this.details = details;
      this.modifier = modifier;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 composer = (n1.j_2)composerArg;
      ((Integer)changedArg).intValue();
      ProductCardKt.ProductCardShipping(this.link, this.enabled, this.label, this.details, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }

}
