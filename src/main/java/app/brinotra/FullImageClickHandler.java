/*
 * Runs one of three reactions to a callback argument, selected by kind. Kind 0 sends
 * BannerEvent.OnBannerDisplay for a MarketingBanner to a captured event callback. Kind 1 calls a
 * captured no-argument click callback, using the c_2 argument only as a trigger. Any other kind
 * forwards an image string to a PribeRelFragment as PribeRelAction.ImageClicked, and target's type
 * must match kind.
 */
package app.brinotra;

import app.banners.BannerEvent;
import app.banners.model.MarketingBanner;
import app.compose.screen.BaseFragment;
import eu.telmetix.shop.presentation.product.priberel.PribeRelAction;
import eu.telmetix.shop.presentation.product.priberel.PribeRelFragment;
import f2.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Shared one-argument callback for banner display, plain clicks and gallery image clicks.
 */
public final class FullImageClickHandler implements Function1 {
    public final int kind;
    public final Object target;

    public FullImageClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function1 onEvent = (Function1) target;
                    MarketingBanner banner = (MarketingBanner) arg;
                    Intrinsics.checkNotNullParameter(banner, "banner");
                    onEvent.invoke(new BannerEvent.OnBannerDisplay(banner));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onClick = (Function0) target;
                    // The argument is cast, so a wrong type fails here, but none of its fields are
                    // read.
                    c_2 value = (c_2) arg;
                    onClick.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    BaseFragment fragment = (PribeRelFragment) target;
                    // The image string is not null-checked here before it goes into the action.
                    String image = (String) arg;
                    KProperty<Object>[] properties = PribeRelFragment.delegatedProperties;
                    fragment.onAction(new PribeRelAction.ImageClicked(image));
                    return Unit.INSTANCE;
                }
        }
    }
}
