/*
 * Compose callback that renders ArPhotoViewModel.Content with a stored choice view state and
 * action callback whenever Compose invokes it.
 */
package compose.blockstate;

import choice.ChoiceViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeFlags;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final ChoiceViewState blockState;
    public final Function0 content;

    /**
     * The int argument is dropped; only the view state and the callback are kept.
     */
    public ContentLambda(ChoiceViewState choiceViewState, Function0 function0, int i) {
        this.blockState = choiceViewState;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from updateChangedFlags applied to the constant 1. The incoming
        // integer is only unboxed, so a null throws.
        int flags = RecomposeFlags.updateChangedFlags(1);
        ChoiceViewState choiceViewState = this.blockState;
        Function0 function0 = this.content;
        ArPhotoViewModel.Content(choiceViewState, function0, composer, flags);
        return Unit.INSTANCE;
    }
}
