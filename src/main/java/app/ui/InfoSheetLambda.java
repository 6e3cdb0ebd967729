/*
 * Replays SheetContent.infoSheet with thirteen captured values: the dismiss callback, modifier,
 * sheet, width, text style, container and content colors, elevation, scrim color, two animation
 * specs, drag handle and slot. invoke adds the Composer from its first argument and a flags value;
 * its Integer second argument is unboxed and ignored, so it must not be null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class InfoSheetLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;

    public final Modifier modifier;

    public final Identified sheet;

    public final float width;

    public final app.graphics.TextStyle textStyle;

    public final long containerColor;

    public final long contentColor;

    public final float elevation;

    public final long scrimColor;

    public final app.animation.AnimationSpec animationSpec;

    public final kotlin.jvm.functions.Function2 dragHandle;

    public final SheetSlot slot;

    /**
     * contentSpec is a second AnimationSpec kept apart from animationSpec; infoSheet receives it
     * as its last value before the Composer.
     */
    public final app.animation.AnimationSpec contentSpec;
    public InfoSheetLambda(kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, Identified sheet, float width, app.graphics.TextStyle textStyle, long containerColor, long contentColor, float elevation, long scrimColor, app.animation.AnimationSpec animationSpec, kotlin.jvm.functions.Function2 dragHandle, SheetSlot slot, app.animation.AnimationSpec contentSpec, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.sheet = sheet;
        this.width = width;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.scrimColor = scrimColor;
        this.animationSpec = animationSpec;
        this.dragHandle = dragHandle;
        this.slot = slot;
        this.contentSpec = contentSpec;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // The flags come from the fixed value 805306369 rather than any stored mask, so each
        // replay passes identical flags to infoSheet.
        int flags = ComposeUtils.updateFlags(805306369);
        SheetContent.infoSheet(onDismiss, this.modifier, this.sheet, width, textStyle, containerColor, contentColor, elevation, scrimColor, animationSpec, dragHandle, slot, contentSpec, composer, flags);
        return Unit.INSTANCE;
    }
}
