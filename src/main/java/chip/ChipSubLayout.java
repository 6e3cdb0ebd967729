/*
 * Restart lambda that calls ChipTextFrame.render again with a stored TextState, click handler and
 * modifier.
 */
package chip;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.text3.TextState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public class ChipSubLayout implements Function2<Composer, Integer, Unit> {
	public final TextState chipState;
	public final Function0<Unit> onClick;
	public final Modifier modifier;
	public final int flags;


    /**
     * The fourth argument is dropped, so changed flags are always rebuilt from 1. The last
     * argument, stored as flags, reaches render unchanged.
     */
    public ChipSubLayout(TextState chipState, Function0<Unit> onClick, Modifier modifier, int ignored, int flags) {
		this.chipState = chipState;
        this.onClick = onClick;
        this.modifier = modifier;
		this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
		ChipTextFrame.render(chipState, onClick, modifier, composer, ComposeUtils.updateChangedFlags(1), flags);
        return Unit.INSTANCE;
    }
}
