package productpage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import visit.state.DordeLioBlockState;
import textutil.ComposeUtils;

/**
 * Restart block for DordeLioScreen; the last constructor argument is not stored.
 */
public class FooterSection implements Function2<Composer, Integer, Unit> {
	/**
	 * Holds the state and the four click handlers that ActionsSection builds, together with a
	 * modifier, so DordeLioScreen can be called again with the same inputs.
	 */
	public final DordeLioBlockState viewModel;
	public final Function0<Unit> onPrimary;
	public final Function0<Unit> onSecondary;
	public final Function0<Unit> onTertiary;
	public final Function0<Unit> onQuaternary;
	public final Modifier modifier;


    public FooterSection(DordeLioBlockState viewModel, Function0<Unit> onPrimary, Function0<Unit> onSecondary,
			Function0<Unit> onTertiary, Function0<Unit> onQuaternary, Modifier modifier, int ignored) {
		this.viewModel = viewModel;
        this.onPrimary = onPrimary;
		this.onSecondary = onSecondary;
		this.onTertiary = onTertiary;
		this.onQuaternary = onQuaternary;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
		// The incoming integer is ignored and the changed flags come from updateChangedFlags(1).
		// Only the stored references therefore shape the re-run.
		DordeLioKt.DordeLioScreen(this.viewModel, onPrimary, onSecondary, onTertiary, onQuaternary, modifier, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
