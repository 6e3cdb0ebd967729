/*
 * Composable lambda that forwards the captured list and two callbacks to
 * CustomerMessageListComposables.RenderCustomerMessages, passing the composer it receives. The
 * changed flags come from ComposeUtils.updateChangedFlags(1), not from the incoming integer.
 */
package app.compose7;

import kotlinx.collections.immutable.ImmutableList;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DialogContentLambda implements Function2 {
    public final Function1 $onConfirm;
    public final Function1 $onDismiss;
    public final ImmutableList $state;

    public DialogContentLambda(ImmutableList comparisonData, Function1 function1, Function1 function12, int i) {
        this.$state = comparisonData;
        this.$onDismiss = function1;
        this.$onConfirm = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // $onDismiss is passed second and $onConfirm third, so their order must match the render
        // method's parameters.
        CustomerMessageListComposables.RenderCustomerMessages(this.$state, this.$onDismiss, this.$onConfirm, (Composer) obj, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
