/*
 * A composable restart body that calls Content on the captured screen again, with the stored
 * state, action callback and changed flags.
 */
package app.welvivik;

import app.factory7.ViewState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class VideoUploadSectionComposable implements Function2 {
    public final WelviVikScreen section;
    public final ViewState state;
    public final Function1 onAction;
    public final int changed;

    public VideoUploadSectionComposable(WelviVikScreen section, ViewState state, Function1 onAction, int changed) {
        this.section = section;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the stored flags sets the force bit, so Content runs again. For example, a
        // stored value of 4 becomes 5 before it is passed to updateChangedFlags.
        this.section.Content(this.state, this.onAction, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
