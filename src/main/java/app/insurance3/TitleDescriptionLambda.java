/*
 * Composable lambda that calls TitleWithSubtitle with the captured title and description, in that
 * order, using updateChangedFlags(1) rather than the incoming flags.
 */
package app.insurance3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class TitleDescriptionLambda implements Function2 {
    public final String title;
    public final String description;

    /**
     * The constructor takes the title, then an int, then the description; swapping the two strings
     * at a call site still compiles and swaps the rendered texts.
     */
    public TitleDescriptionLambda(String title, int i, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = ComposeUtils.updateChangedFlags(1);
        InsuranceScreensKt.TitleWithSubtitle(this.title, this.description, composer, changed);
        return Unit.INSTANCE;
    }
}
