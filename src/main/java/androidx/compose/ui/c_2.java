package androidx.compose.ui;

import androidx.compose.runtime.Composer;

/**
 * androidx.compose.ui.c_2 is the lowered code's name for Compose UI's ComposedModifierKt:
 * c(modifier, composer) is materializeModifier, which the inlined Layout calls on the modifier
 * before it sets it on the emitted node.
 */
public final class c_2 {
    private c_2() {
    }

    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
