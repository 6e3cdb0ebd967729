/*
 * Compose slot that renders choice content only for a loaded block state, wiring the content's
 * action to the stored holder. Any other state emits an empty group. Compose calls it with the
 * block state, a function argument, the composer and the changed flags.
 */
package compose.blockstate;

import choice.BlockState;
import choice.ChoiceViewState;
import choiceblock.BlockStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class BlockStateContentLambda implements Function4 {
    public final BlockStateHolder blockStateHolder;

    public BlockStateContentLambda(BlockStateHolder blockStateHolder) {
        this.blockStateHolder = blockStateHolder;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BlockState blockState = (BlockState) obj;
        Function1 function1 = (Function1) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        // A null block state or function argument throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(blockState, "blockState");
        Intrinsics.checkNotNullParameter(function1, "$unused$var$");
        if (blockState instanceof BlockState.Loaded) {
            // Each branch opens its own replace group with a distinct key, so Compose can tell the
            // loaded and non-loaded layouts apart. The single endReplaceGroup below closes
            // whichever group was opened.
            composer.startReplaceGroup(-898109339);
            ChoiceViewState viewState = ((BlockState.Loaded) blockState).viewState;
            BlockStateHolder holder = this.blockStateHolder;
            boolean changed = composer.changedInstance(holder);
            Object onAction = composer.rememberedValue();
            // recreate the remembered action callback only when the holder changed
            if (changed || onAction == Composer.Companion.getEmpty()) {
                // Kind 0 of the action lambda dispatches ActionClicked to this holder when the
                // content's action fires.
                onAction = new ActionOrProgressLambda(0, holder);
                composer.updateRememberedValue(onAction);
            }
            ArPhotoViewModel.Content(viewState, (Function0) onAction, composer, 0);
        } else {
            composer.startReplaceGroup(-900741239);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
