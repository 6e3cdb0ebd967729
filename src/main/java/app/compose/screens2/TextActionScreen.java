/*
 * Repeats DordeLioKt.ReasonSection with three captured strings and an action, passed as title,
 * subtitle, hint, action. The caller's int is unboxed and discarded.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class TextActionScreen implements Function2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Function0 action;
    public final int flags;

    public TextActionScreen(String title, String subtitle, String hint, Function0 action, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object value) {
        Composer composer = (Composer) o;
        ((Integer) value).intValue();
        // ORing in 1 sets bit 0 before the update; for example, saved flags 8 become 9.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        DordeLioKt.ReasonSection(title, this.subtitle, hint, action, composer, changed);
        return Unit.INSTANCE;
    }
}
