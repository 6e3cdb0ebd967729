/*
 * Composable lambda that calls HomeBlockKt.HomeBlock with the stored modifier when Compose invokes
 * it with a Composer and an Integer of change flags.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class HomeBlockComposable implements Function2 {
    public final androidx.compose.ui.e_2 modifier;

    public HomeBlockComposable(androidx.compose.ui.e_2 modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only checked for null by the getClass call; HomeBlock always
        // receives updateChangedFlags(1).
        int changed = ComposeUtils.updateChangedFlags(1);
        HomeBlockKt.HomeBlock(this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
