/*
 * Keeps every argument of ProductCardKt.ProductCardWithState, including two flag words, and
 * repeats the call when v runs. changed gets its lowest bit set before updateChangedFlags, while
 * changedDefault goes through updateChangedFlags as stored. The value given to v is ignored.
 */
package app.postalcode.card;

import app.handlers.c0_2;


import ui.layout.lambda.a2_2;

import app.facebook2.ProductCard;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProductListLambda implements oj1.p_2 {

   public final ProductCard item;
   public final c0_2 colors;
   public final long background;
   public final float elevation;
   public final long contentColor;
   public final long borderColor;
   public final a2_2 shape;
   public final oj1.a_2 onFirst;
   public final oj1.a_2 onSecond;
   public final oj1.a_2 onThird;
   public final oj1.a_2 onFourth;
   public final androidx.compose.ui.e_2 modifier;
   /**
    * Example: a stored changed of 6 becomes 7 after changed | 1 and then goes through
    * updateChangedFlags; a stored 7 stays 7, so setting the bit again has no effect.
    */
   public final int changed;
   /**
    * changedDefault is not ORed with 1, so its low bit reaches updateChangedFlags as it was
    * stored.
    */
   public final int changedDefault;


   public ProductListLambda(ProductCard item, c0_2 colors, long background, float elevation, long contentColor, long borderColor, a2_2 shape, oj1.a_2 onFirst, oj1.a_2 onSecond, oj1.a_2 onThird, oj1.a_2 onFourth, androidx.compose.ui.e_2 modifier, int changed, int changedDefault) {
      this.item = item;
      this.colors = colors;
      this.background = background;
      this.elevation = elevation;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.shape = shape;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onThird = onThird;
      this.onFourth = onFourth;
      this.modifier = modifier;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 composer = (n1.j_2)composerArg;
      ((Integer)changedArg).intValue();
      ProductCardKt.ProductCardWithState(this.item, this.colors, this.background, this.elevation, this.contentColor, this.borderColor, this.shape, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedDefault));
      return Unit.INSTANCE;
   }
}
