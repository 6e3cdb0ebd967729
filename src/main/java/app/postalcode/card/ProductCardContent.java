/*
 * Lays out a product card's content as a vertical column inside a Card scope. It sets the column's
 * measure policy, local map, key hash and modifier on the composer. It then emits in order: the
 * pricing block; either a badge or a spacing element, depending on the promo icon alignment; the
 * body; another spacing element; and the price-and-stock row. The content always comes from the
 * captured ProductCard, the padding from style, and the callbacks pass straight through to the
 * child composables.
 */
package app.postalcode.card;

import com.google.android.gms.internal.ads.le_2;

import textutil.s0_2;

import ui.layout.lambda.a2_2;
import ui.layout.lambda.u_2;
import ui.layout.lambda.w_2;
import ui.layout.lambda.x_2;

import app.functions2.k2_2;
import app.functions2.n4_2;

import z2.d0_2$a;
import z2.g_2$a_2$a;

import app.pricestock.PriceAndStockAvailabilityKt;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.facebook2.ProductCard;
import app.facebook2.ProductContent;
import app.facebook2.PromoIconAlignment;

import app.layout3.Orientation;

import app.compose4.ScreenSize2;

import unnamed.ComposerOutline;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class ProductCardContent implements oj1.q_2 {

   public final ProductCard item;
   public final a2_2 style;
   public final long contentPadding;
   public final float elevation;
   public final oj1.a_2 onClick;
   public final long borderColor;
   public final oj1.a_2 onBadge;
   public final oj1.a_2 onFooter;


   public ProductCardContent(ProductCard item, a2_2 style, long contentPadding, float elevation, oj1.a_2 onClick, long borderColor, oj1.a_2 onBadge, oj1.a_2 onFooter) {
      this.item = item;
      this.style = style;
      this.contentPadding = contentPadding;
      this.elevation = elevation;
      this.onClick = onClick;
      this.borderColor = borderColor;
      this.onBadge = onBadge;
      this.onFooter = onFooter;
   }

   @Override
   public final Object r(Object scopeArg, Object composerArg, Object changedArg) {
      x_2 scope = (x_2)scopeArg;
      n1.j_2 composer = (n1.j_2)composerArg;
      int changed = ((Integer)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Card");
      // This skip check uses mask 17 instead of 3. Example: changed = 16 makes (changed & 17) !=
      // 16 false, while 0 or 17 makes it true.
      if(composer.q(changed & 1, (changed & 17) != 16)) {
         ProductCard card = this.item;
         ProductContent content = card.getContent();
         androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
         androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.h_2.e(companion, this.style);
         w_2 measurePolicy = u_2.a(k0.f_2.c, Alignment.Companion.getStart(), composer, 0);
         int compositeKeyHash = Long.hashCode(composer.m());
         k2_2 localMap = composer.o();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
         z2.g_2.y0.getClass();
         d0_2$a nodeFactory = z2.g_2.a_2.b_7;
         // When composer.k() returns null, le_2.c() is called and, if it returns, throw null
         // raises a NullPointerException, so the column is never started.
         if(composer.k() == null) {
            le_2.c();
            throw null;
         } else {
            // Emit the column layout node and apply its state.
            composer.F();
            if(composer.g()) {
               composer.l(nodeFactory);
            } else {
               composer.p();
            }

            n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4);
            n4_2.a(localMap, composer, z2.g_2.a_2.f_4);
            g_2$a_2$a keyHashSetter = z2.g_2.a_2.j;
            // The key hash is written only when composer.g() holds or it differs from
            // composer.A(), so a repeat run with an equal hash writes nothing.
            if(composer.g() || !Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
               ComposerOutline.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }

            n4_2.a(materializedModifier, composer, z2.g_2.a_2.d_4);
            // The last three values go where ProductDetailsLambda keeps its tint, size and
            // onAction, so contentPadding fills the tint position and elevation the size position.
            ProductCardKt.ProductCardPricing(content.image, content.primaryItem, content.secondaryItem, content.promoIconAlignment, content.highlighted, this.contentPadding, this.elevation, this.onClick, null, composer, 0);
            // Only BELOW_PRODUCT_IMAGE shows the secondary promo item as a badge here. Every other
            // alignment, including null, emits an element sized by the theme spacing. Each branch
            // sits between composer.O, with its own key, and composer.I.
            if(content.promoIconAlignment == PromoIconAlignment.BELOW_PRODUCT_IMAGE) {
               composer.O(410111859);
               ProductCardKt.ProductCardBadge(content.secondaryItem, null, composer, 0);
               composer.I();
            } else {
               composer.O(410205200);
               s0_2.a(androidx.compose.foundation.layout.j_2.d(companion, ((ComponentDimens)composer.r(ComponentDimensDefaults.LocalComponentDimens)).getSpacing()), composer);
               composer.I();
            }

            ProductCardKt.ProductCardBody(card.getContent(), this.borderColor, null, this.onBadge, this.onFooter, composer, 0, 36);
            s0_2.a(androidx.compose.foundation.layout.j_2.d(companion, ((ComponentDimens)composer.r(ComponentDimensDefaults.LocalComponentDimens)).getSpacing()), composer);
            // The price-and-stock row is fixed to VERTICAL and MEDIUM, whatever the card's inputs
            // are.
            PriceAndStockAvailabilityKt.PriceAndStockAvailability(content.priceAndStockAvailability, Orientation.VERTICAL, ScreenSize2.MEDIUM, null, null, composer, 432, 24);
            composer.t();
         }
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }

}
