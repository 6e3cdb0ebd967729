/*
 * Re-invokes ButtonsKt.StyledButton with the ten values captured at construction: config, click
 * handler, style provider, modifier, two paddings, two shapes, width and height. Whatever holds
 * the lambda can re-run the button with only a Composer.
 */
package app.textlink;

import androidx.compose.ui.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import progressstyle.ProgressIndicatorStyleProvider;
import app.ui.buttonstate.IconButtonViewState;
import kotlin.Unit;
import textutil.ComposeUtils;
import androidx.compose.ui.graphics.Shape;

public final class StyledButtonBlock implements Function2 {
    public final long width;
    public final Shape startShape;
    public final float endPadding;
    public final Shape endShape;
    public final e_2 modifier;
    public final ProgressIndicatorStyleProvider content;
    public final Function0 onClick;
    public final float height;
    public final IconButtonViewState config;
    public final int flags;
    public final float startPadding;

    public StyledButtonBlock(IconButtonViewState config, Function0 onClick, ProgressIndicatorStyleProvider content, e_2 modifier, float startPadding, float endPadding, Shape startShape, long width, float height, Shape endShape, int flags) {
        this.config = config;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.startShape = startShape;
        this.width = width;
        this.height = height;
        this.endShape = endShape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is forced on before the flags pass through ComposeUtils.updateChangedFlags, e.g.
        // flags = 0x10 goes in as 0x11; the int argument is cast but not read.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        // Parameters follow constructor order (start padding, end padding, start shape, width,
        // height, end shape), which differs from field order; adding one means changing the
        // constructor, the fields and this call together.
        ButtonsKt.StyledButton(this.config, this.onClick, this.content, this.modifier, this.startPadding, this.endPadding, this.startShape, this.width, this.height, this.endShape, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
