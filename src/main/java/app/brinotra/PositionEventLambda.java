/*
 * Converts a banner click, given as a position and a link string, into BannerEvent.OnBannerClick
 * and passes it to the captured event callback.
 */
package app.brinotra;

import app.banners.BannerEvent;
import banners.BannerPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a banner position and link into a click event.
 */
public final class PositionEventLambda implements Function2 {
    public final Function1 onEvent;

    public PositionEventLambda(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object positionArg, Object linkArg) {
        BannerPosition position = (BannerPosition) positionArg;
        // Only the position is null-checked, so the link may be null, as when SheetStateAction
        // reports a banner without a link.
        String link = (String) linkArg;
        Intrinsics.checkNotNullParameter(position, "position");
        BannerEvent.OnBannerClick event = new BannerEvent.OnBannerClick(position, link);
        onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
