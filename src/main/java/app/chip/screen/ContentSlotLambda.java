/*
 * Captures the arguments of a comment-input composable so it can be called again later as a
 * two-argument Compose function. invoke ignores its changed argument and forwards the stored
 * title, state, count, flags, callbacks and items to MediaUtils.CommentInput with the given
 * composer.
 */
package app.chip.screen;

import app.feedback.FeedbackFormData;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.media2.MediaUtils;
import kotlin.Unit;
import textutil.ComposeUtils;

import java.util.List;

public final class ContentSlotLambda implements Function2 {
    public final boolean enabled;
    public final int count;
    public final List items;
    public final FeedbackFormData state;
    public final Function1 onFirst;
    public final String title;
    public final Function1 onSecond;
    public final boolean selected;


    public ContentSlotLambda(String title, FeedbackFormData state, int count, boolean enabled, boolean selected, Function1 onFirst, Function1 onSecond, List items, int mask) {
        this.title = title;
        this.state = state;
        this.count = count;
        this.enabled = enabled;
        this.selected = selected;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags are derived from a fixed constant, so every invocation passes the same value
        // regardless of what the caller supplies as changed.
        int updatedFlags = ComposeUtils.updateChangedFlags(24577);
        MediaUtils.CommentInput(title, state, count, enabled, selected, onFirst, onSecond, items, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }


}
