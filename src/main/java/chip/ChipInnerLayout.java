/*
 * Restart lambda that calls ChipPlaceholder.render again with the stored click handler and
 * modifier, passing null as its first argument.
 */
package chip;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.text3.EmptyTextMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public class ChipInnerLayout implements Function2<Composer, Integer, Unit> {
	public final Function0<Unit> onClick;
	public final Modifier modifier;

    /**
     * chipState and flags are accepted but not kept. So each re-run renders with null state, and
     * its changed flags are derived from 1 alone.
     */
    public ChipInnerLayout(EmptyTextMarker chipState, Function0<Unit> onClick, Modifier modifier, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
		ChipPlaceholder.render(null, onClick, modifier, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
