/*
 * Zero-argument callback whose result depends on kind. Kind 0 sends the ActionClicked intent to a
 * block state holder. Any other kind reports the length of a scroll holder's range as a float.
 */
package compose.blockstate;

import choice.ChoiceIntent;
import choiceblock.BlockStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mvi.IntentViewModel;
import scroll.ScrollStateHolder;

public final class ActionOrProgressLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActionOrProgressLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 dispatches the action intent, any other kind returns the range difference
        switch (this.kind) {
            case 0:
                {
                    // The holder is cast on to IntentViewModel to dispatch the intent, so it must
                    // implement both types.
                    BlockStateHolder holder = (BlockStateHolder) this.target;
                    ChoiceIntent.ActionClicked intent = ChoiceIntent.ActionClicked.INSTANCE;
                    ((IntentViewModel) holder).handleIntent(intent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScrollStateHolder holder = (ScrollStateHolder) this.target;
                    // The span is end minus start: a range from 20 to 120 gives 100.0, and an
                    // inverted range gives a negative value.
                    return (float) (holder.range.end() - holder.range.start());
                }
        }
    }
}
