/*
 * Calls the TextWithArrow composable with the text, click action, modifier, style values, flags
 * and key it captured at construction.
 */
package app.input.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class InputComposeContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ButtonStyle colors;
    public final IconPosition style;
    public final IconStyle contentPadding;
    public final int flags;
    public final int key;

    public InputComposeContent(String text, Function0 function0, Modifier modifier, ButtonStyle buttonStyle, IconPosition buttonSize, IconStyle iconStyle, int i, int i2) {
        this.text = text;
        this.onClick = function0;
        this.modifier = modifier;
        this.colors = buttonStyle;
        this.style = buttonSize;
        this.contentPadding = iconStyle;
        this.flags = i;
        this.key = i2;
    }

    @Override
    public final Object invoke(Object composer, Object composable) {
        Composer composer2 = (Composer) composer;
        ((Integer) composable).getClass();
        // ORs in the value 1 before ComposeUtils.updateChangedFlags adjusts the flags. The
        // captured key goes through unchanged as the last argument.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        TextWithArrowKt.TextWithArrow(this.text, this.onClick, this.modifier, this.colors, this.style, this.contentPadding, composer2, updateChangedFlags, this.key);
        return Unit.INSTANCE;
    }
}
