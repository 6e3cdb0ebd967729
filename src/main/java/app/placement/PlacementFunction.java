/*
 * A two-argument function whose behaviour is fixed by the variant given to the constructor.
 * Variant 0 maps a banner position and a click URL to a ViewBanner analytics event, using the same
 * table as ClickTargetMapper. Variant 1 takes a composer and a flags integer and either renders
 * the screen header or calls H on the composer. Every other variant makes the same q check and
 * calls H only when it fails. Variants 1 and above always return Unit.
 */
package app.placement;

import app.analytics.events.BannerEvent;
import app.screens.ScreenHelpers;
import banner.BannerPosition;
import kotlin.NoWhenBranchMatchedException;
import app.functions2.j_2;
import oj1.p_2;
import kotlin.Unit;
import zi1.r_2;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementFunction implements p_2 {

    /**
     * Chosen once in the constructor and never changed, so a given instance always takes the same
     * branch of v.
     */
    public final int switching_field;

    public PlacementFunction(int variant) {
        this.switching_field = variant;
    }

    @Override
    public final Object v(Object object, Object object2) {
        r_2<BannerEvent.ViewBannerSubFeature, Integer, Integer> triple;
        switch (this.switching_field) {
            case 0: {
                BannerPosition itemIndex = (BannerPosition) object;
                String clickUrl = (String) object2;
                int columnIndex = 2;
                Intrinsics.checkNotNullParameter((Object)itemIndex, "position");
                Intrinsics.checkNotNullParameter((Object)clickUrl, "clickUrl");
                // Ordinals 0 and 1 give PRIMARY_LOCATION and ordinals 2 and 3 give
                // SECONDARY_LOCATION. The first integer is 1 for even ordinals and 2 for odd ones,
                // and the second is always 2; for example, ordinal 1 gives (PRIMARY_LOCATION, 2,
                // 2). Ordinal 4 returns null, and any higher ordinal throws
                // NoWhenBranchMatchedException.
                switch (itemIndex.ordinal()) {
                    case 0: {
                        triple = new r_2<BannerEvent.ViewBannerSubFeature, Integer, Integer>(BannerEvent.ViewBannerSubFeature.PRIMARY_LOCATION, 1, columnIndex);
                        break;
                    }
                    case 1: {
                        triple = new r_2<BannerEvent.ViewBannerSubFeature, Integer, Integer>(BannerEvent.ViewBannerSubFeature.PRIMARY_LOCATION, columnIndex, columnIndex);
                        break;
                    }
                    case 2: {
                        triple = new r_2<BannerEvent.ViewBannerSubFeature, Integer, Integer>(BannerEvent.ViewBannerSubFeature.SECONDARY_LOCATION, 1, columnIndex);
                        break;
                    }
                    case 3: {
                        triple = new r_2<BannerEvent.ViewBannerSubFeature, Integer, Integer>(BannerEvent.ViewBannerSubFeature.SECONDARY_LOCATION, columnIndex, columnIndex);
                        break;
                    }
                    case 4: {
                        return null;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // The triple's a, b and c fields hold the sub-feature and the two integers, and
                // the integers become the first two ViewBanner arguments.
                BannerEvent.ViewBannerSubFeature subFeature = triple.a;
                int intValue = ((Number)triple.b).intValue();
                int intValue1 = ((Number)triple.c).intValue();
                return new BannerEvent.ViewBanner(intValue, intValue1, clickUrl, subFeature);
            }
            case 1: {
                j_2 composer = (j_2)object;
                int flags = ((Integer)object2).intValue();
                // Passes q the lowest flag bit and whether the low two bits differ from 2, and the
                // header is rendered only when q returns true. For example, flags 2 passes (0,
                // false) and flags 3 passes (1, true).
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    ScreenHelpers.renderHeader(composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                j_2 composer = (j_2)object;
                int flags = ((Integer)object2).intValue();
                // Makes the same q call as variant 1 but renders nothing, and H runs only when q
                // returns false.
                if (!composer.q(flags & 1, (flags & 3) != 2)) {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
