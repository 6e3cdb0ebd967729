/*
 * Holds the arguments of one TextFieldKt.TextField call: text values, colors, line and height
 * limits, an action callback, leading and trailing actions, and two flag words. It repeats that
 * call with the composer it is invoked with and returns Unit.
 */
package app.textfield;

import app.functions2.j_2;
import oj1.a_2;
import oj1.l_2;
import oj1.p_2;
import app.ui3.o1_2;
import app.ui3.p1_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeTextLambda implements p_2 {
    @Override
    public final Object v(Object composer, Object changed) {
        p1_2 textFieldStyle = p1_2.c;
        o1_2 textFieldOptions = o1_2.g;
        ((Integer)changed).getClass();

        // Only the first flag word gets its low bit set; the second is passed through
        // updateChangedFlags as stored.
        TextFieldKt.TextField(title, onAction, style, subtitle, label, hint, maxLines, minHeight, maxHeight, leadingAction, trailingAction, (j_2) composer, RecomposeScopeImplKt.updateChangedFlags((changedFlags | 1)), RecomposeScopeImplKt.updateChangedFlags(changedFlags2));

        return Unit.INSTANCE;
    }

    /**
     * The arguments are stored as given. minHeight and maxHeight are floats and maxLines is an
     * int, with no range check here.
     */
    public ComposeTextLambda(String title, l_2 onAction, TextFieldColors style, String subtitle, String label, String hint, int maxLines, float minHeight, float maxHeight, a_2 leadingAction, l_2 trailingAction, int changedFlags, int changedFlags2) {
        p1_2 textFieldStyle = p1_2.c;
        o1_2 textFieldOptions = o1_2.g;
        this.title=title;
        this.onAction=onAction;
        this.style=style;
        this.subtitle=subtitle;
        this.label=label;
        this.hint=hint;
        this.maxLines=maxLines;
        this.minHeight=minHeight;
        this.maxHeight=maxHeight;
        this.leadingAction=leadingAction;
        this.trailingAction=trailingAction;
        this.changedFlags=changedFlags;
        this.changedFlags2=changedFlags2;
    }

    public final String title;
    public final l_2 onAction;
    /**
     * style holds a TextFieldColors value that is passed as TextField's third argument.
     */
    public final TextFieldColors style;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final int maxLines;
    public final float minHeight;
    public final float maxHeight;
    public final a_2 leadingAction;
    public final l_2 trailingAction;
    public final int changedFlags;
    public final int changedFlags2;
}
