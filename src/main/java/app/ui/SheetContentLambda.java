/*
 * Replays SheetContent.sheet with the sheet state, animation scope, dismiss callback, a
 * one-argument callback and the sheet's modifier, width, text style, colors, elevation, animation
 * specs and drag handle, all captured at construction. invoke takes the Composer from its first
 * argument and unboxes the second without using it, so that argument must be a non-null Integer.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class SheetContentLambda implements Function2 {
    public final app.sheet.SheetState sheetState;

    public final app.coroutines.AnimationScope scope;

    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * callback is a Function1 kept apart from onDismiss; both reach sheet in the order captured,
     * onDismiss first.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public final androidx.compose.ui.Modifier modifier;

    public final Identified sheet;

    public final float width;

    public final app.graphics.TextStyle textStyle;

    public final long containerColor;

    public final long contentColor;

    public final float elevation;

    public final app.animation.AnimationSpec animationSpec;

    public final kotlin.jvm.functions.Function2 dragHandle;

    public final app.animation.AnimationSpec contentSpec;
    public SheetContentLambda(app.sheet.SheetState sheetState, app.coroutines.AnimationScope scope, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier modifier, Identified sheet, float width, app.graphics.TextStyle textStyle, long containerColor, long contentColor, float elevation, app.animation.AnimationSpec animationSpec, kotlin.jvm.functions.Function2 dragHandle, app.animation.AnimationSpec contentSpec, int changed) {
        this.sheetState = sheetState;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.callback = callback;
        this.modifier = modifier;
        this.sheet = sheet;
        this.width = width;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.animationSpec = animationSpec;
        this.dragHandle = dragHandle;
        this.contentSpec = contentSpec;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // updateFlags receives the fixed value 71, so the flags do not depend on any captured mask
        // and stay the same on every replay.
        int flags = ComposeUtils.updateFlags(71);
        SheetContent.sheet(sheetState, this.scope, onDismiss, callback, modifier, sheet, width, textStyle, containerColor, contentColor, elevation, animationSpec, dragHandle, contentSpec, composer, flags);
        return Unit.INSTANCE;
    }
}
