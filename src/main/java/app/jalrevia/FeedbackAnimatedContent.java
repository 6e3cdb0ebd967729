/*
 * Renders one row for an AnimatedContent scope: a prompt text followed by an animated block of
 * thumbs icons. o lays the row out with row spacing from SpacingTokens and vertical centering. It
 * then hands its four stored fields unchanged to ThumbsVisibilityContent, which becomes the
 * animated block's content. The alpha states are read only inside that content, never here.
 */
package app.jalrevia;

import app.codec.util.a2_2;
import app.codec.util.l2_2;
import app.codec.util.r1_2;
import app.codec.util.s1_2;
import app.codec.util.w0_2;

import app.callbacks3.p2_2;

import colors.AppColors;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import app.providers.SpacingTokens;

import ui.layout.lambda.g2_2;
import ui.layout.lambda.i2_2;

import app.functions2.i4_2;
import app.functions2.k2_2;
import app.functions2.n4_2;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class FeedbackAnimatedContent implements oj1.r_2 {
    public final oj1.a_2 onThumbsUp;
    public final oj1.a_2 onThumbsDown;
    public final i4_2 thumbsUpAlpha;
    public final i4_2 thumbsDownAlpha;

    public FeedbackAnimatedContent(oj1.a_2 onThumbsUp, oj1.a_2 onThumbsDown, i4_2 thumbsUpAlpha, i4_2 thumbsDownAlpha) {
        this.onThumbsUp = onThumbsUp;
        this.onThumbsDown = onThumbsDown;
        this.thumbsUpAlpha = thumbsUpAlpha;
        this.thumbsDownAlpha = thumbsDownAlpha;
    }

    @Override
    public final Object o(Object o, Object o1, Object o2, Object o3) {
        b0.n_2 animatedContent = (b0.n_2) o;
        ((Boolean) o1).getClass();
        n1.j_2 composer = (n1.j_2) o2;
        ((Integer) o3).getClass();
        // The Boolean and Integer arguments are only checked for type and null by the getClass
        // calls above, and their values never affect the output.
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
        androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0F);
        k0.f_2.e_2 arrangement = k0.f_2.a;
        i2_2 rowPolicy = g2_2.a(k0.f_2.g(SpacingTokens.current(composer).getRowSpacing()), Alignment.Companion.getCenterVertically(), composer, 48);
        int hashCode = Long.hashCode(composer.m());
        k2_2 localMap = composer.o();
        androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(fillWidth, composer);
        z2.g_2.y0.getClass();
        z2.d0_2.a constructor = z2.g_2.a_2.b_7;
        // If k returns null, le_2.c runs and the throw null after it ends the call, so F is never
        // reached.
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
        n4_2.a(rowPolicy, composer, z2.g_2.a_2.g_4);
        n4_2.a(localMap, composer, z2.g_2.a_2.f_4);
        z2.g_2.a_2.a setHash = z2.g_2.a_2.j;
        // The hash taken from m before F is written through setHash only when g is true or A holds
        // an unequal value.
        if (composer.g() || !Intrinsics.areEqual(composer.A(), hashCode)) {
            unnamed.c_2.a(hashCode, composer, hashCode, setHash);
        }
        n4_2.a(materialized, composer, z2.g_2.a_2.d_4);
        composer.O(237185719);
        String string = ac_2.c(composer, eu.telmetix.shop.R.string.saving_tip_feedback_text);
        composer.I();
        TextLabelKt.TextLabel(string, TypographyStyle.BodyStyle.INSTANCE, null, AppColors.current(composer).getTextColor(), 0L,
                null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65524);
        // Thumbs fade in and out while their scale animates
        r1_2 fadeOut = w0_2.d(c0.n_2.d(300, 0, null, 6), 2);
        p2_2 tween = c0.n_2.d(300, 0, null, 6);
        long origin = g2.k2_2.b;
        // The exit transition joins the w0_2.d result with an s1_2 whose a2_2 part takes 0.0F,
        // g2.k2_2.b and the same tween object.
        s1_2 exit = fadeOut.b(new s1_2(new l2_2(null, null, null, new a2_2(0.0F, origin, tween), null, 55)));
        v1.f_2 content = v1.g_2.c(-1166801185,
                new ThumbsVisibilityContent(onThumbsUp, onThumbsDown, thumbsUpAlpha, thumbsDownAlpha), composer);
        // The second argument is the literal true, and the content lambda captures all four
        // fields, so the icons' callbacks and alpha states come straight from this object's
        // constructor.
        androidx.compose.animation.d_2.b(k0.k2_2.a, true, null, null, exit, null, content, composer, 1597446, 22);
        // Pairs with the single F call above, and the text and the animated block are both emitted
        // between the two.
        composer.t();
        return Unit.INSTANCE;
    }
}
