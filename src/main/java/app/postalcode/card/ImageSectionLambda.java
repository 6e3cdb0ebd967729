/*
 * Keeps the arguments of ProductCardKt.ProductCardSubtitle and calls it again with them whenever v
 * runs. The flags passed are always updateChangedFlags(1), whatever changed value the constructor
 * or v received.
 */
package app.postalcode.card;

import rating.RatingBarData;

import app.ui.state2.TextViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImageSectionLambda implements oj1.p_2 {

   /**
    * Despite its name, imageSource holds RatingBarData, passed as the subtitle's first argument.
    */
   public final RatingBarData imageSource;
   public final TextViewState item;
   public final androidx.compose.ui.e_2 modifier;


   public ImageSectionLambda(RatingBarData imageSource, TextViewState item, androidx.compose.ui.e_2 modifier, int changed) {
      this.imageSource = imageSource;
      this.item = item;
      this.modifier = modifier;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 composer = (n1.j_2)composerArg;
      ((Integer)changedArg).intValue();
      ProductCardKt.ProductCardSubtitle(this.imageSource, this.item, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }

}
