/*
 * Restart lambda for ToggleSwitchKt.ToggleSwitch. It holds a visibility flag, a modifier, a click
 * handler and the caller's changed flags.
 */
package quincy.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public class BoxedContent implements Function2<Composer, Integer, Unit> {
	public final boolean visible;
	public final Modifier modifier;
	public final Function0<Unit> onClick;
	public final int flags;

    /**
     * flags comes first and visible last, the same order in which ToggleSwitch receives them.
     */
    public BoxedContent(int flags, Modifier modifier, Function0<Unit> onClick, boolean visible) {
		this.visible = visible;
        this.modifier = modifier;
        this.onClick = onClick;
		this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
		// flags | 1 forces bit 0. For example, 4 becomes 5 before updateChangedFlags.
		ToggleSwitchKt.ToggleSwitch(ComposeUtils.updateChangedFlags(flags | 1), modifier, composer, onClick, visible);
        return Unit.INSTANCE;
    }
}
