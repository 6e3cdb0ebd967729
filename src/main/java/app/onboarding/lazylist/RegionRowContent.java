/*
 * Wraps a RegionRow call as a two-argument composable function. The color, modifier, scroll state,
 * content color, animation spec and defaults mask are captured once and forwarded with the
 * composer on every invoke.
 */
package app.onboarding.lazylist;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.graphics.ContentColor;
import kotlin.Unit;
import textutil.ComposeUtils;
import ui.layout.lambda.ScrollState;
import v1.AnimationSpec;

public final class RegionRowContent implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final ContentColor contentColor;
    public final AnimationSpec content;
    public final int defaultsMask;

    /**
     * The int before defaultsMask is accepted but not stored.
     */
    public RegionRowContent(long color, Modifier modifier, ScrollState scrollState, ContentColor contentColor, AnimationSpec animationSpec, int i, int defaultsMask) {
        this.color = color;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.contentColor = contentColor;
        this.content = animationSpec;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // RegionRow receives fixed changed flags and the stored defaults mask; the incoming flags
        // are only cast, so a null or non-Integer value throws before this call.
        RegionRowKt.RegionRow(this.color, this.modifier, this.scrollState, this.contentColor, this.content, composer, ComposeUtils.updateChangedFlags(24577), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
