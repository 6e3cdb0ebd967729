/*
 * Maps a banner position and a click URL to a ShowBanner analytics event, or to null for the
 * position with ordinal 4. The position's ordinal picks a sub-feature and two integers, which
 * become the first two ShowBanner constructor arguments. The URL is passed through unchanged. Both
 * arguments are null-checked before mapping, so a null position or URL throws instead of producing
 * an event.
 */
package app.placement;

import app.analytics.events.BannerEvent;
import banners.BannerPosition;
import kotlin.NoWhenBranchMatchedException;
import oj1.p_2;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ClickTargetMapper implements p_2 {

    @Override
    public final Object v(Object pos, Object url) {
        Triple<BannerEvent.ShowBannerSubFeature, Integer, Integer> mappedData;
        String clickUrl = (String) ((Object)url);
        BannerPosition position = (BannerPosition) ((Object)pos);
        int two = 2;
        // The casts run before these checks, so an argument of the wrong type fails with
        // ClassCastException first.
        Intrinsics.checkNotNullParameter((Object)position, "position");
        Intrinsics.checkNotNullParameter((Object)clickUrl, "clickUrl");
        // Ordinals 0 and 1 give PRIMARY_LOCATION and ordinals 2 and 3 give SECONDARY_LOCATION. The
        // first integer is 1 for even ordinals and 2 for odd ones, and the second is 2 in every
        // case; for example, ordinal 3 yields (SECONDARY_LOCATION, 2, 2). Any ordinal above 4
        // throws NoWhenBranchMatchedException, so a new position constant needs its own case here.
        switch (position.ordinal()) {
            case 1: {
                mappedData = new Triple<BannerEvent.ShowBannerSubFeature, Integer, Integer>(BannerEvent.ShowBannerSubFeature.PRIMARY_LOCATION, two, two);
                break;
            }
            case 0: {
                mappedData = new Triple<BannerEvent.ShowBannerSubFeature, Integer, Integer>(BannerEvent.ShowBannerSubFeature.PRIMARY_LOCATION, 1, two);
                break;
            }
            case 3: {
                mappedData = new Triple<BannerEvent.ShowBannerSubFeature, Integer, Integer>(BannerEvent.ShowBannerSubFeature.SECONDARY_LOCATION, two, two);
                break;
            }
            case 2: {
                mappedData = new Triple<BannerEvent.ShowBannerSubFeature, Integer, Integer>(BannerEvent.ShowBannerSubFeature.SECONDARY_LOCATION, 1, two);
                break;
            }
            case 4: {
                // Ordinal 4 produces no event, so callers must be ready for a null result.
                return null;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        BannerEvent.ShowBannerSubFeature subFeature = mappedData.getFirst();
        int horizontalIndex = ((Number)mappedData.getSecond()).intValue();
        int verticalIndex = ((Number)mappedData.getThird()).intValue();
        return new BannerEvent.ShowBanner(horizontalIndex, verticalIndex, clickUrl, subFeature);
    }
}
