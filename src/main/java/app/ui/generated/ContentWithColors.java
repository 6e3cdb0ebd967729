/*
 * A two-argument composable callback that calls a_2.b again with the captured color, dismiss
 * callback and visibility, using the Composer passed in and the stored change flags.
 */
package app.ui.generated;

import androidx.compose.material.a_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ContentWithColors implements Function2 {
    public final long color;
    public final Function0 onDismiss;
    public final boolean visible;
    public final int changed;

    public ContentWithColors(long j2, Function0 function0, boolean z2, int i2) {
        this.color = j2;
        this.onDismiss = function0;
        this.visible = z2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they go through updateChangedFlags; a stored 6
        // becomes 7, for example.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        a_2.b(this.color, this.onDismiss, this.visible, composer, flags);
        return Unit.INSTANCE;
    }
}
