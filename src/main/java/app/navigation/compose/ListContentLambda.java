/*
 * Recomposition callback that re-invokes one of two composables with captured arguments. Kind 0
 * calls BannerComposables.ComposeContent with an OrderMockState; any other kind calls
 * renderAgentMessageList with a List. The flags argument it receives is read and discarded. The
 * captured index, with its low bit forced on, goes through updateChangedFlags instead.
 */
package app.navigation.compose;

import app.agent.ui.AgentMessageList;
import textutil.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.delivery.OrderMockState;

import kotlin.Unit;

import java.util.List;

public final class ListContentLambda implements Function2 {
    public final Object content;
    public final Function1 onEvent;
    public final int index;
    public final int kind;

    public ListContentLambda(Object data, Function1 function1, int i, int id) {
        this.kind = id;
        this.content = data;
        this.onEvent = function1;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OrderMockState state = (OrderMockState) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // index | 1 sets bit 0, e.g. 6 becomes 7, before the value passes through
                // updateChangedFlags.
                int changedFlags = ComposeUtils.updateChangedFlags(index | 1);
                BannerComposables.ComposeContent(state, this.onEvent, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                List list = (List) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = ComposeUtils.updateChangedFlags(this.index | 1);
                AgentMessageList.renderAgentMessageList(list, this.onEvent, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
