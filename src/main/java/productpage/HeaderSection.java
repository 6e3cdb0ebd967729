/*
 * Restart lambda for DordeLioKt.ConfirmationContent. It keeps the state, two click handlers, a
 * modifier and the caller's changed flags.
 */
package productpage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import visit.state.DordeLioBlockState;
import textutil.ComposeUtils;

public class HeaderSection implements Function2<Composer, Integer, Unit> {
	public final DordeLioBlockState viewModel;
	public final Function0<Unit> onPrimary;
	public final Function0<Unit> onSecondary;
	public final Modifier modifier;
	public final int flags;

    public HeaderSection(DordeLioBlockState viewModel, Function0<Unit> onPrimary, Function0<Unit> onSecondary,
			Modifier modifier, int flags) {
		this.viewModel = viewModel;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
		// Bit 0 is forced on before updateChangedFlags. For example, stored flags 0 become 1 and 6
		// become 7, while the other bits pass as they were.
		DordeLioKt.ConfirmationContent(this.viewModel, onPrimary, onSecondary, modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
