/*
 * Renders the body of a Card from eight constructor fields, nesting three F…t blocks whose
 * policies are columnPolicy, rowPolicy and textColumnPolicy. The blocks are closed in reverse
 * order, so each F call has a matching t. A null imageUrl drops both the image and the text
 * column's extra padding. A null linkText drops the spacer and the link button.
 */
package app.jalrevia;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.ads.le_2;

import app.providers.DimensionTokens;
import app.providers.SpacingTokens;

import textutil.s0_2;

import app.imageview.ImageViewKt;

import app.result2.ResourceOrUrl;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;
import ui.layout.lambda.x_2;

import app.input.compose.IconStyle;
import links.LinkButtonKt;

import app.functions2.k2_2;
import app.functions2.n4_2;
import app.functions2.t0_2;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class FeedbackCard implements oj1.q_2 {
    public final String title;
    public final oj1.a_2 onThumbsUp;
    public final oj1.a_2 onThumbsDown;
    public final String imageUrl;
    public final String description;
    public final String linkText;
    public final oj1.l_2 onLinkClick;
    public final String linkUrl;

    public FeedbackCard(String title, oj1.a_2 onThumbsUp, oj1.a_2 onThumbsDown, String imageUrl, String description,
            String linkText, oj1.l_2 onLinkClick, String linkUrl) {
        this.title = title;
        this.onThumbsUp = onThumbsUp;
        this.onThumbsDown = onThumbsDown;
        this.imageUrl = imageUrl;
        this.description = description;
        this.linkText = linkText;
        this.onLinkClick = onLinkClick;
        this.linkUrl = linkUrl;
    }

    @Override
    public final Object r(Object o, Object o1, Object o2) {
        x_2 card = (x_2) o;
        n1.j_2 composer = (n1.j_2) o1;
        int intValue = (Integer) o2;
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // Rendering goes ahead only if q returns true. For example, intValue 16 gives (16 & 0x11)
        // == 16 and passes 0, false, while 17 passes 1, true. When q returns false, H is the only
        // call made.
        if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
            // Title, then a row with the text column and an optional image, then the thumbs feedback
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.j_2.c(modifier, 1.0F);
            t0_2 localDimensions = SpacingTokens.localDimensions;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.h_2.f(fillWidth,
                    ((DimensionTokens) composer.r(localDimensions)).getContentPadding());
            k0.f_2.l verticalArrangement = k0.f_2.c;
            z1.f_2.a_2 start = Alignment.Companion.getStart();
            // verticalArrangement and start are used again later for the text column, so both
            // columns get the same arrangement and alignment.
            k0.w_2 columnPolicy = k0.u_2.a(verticalArrangement, start, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            k2_2 localMap = composer.o();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(padded, composer);
            z2.g_2.y0.getClass();
            z2.d0_2.a constructor = z2.g_2.a_2.b_7;
            // A null k stops everything: le_2.c is called and throw null follows, so no F call
            // below runs.
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            // The four setter constants are kept in locals so that the row and text-column blocks
            // apply them in the same order: measure policy, local map, hash, modifier.
            z2.g_2.a_2.d setMeasurePolicy = z2.g_2.a_2.g_4;
            n4_2.a(columnPolicy, composer, setMeasurePolicy);
            z2.g_2.a_2.f setLocalMap = z2.g_2.a_2.f_4;
            n4_2.a(localMap, composer, setLocalMap);
            z2.g_2.a_2.a setHash = z2.g_2.a_2.j;
            if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
                unnamed.c_2.a(hashCode, composer, hashCode, setHash);
            }
            z2.g_2.a_2.e setModifier = z2.g_2.a_2.d_4;
            n4_2.a(materialized, composer, setModifier);
            TypographyStyle.H2Style titleStyle = TypographyStyle.H2Style.INSTANCE;
            TextLabelKt.TextLabel(title, titleStyle, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0,
                    65532);
            // The same item-spacing spacer call separates the title from the row, and it appears
            // again before the link button and before the thumbs feedback.
            s0_2.a(androidx.compose.foundation.layout.j_2.d(modifier,
                    ((DimensionTokens) composer.r(localDimensions)).getItemSpacing()), composer);
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.j_2.c(modifier, 1.0F);
            i2_2 rowPolicy = g2_2.a(k0.f_2.g, Alignment.Companion.getTop(), composer, 54);
            int rowHashCode = Long.hashCode(composer.m());
            k2_2 rowLocalMap = composer.o();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.c(rowModifier, composer);
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            n4_2.a(rowPolicy, composer, setMeasurePolicy);
            n4_2.a(rowLocalMap, composer, setLocalMap);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), rowHashCode)) {
                unnamed.c_2.a(rowHashCode, composer, rowHashCode, setHash);
            }
            n4_2.a(rowMaterialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                l0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight element is combined with endPadding by u, so the weight comes first in
            // the text column's modifier chain.
            androidx.compose.ui.e_2 weight = new LayoutWeightElement(1.0F, true);
            String imageUrl = this.imageUrl;
            androidx.compose.ui.e_2 endPadding;
            // Only with an image does the text column get padding, passed as the third of h_2.j's
            // four float values; without an image it uses the bare modifier. Each branch calls O
            // with its own key and then I.
            if (imageUrl != null) {
                composer.O(-1343292874);
                endPadding = androidx.compose.foundation.layout.h_2.j(modifier, 0.0F, 0.0F,
                        ((DimensionTokens) composer.r(localDimensions)).getContentPadding(), 0.0F, 11);
                composer.I();
            } else {
                composer.O(-1343185707);
                composer.I();
                endPadding = modifier;
            }
            androidx.compose.ui.e_2 textColumnModifier = weight.u(endPadding);
            k0.w_2 textColumnPolicy = k0.u_2.a(verticalArrangement, start, composer, 0);
            int textColumnHashCode = Long.hashCode(composer.m());
            k2_2 textColumnLocalMap = composer.o();
            androidx.compose.ui.e_2 textColumnMaterialized = androidx.compose.ui.c_2.c(textColumnModifier, composer);
            if (composer.k() == null) {
                le_2.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.l(constructor);
            } else {
                composer.p();
            }
            n4_2.a(textColumnPolicy, composer, setMeasurePolicy);
            n4_2.a(textColumnLocalMap, composer, setLocalMap);
            if (composer.g() || !Intrinsics.areEqual(composer.A(), textColumnHashCode)) {
                unnamed.c_2.a(textColumnHashCode, composer, textColumnHashCode, setHash);
            }
            n4_2.a(textColumnMaterialized, composer, setModifier);
            TypographyStyle.BodyStyle bodyStyle = TypographyStyle.BodyStyle.INSTANCE;
            TextLabelKt.TextLabel(description, bodyStyle, null, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0,
                    0, 65532);
            String linkText = this.linkText;
            // With no link text, neither the spacer nor the LinkButton is emitted, and onLinkClick
            // and linkUrl are not read.
            if (linkText != null) {
                composer.O(-1680750974);
                s0_2.a(androidx.compose.foundation.layout.j_2.d(modifier,
                        ((DimensionTokens) composer.r(localDimensions)).getItemSpacing()), composer);
                oj1.l_2 onLinkClick = this.onLinkClick;
                // A new SnackbarActionLambda is built and stored with s only when either N call
                // returns true or A returns n1.j_2.a_2.a; otherwise the object A returned is
                // reused. Both N calls always run because the results are combined with | rather
                // than ||.
                boolean changed = composer.N(onLinkClick);
                String linkUrl = this.linkUrl;
                boolean anyChanged = changed | composer.N(linkUrl);
                Object onClick = composer.A();
                if (anyChanged || onClick == n1.j_2.a_2.a) {
                    onClick = new SnackbarActionLambda(linkUrl, onLinkClick);
                    composer.s(onClick);
                }
                LinkButtonKt.LinkButton(linkText, (oj1.a_2) onClick, null, null, null, IconStyle.ArrowRight.INSTANCE, composer,
                        0, 28);
            } else {
                composer.O(-1684852057);
            }
            composer.I();
            composer.t();
            if (imageUrl != null) {
                composer.O(-1342391425);
                // The image is created under the same null test that chose the text column's
                // padding, so the padding and the image always appear together.
                ImageViewKt.ImageView(new ResourceOrUrl.UrlRef(imageUrl),
                        androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.j_2.c(modifier, 0.4F),
                        1.3283582F, false), x2.g_2.a_2.b, null, 0.0F, composer, 27704, 100);
            } else {
                composer.O(-1346956547);
            }
            composer.I();
            // Pairs with the row's F call, so the spacer and the thumbs feedback below sit outside
            // the row.
            composer.t();
            s0_2.a(androidx.compose.foundation.layout.j_2.d(modifier,
                    ((DimensionTokens) composer.r(localDimensions)).getItemSpacing()), composer);
            FeedbackContentKt.AnimatedThumbsFeedback(onThumbsUp, onThumbsDown, composer, 0);
            // The last of the three t calls, matching the first F call.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
