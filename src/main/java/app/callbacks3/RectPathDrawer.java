/*
 * Provides two small geometry hooks, an identity corner-size resolver and a rectangle path drawer,
 * plus a static helper that registers an algorithm with a Bouncy Castle ConfigurableProvider.
 */
package app.callbacks3;

import android.graphics.Path;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.jvm.internal.Intrinsics;
import app.path.PathDrawer;

public final class RectPathDrawer implements CornerSizeResolver, PathDrawer {
    /**
     * The value registered under str3 is the whole builder content after appending str and str2,
     * including anything sb already held; sb keeps that text afterwards.
     */
    public static void registerAlgorithm(String str, String str2, String str3, StringBuilder sb, ConfigurableProvider configurableProvider) {
        sb.append(str);
        sb.append(str2);
        configurableProvider.addAlgorithm(str3, sb.toString());
    }

    @Override // app.callbacks3.CornerSizeResolver
    public float resolve(float cornerSize) {
        return cornerSize;
    }

    @Override // app.path.PathDrawer
    public void drawRect(DrawContext drawContext, Path path, float f, float f2, float f3, float f4) {
        Intrinsics.checkNotNullParameter(drawContext, "<unused var>");
        Intrinsics.checkNotNullParameter(path, "path");
        path.moveTo(f, f2);
        path.lineTo(f3, f2);
        path.lineTo(f3, f4);
        path.lineTo(f, f4);
        path.close();
    }
}
