/*
 * A two-argument composable callback that calls LabelComposables.iconLabel again with the captured
 * label model, modifier and animation spec, plus the Composer it receives.
 */
package ui.labels;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import specs.AnimationSpec;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentWithIcon implements Function2 {
    public final LabelModel model;
    public final Modifier modifier;
    public final AnimationSpec spec;
    public final int changed;

    public ContentWithIcon(LabelModel labelModel, Modifier modifier, AnimationSpec animationSpec, int i2) {
        this.model = labelModel;
        this.modifier = modifier;
        this.spec = animationSpec;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 0 becomes 1 and
        // a stored 4 becomes 5.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        LabelComposables.iconLabel(this.model, this.modifier, this.spec, composer, flags);
        return Unit.INSTANCE;
    }
}
