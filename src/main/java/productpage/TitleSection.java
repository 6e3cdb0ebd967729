/*
 * Restart lambda for DordeLioKt.VisitDetailsSection. It holds three strings, a click handler, a
 * modifier and changed flags, which are re-sent with bit 0 set.
 */
package productpage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public class TitleSection implements Function2<Composer, Integer, Unit> {
	public final String title;
	public final String subtitle;
	public final String description;
	public final Function0<Unit> onClick;
	public final Modifier modifier;
	public final int flags;

    public TitleSection(String title, String subtitle, String description, Function0<Unit> onClick,
			Modifier modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
		// The strings go in as title, subtitle, description, the same order as the constructor.
		// flags 2 would reach updateChangedFlags as 3.
		DordeLioKt.VisitDetailsSection(title, subtitle, description, onClick, modifier, composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
