/*
 * One Function2 class serving as three composable bodies, chosen by kind. Kind 0 runs an
 * ImageAdapter's content in a column scope. Kind 1 renders CounterSection.CounterItems for a
 * CounterViewState. Any other kind renders ChipIcon with a click handler. The two untyped fields
 * are cast back in invoke, so the constructor arguments must match the kind.
 */
package chip;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.icons.ChipIconKt;
import androidx.compose.foundation.layout.ColumnScope;
import shop.counter.CounterViewState;
import instore.counter.ui.CounterSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public class ChipLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Used for kind 1 and above. first must be a CounterViewState for kind 1 and a Function0
     * otherwise, or invoke throws ClassCastException. The third argument is dropped.
     */
    public ChipLambda(Object first, Modifier second, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind-0 form, built by ChipContent with the content holder and the current scope.
     */
    public ChipLambda(ImageAdapter chipState, ColumnScope columnState) {
        this.kind = 0;
        this.first = chipState;
        this.second = columnState;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        switch (kind) {
            case 0: {
                ImageAdapter chipState = (ImageAdapter) this.first;
                ColumnScope columnState = (ColumnScope) this.second;
                int flags = integer;

                // Only bits 0–1 are checked. flags = 2 gives (2 & 3) == 2, the false branch, while
                // 0, 1 or 3 take the true branch.
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    chipState.content.invoke(columnState, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                CounterViewState data = (CounterViewState) this.first;
                Modifier modifier = (Modifier) this.second;

                // Changed flags are rebuilt from the fixed value 9; the incoming integer is not
                // used.
                CounterSection.CounterItems(data, modifier, composer, ComposeUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            }

            default: {
                Function0<Unit> onClick = (Function0<Unit>) this.first;
                Modifier modifier = (Modifier) this.second;

                ChipIconKt.ChipIcon(ComposeUtils.updateChangedFlags(1), modifier, composer, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
