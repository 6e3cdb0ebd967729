/*
 * Recomposition callback that redraws a remote image. When Compose invokes it with a Composer, it
 * replays RemoteImage.remoteImage with the captured route, label, modifier, click handler,
 * density, layout and fraction. It also passes the two captured flag words after running them
 * through updateChangedFlags.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import imagemodel.ImageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda implements Function2 {
    public final int changed;
    public final z1.d_2 density;
    public final int flags;
    public final float fraction;
    public final x2.g_2 layout;
    public final Modifier modifier;
    public final Function1 onClick;
    public final ImageModel route;
    public final String label;

    /**
     * Captures every argument of one remoteImage call so that the identical call can be replayed
     * on each recomposition.
     */
    public ComposeContentLambda(ImageModel route, String label, Modifier modifier, Function1 onClick, z1.d_2 density, x2.g_2 layout, float fraction, int flags, int changed) {
        this.route = route;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.density = density;
        this.layout = layout;
        this.fraction = fraction;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Integer argument is unboxed but not otherwise used; only the captured flag words
        // feed remoteImage.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Setting bit 0 on the captured flags before updateChangedFlags; removing it changes what remoteImage
        // receives.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The second flag word is passed through updateChangedFlags without extra bits.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed);
        // The Composer received by this invocation is passed through, so the redraw happens in the
        // composition that triggered it.
        RemoteImage.remoteImage(this.route, this.label, this.modifier, this.onClick, this.density, this.layout, this.fraction, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
