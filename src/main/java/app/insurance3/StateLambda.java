/*
 * Composable lambda that calls ExclusionList with the captured list and the composer, replacing
 * the incoming changed flags with updateChangedFlags(1).
 */
package app.insurance3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;
import kotlin.Unit;
import lists.ChatSessionList;

public final class StateLambda implements Function2 {
    public final ChatSessionList state;

    public StateLambda(int i, ChatSessionList state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = ComposeUtils.updateChangedFlags(1);
        InsuranceScreensKt.ExclusionList(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
