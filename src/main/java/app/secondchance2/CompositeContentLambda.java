/*
 * Compose content callback. When Compose invokes it with a composer and a changed-flags integer,
 * it renders SecondChanceContent with the stored state and its four content callbacks.
 */
package app.secondchance2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeFlags;
import androidx.compose.runtime.Composer;

public final class CompositeContentLambda implements Function2 {
    public final SecondChanceState navigator;
    public final Function0 content1;
    public final Function0 content2;
    public final Function0 content3;
    public final Function0 content4;

    /**
     * The trailing int parameter is not stored. Only the state and the four callbacks are kept for
     * later calls.
     */
    public CompositeContentLambda(SecondChanceState secondChanceState, Function0 function0, Function0 function02, Function0 function03,
            Function0 function04, int i) {
        this.navigator = secondChanceState;
        this.content1 = function0;
        this.content2 = function02;
        this.content3 = function03;
        this.content4 = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only unboxed, so a null throws. The flags passed on always come
        // from updateChangedFlags applied to the constant 1, not from the caller's value.
        int flags = RecomposeFlags.updateChangedFlags(1);
        SecondChanceState navigator = this.navigator;
        Function0 function0 = this.content1;
        Function0 function02 = this.content2;
        Function0 function03 = this.content3;
        Function0 function04 = this.content4;
        SecondChanceComposablesKt.SecondChanceContent(navigator, function0, function02, function03, function04, composer, flags);
        return Unit.INSTANCE;
    }
}
