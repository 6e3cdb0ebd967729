/*
 * Draws a product image inside a card-styled box. The modifier chain takes padding, clips to the
 * card shape from LocalShapeTokens, fills backgroundColor with shape d2_2.a, then applies the
 * spacing from LocalComponentDimens before ImageView draws model centred. When the changed-bit
 * check fails, composer.H runs instead.
 */
package app.postalcode.card;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.binding.DefaultsKt;
import app.theme12.ShapeTokens;

import app.result2.ResourceOrUrl;

import app.imageview.ImageViewKt;

import app.graphics.d2_2;
import g2.d2_2$a;

import kotlin.Unit;
import androidx.compose.ui.Alignment;

public final class ProductCardLambda implements oj1.p_2 {

   public final ResourceOrUrl model;
   public final float padding;
   public final long backgroundColor;


   public ProductCardLambda(ResourceOrUrl model, float padding, long backgroundColor) {
      this.model = model;
      this.padding = padding;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      n1.j_2 composer = (n1.j_2)composerArg;
      int changed = ((Integer)changedArg).intValue();
      if(composer.q(changed & 1, (changed & 3) != 2)) {
         androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.j_2.d(androidx.compose.ui.e_2.a_2.b, this.padding);
         // Shape tokens and dimens are read from composition locals on every run, so a different
         // theme provider changes this card without any change to its captured fields.
         ShapeTokens shapeTokens = (ShapeTokens)composer.r(DefaultsKt.LocalShapeTokens);
         modifier = androidx.compose.ui.draw.ClipKt.clip(modifier, shapeTokens.getCardShape(composer));
         long color = this.backgroundColor;
         d2_2$a shape = d2_2.a;
         androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, color, shape);
         ComponentDimens dimens = (ComponentDimens)composer.r(ComponentDimensDefaults.LocalComponentDimens);
         backgroundModifier = androidx.compose.foundation.layout.h_2.f(backgroundModifier, dimens.getSpacing());
         ImageViewKt.ImageView(this.model, backgroundModifier, null, Alignment.Companion.getCenter(), 0.0F, composer, 196608, 92);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
