/*
 * Stores a ProductContent with its color, modifier and two actions, and hands them to
 * ProductCardContent with freshly computed changed flags on each invoke.
 */
package app.postalcode.card;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.facebook2.ProductContent;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class ContentRenderer implements Function2 {
    public final ProductContent model;
    public final long color;
    public final Modifier modifier;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * Fills ProductCardContent's last int slot, the one CardContent fills with 4.
     */
    public final int elevation;

    /**
     * The changed parameter is discarded; invoke always uses ComposeUtils.updateChangedFlags(1)
     * and ignores its own second argument too.
     */
    public ContentRenderer(ProductContent model, long color, Modifier modifier, Function0 onPrimary, Function0 onSecondary, int changed, int elevation) {
        this.model = model;
        this.color = color;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ProductContent content = this.model;
        long cardColor = this.color;
        Modifier contentModifier = this.modifier;
        Function0 primaryAction = this.onPrimary;
        Function0 secondaryAction = this.onSecondary;
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        ProductCardKt.ProductCardContent(content, cardColor, contentModifier, primaryAction, secondaryAction, composer, changedFlags, this.elevation);
        return Unit.INSTANCE;
    }
}
