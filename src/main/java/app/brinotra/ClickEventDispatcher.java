/*
 * Wraps one of two callbacks as a two-argument function, and the constructor used fixes kind.
 * Built from a Function1, it takes a BannerPosition and a link string and sends
 * BannerEvent.OnBannerClick. Built from a Function0, it serves as a recomposition body that
 * renders CollectionScreenKt.DismissButton with that callback. So the callback's runtime type
 * always matches the branch invoke takes.
 */
package app.brinotra;

import androidx.compose.runtime.Composer;
import app.banners.BannerEvent;
import app.banners.model.BannerPosition;
import app.collection.sheet.CollectionScreenKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two-argument callback: either a banner click or the dismiss button's recomposition.
 */
public final class ClickEventDispatcher implements Function2 {
    public final int kind;
    public final Function callback;

    /**
     * The int parameter only tells this constructor apart from the Function1 one; its value is
     * ignored and kind becomes 1.
     */
    public ClickEventDispatcher(int unused, Function0 callback) {
        kind = 1;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Function1 onEvent = (Function1) this.callback;
                    BannerPosition position = (BannerPosition) first;
                    // Only the position is null-checked, so the link may be null.
                    String link = (String) second;
                    Intrinsics.checkNotNullParameter(position, "position");
                    onEvent.invoke(new BannerEvent.OnBannerClick(position, link));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onDismiss = (Function0) this.callback;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The flags come from the constant 1, not from the second argument, which is
                    // only cast to check its type.
                    CollectionScreenKt.DismissButton(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    public ClickEventDispatcher(Function1 callback) {
        kind = 0;
        this.callback = callback;
    }
}
