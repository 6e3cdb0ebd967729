/*
 * Composable lambda that calls InsuranceBlockTitle with the captured text, discarding the incoming
 * Integer and passing updateChangedFlags(1) instead.
 */
package app.insurance3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class TextLambda implements Function2 {
    public final String text;

    public TextLambda(String text, int i) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = ComposeUtils.updateChangedFlags(1);
        InsuranceScreensKt.InsuranceBlockTitle(this.text, composer, changed);
        return Unit.INSTANCE;
    }
}
