/*
 * Composable lambda that calls InclusionList with the captured list and content lambda, replacing
 * the incoming flags with updateChangedFlags(1).
 */
package app.insurance3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;
import kotlin.Unit;
import lists.ChatSessionList;

public final class StateContentLambda implements Function2 {
    public final ChatSessionList state;
    public final Function2 content;

    public StateContentLambda(ChatSessionList state, Function2 content, int i) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = ComposeUtils.updateChangedFlags(1);
        // content is passed through untouched; this lambda never invokes it itself.
        InsuranceScreensKt.InclusionList(this.state, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
