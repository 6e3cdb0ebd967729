/*
 * A two-argument composable callback that calls DividerComposables.divider with the captured
 * animation spec and the Composer it receives.
 */
package app.ui.generated;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import specs.AnimationSpec;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class LayoutDividerAction implements Function2 {
    public final AnimationSpec spec;

    /**
     * The int argument is not stored, so only the spec affects the divider call.
     */
    public LayoutDividerAction(int i2, AnimationSpec animationSpec) {
        this.spec = animationSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always built from the constant 1, whatever the caller passes.
        int flags = ComposeUtils.updateChangedFlags(1);
        DividerComposables.divider(this.spec, composer, flags);
        return Unit.INSTANCE;
    }
}
