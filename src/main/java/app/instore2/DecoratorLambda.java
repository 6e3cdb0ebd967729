package app.instore2;

import androidx.compose.ui.Modifier;
import app.functions2.Composer;
import core.Unit;
import textutil.ComposeUtils;

/**
 * Restart callback that draws LoadingSkeleton with the captured modifier, always forcing
 * recomposition.
 */
public final class DecoratorLambda implements app.functions3.Function2 {
    public final Modifier $modifier;

    public DecoratorLambda(Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override // app.functions3.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        BannerCardKt.LoadingSkeleton(this.$modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
