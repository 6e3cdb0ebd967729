/*
 * Restart lambda for DordeLioKt.SectionTitle. It holds a label resource id, the text, a modifier
 * and the changed flags.
 */
package productpage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public class TextSection implements Function2<Composer, Integer, Unit> {
	public final int labelRes;
	public final String text;
	public final Modifier modifier;
	public final int flags;


    /**
     * The parameter order labelRes, flags, modifier, text matches SectionTitle's own argument
     * order rather than the field order.
     */
    public TextSection(int labelRes, int flags, Modifier modifier, String text) {
		this.labelRes = labelRes;
        this.text = text;
        this.modifier = modifier;
		this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
		DordeLioKt.SectionTitle(labelRes, ComposeUtils.updateChangedFlags(flags | 1), modifier, text, composer);
        return Unit.INSTANCE;
    }
}
