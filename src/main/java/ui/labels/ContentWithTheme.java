/*
 * A two-argument composable callback that calls LabelComposables.contentLabel with the captured
 * modifier, label model and content function, the Composer passed in and the stored defaults.
 */
package ui.labels;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentWithTheme implements Function2 {
    public final Modifier modifier;
    public final LabelModel model;
    public final Function1 content;
    public final int defaults;

    /**
     * Of the two int arguments, only the second is kept, as defaults.
     */
    public ContentWithTheme(Modifier modifier, LabelModel labelModel, Function1 function1, int i2, int i11) {
        this.modifier = modifier;
        this.model = labelModel;
        this.content = function1;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are built from the constant 1 rather than from a stored value.
        int flags = ComposeUtils.updateChangedFlags(1);
        LabelComposables.contentLabel(this.modifier, this.model, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
