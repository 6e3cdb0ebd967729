/*
 * Re-invokes ButtonsKt.StatefulButton with the config, click handler, modifier and ContentColor
 * captured at construction. The int argument is cast but not read.
 */
package app.textlink;

import androidx.compose.ui.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.graphics.ContentColor;
import app.ui.buttonstate.IconButtonViewState;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class IconRowBlock implements Function2 {
    public final ContentColor iconPainter;
    public final Function0 onClick;
    public final int height;
    public final IconButtonViewState config;
    public final int width;
    public final e_2 modifier;

    public IconRowBlock(IconButtonViewState config, Function0 onClick, e_2 modifier, ContentColor iconPainter, int width, int height) {
        this.config = config;
        this.onClick = onClick;
        this.modifier = modifier;
        this.iconPainter = iconPainter;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The width field is the value fed to updateChangedFlags, with bit 0 set, so width = 8
        // goes in as 9.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.width | 1);
        // The height field is passed unchanged as the last argument, after the Composer and the
        // updated flags.
        ButtonsKt.StatefulButton(this.config, this.onClick, this.modifier, this.iconPainter, composer, updateChangedFlags, this.height);
        return Unit.INSTANCE;
    }
}
