/*
 * A two-argument composable callback that calls LabelComposables.textLabel with the captured text,
 * label model, modifier, content function and click callback, plus the Composer passed in.
 */
package ui.labels;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentWithModifier implements Function2 {
    public final String text;
    public final LabelModel model;
    public final Modifier modifier;
    /**
     * The three-argument content function and onClick are forwarded as they are; this class never
     * calls either one itself.
     */
    public final Function3 content;
    public final Function0 onClick;
    public final int changed;

    public ContentWithModifier(String str, LabelModel labelModel, Modifier modifier, Function3 function3, Function0 function0, int i2) {
        this.text = str;
        this.model = labelModel;
        this.modifier = modifier;
        this.content = function3;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are sent with bit 0 set, so a stored 2 becomes 3 before
        // updateChangedFlags; the int argument to invoke does not affect them.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        LabelComposables.textLabel(this.text, this.model, this.modifier, this.content, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
