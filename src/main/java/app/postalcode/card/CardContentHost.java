/*
 * Holds every argument ProductCardSurface needs and calls it from a lambda that receives only a
 * Composer, so the card surface can be drawn from a stored Function2.
 */
package app.postalcode.card;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import border.BorderStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.CardTheme;

import model.ProductCard;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

public final class CardContentHost implements Function2 {
    public final ProductCard model;
    public final CardTheme theme;
    public final long textColor;
    public final long contentColor;
    public final BorderStyle shape;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function0 onQuaternaryAction;
    public final Modifier modifier;
    /**
     * Not a size: invoke ORs it with 1 and passes the result through
     * ComposeUtils.updateChangedFlags as the changed int, so 0 becomes updateChangedFlags(1) and 6
     * becomes updateChangedFlags(7).
     */
    public final int width;
    /**
     * Passed unchanged as ProductCardSurface's last int argument.
     */
    public final int height;

    public CardContentHost(ProductCard model, CardTheme theme, long textColor, long contentColor, BorderStyle shape, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, Function0 onQuaternaryAction, Modifier modifier, int width, int height) {
        this.model = model;
        this.theme = theme;
        this.textColor = textColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onQuaternaryAction = onQuaternaryAction;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    /**
     * changedArg is ignored; both ints come from stored fields, so every call sends the same
     * flags.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ComposeUtils.updateChangedFlags(this.width | 1);
        int defaultFlags = this.height;
        ProductCardKt.ProductCardSurface(this.model, this.theme, this.textColor, this.contentColor, this.shape, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, this.modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
