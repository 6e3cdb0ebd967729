/*
 * Restart lambda that recomposes ComposeContent.content with the captured collection view state,
 * callback and modifier. The composer calls it with a fresh Composer, and the integer it passes is
 * read but not used. The stored flags are sent on with bit 1 set through updateChangedFlags. All
 * four captured values are fixed at construction, so every recomposition through this lambda uses
 * the same inputs.
 */
package compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.order.collection.OverarchingCollectionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class ComposeContentLambda implements Function2 {
    public final Function1 callback;
    public final int flags;
    public final Modifier modifier;
    public final OverarchingCollectionViewState state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OverarchingCollectionViewState overarchingCollectionViewState = this.state;
        Function1 function1 = this.callback;
        Modifier modifier = this.modifier;
        int b5 = ComposeUtils.updateChangedFlags(this.flags | 1);
        ComposeContent.content(overarchingCollectionViewState, function1, modifier, composer, b5);
        return Unit.INSTANCE;
    }

    public ComposeContentLambda(OverarchingCollectionViewState overarchingCollectionViewState, Function1 function1, Modifier modifier, int i6) {
        this.state = overarchingCollectionViewState;
        this.callback = function1;
        this.modifier = modifier;
        this.flags = i6;
    }
}
