/*
 * Performs a stored action on a click target. a ignores the view apart from its null check, calls
 * target.perform with the action, and always returns true.
 */
package app.view3;

import android.view.View;

import actions.ClickTarget;
import model.Content;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements j5.s_2 {
    public final ClickTarget target;
    public final Content action;

    public ClickActionListener(ClickTarget clickTarget, Content content) {
        this.target = clickTarget;
        this.action = content;
    }

    @Override
    public final boolean a(View view) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        this.target.perform(this.action);
        return true;
    }
}
