/*
 * Restart lambda that re-invokes ChipFrame.render with the chip state, click handler and modifier
 * captured from the first call. The stored flags have bit 0 forced on before going through
 * ComposeUtils.updateChangedFlags. extraFlags is passed through unchanged as the last argument.
 */
package chip;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public class ChipLayout implements Function2<Composer, Integer, Unit> {
	public final ImageAdapter chipState;
	public final Function0<Unit> onClick;
	public final Modifier modifier;
	public final int flags;
	public final int extraFlags;


    public ChipLayout(ImageAdapter chipState, Function0<Unit> onClick, Modifier modifier, int flags, int extraFlags) {
		this.chipState = chipState;
        this.onClick = onClick;
        this.modifier = modifier;
		this.flags = flags;
		this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
		// flags | 1 sets bit 0 whatever was stored. For example, flags = 6 becomes 7.
		ChipFrame.render(chipState, onClick, modifier, composer, ComposeUtils.updateChangedFlags(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
