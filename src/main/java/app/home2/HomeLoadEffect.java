/*
 * Composable lambda that calls effectHandler.HandleEffects with the state and onIntent captured at
 * construction, so Compose can invoke it later with a fresh Composer.
 */
package app.home2;

import kotlin.Unit;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeEffectHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class HomeLoadEffect implements Function2 {
    public final HomeEffectHandler effectHandler;
    public final HomeBlockState state;
    public final Function1 onIntent;
    public final int changedFlags;

    public HomeLoadEffect(HomeEffectHandler effectHandler, HomeBlockState state, Function1 onIntent, int changedFlags) {
        this.effectHandler = effectHandler;
        this.state = state;
        this.onIntent = onIntent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer passed in by Compose is ignored. Instead, the stored flags get bit 1 set
        // before going through updateChangedFlags; for example, 6 becomes 7 and 1 stays 1.
        int changed = ComposeUtils.updateChangedFlags(changedFlags | 1);
        effectHandler.HandleEffects(state, onIntent, composer, changed);
        return Unit.INSTANCE;
    }
}
