/*
 * Serves two roles chosen by kind. Kind 0 paints a rounded shadow rectangle from ShadowData, with
 * optional blur, behind content. Any other kind turns an ArticleIntent into an ArticleClicked
 * event on an ArticlesViewModel. Source and argument types differ by kind, so a mismatched pair
 * fails its cast.
 */
package app.ui.modifiers;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import articles.ArticlesViewModel;

import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent;

import app.graphics.f1_2;
import app.graphics.l0_2;
import app.graphics.m0_2;
import app.graphics.y0_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shadow.ShadowData;

public final class ShadowOrActionHandler implements Function1 {
    public final int kind;
    public final Object source;

    public ShadowOrActionHandler(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ShadowData shadowData = (ShadowData) source;
                i2.e_2 drawBehind = (i2.e_2) obj;
                y0_2 canvas = drawBehind.v1().a();
                l0_2 paint = m0_2.a();
                Paint paintNative = paint.a;
                float f = shadowData.spread;
                float f2 = shadowData.cornerRadius;
                float density = drawBehind.s1(f);
                // The rectangle grows by s1(spread) on every side, and its left and top edges also
                // shift by the s1 offsets. With s1(spread) = 4, zero offsets and a packed size of
                // 100 by 50, it runs from (-4, -4) to (104, 54).
                float offsetX = (0.0f - density) + drawBehind.s1(shadowData.offsetX);
                float offsetY = (0.0f - density) + drawBehind.s1(shadowData.offsetY);
                float right = Float.intBitsToFloat((int) (drawBehind.c() >> 32)) + density;
                float bottom = Float.intBitsToFloat((int) (drawBehind.c() & 4294967295L)) + density;
                float radius = shadowData.blur;
                // Blur is set only when y3.g_2.c(radius, 0) is false; otherwise the paint draws a
                // sharp rectangle, and both corner radii come from s1(cornerRadius).
                if (!y3.g_2.c(radius, 0)) {
                    paintNative.setMaskFilter(new BlurMaskFilter(drawBehind.s1(radius), BlurMaskFilter.Blur.NORMAL));
                }
                paintNative.setColor(f1_2.j(shadowData.color));
                canvas.k(offsetX, offsetY, right, bottom, drawBehind.s1(f2), drawBehind.s1(f2), paint);
                return Unit.INSTANCE;
            default:
                ArticlesViewModel viewModel = (ArticlesViewModel) source;
                ArticleIntent it = (ArticleIntent) obj;
                // ClickIntent is the only handled intent, and any other ArticleIntent throws
                // NoWhenBranchMatchedException rather than being ignored.
                if (it instanceof ArticleIntent.ClickIntent) {
                    ArticleIntent.ClickIntent clickIntent = (ArticleIntent.ClickIntent) it;
                    viewModel.events.d(new ArticlesViewModel.Event.ArticleClicked(clickIntent.path, clickIntent.articleId));
                    return Unit.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
        }
    }
}
