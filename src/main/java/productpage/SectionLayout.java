/*
 * Restart lambda for DordeLioKt.ConfirmationScaffold. It holds the state, the event callback and
 * the caller's changed flags, which are re-sent with bit 0 set through updateChangedFlags.
 */
package productpage;

import androidx.compose.runtime.Composer;

import app.visit3.ConfirmationViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import visit.state.DordeLioBlockState;
import textutil.ComposeUtils;

public class SectionLayout implements Function2<Composer, Integer, Unit> {
	public final DordeLioBlockState viewModel;
	public final Function1<ConfirmationViewEvent, Unit> callbacks;
	public final int flags;


    public SectionLayout(DordeLioBlockState viewModel, Function1<ConfirmationViewEvent, Unit> callbacks, int flags) {
		this.viewModel = viewModel;
        this.callbacks = callbacks;
		this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
		// For example, stored flags 4 become 5 before updateChangedFlags.
		DordeLioKt.ConfirmationScaffold(this.viewModel, callbacks, composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
