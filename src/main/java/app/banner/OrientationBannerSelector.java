/*
 * Picks the banner for the current screen from the context's configuration orientation and the
 * position from PositionUtils. It returns the first entry whose position and orientation both
 * match, with a null field in an entry matching anything. It falls back to the default banner when
 * the list is null or empty, or when nothing matches.
 */
package app.banner;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import presentation.Banner;
import presentation.BannerEntry;
import presentation.Orientation;
import presentation.PlacementType;
import presentation.Position;

import screen.PositionUtils;

/**
 * Selects the banner matching the current orientation and position, falling back to the default one.
 */
public final class OrientationBannerSelector extends BannerSelector {

    public final Banner defaultBanner;
    public final int value;
    public final List<BannerEntry> banners;

    public OrientationBannerSelector(
            Banner defaultBanner,
            int value,
            ArrayList banners
    ) {
        super();
        PlacementType placementType = PlacementType.BANNER;
        this.defaultBanner = defaultBanner;
        this.value = value;
        this.banners = banners;
    }

    public final Banner selectBanner(Context context) {
        if (banners == null || banners.isEmpty()) {
            return defaultBanner;
        }

        // Left null when the configuration is neither portrait nor landscape, so only entries with
        // a null orientation can then match.
        Orientation orientation = null;
        switch (context.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = Orientation.PORTRAIT;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = Orientation.LANDSCAPE;
                break;
        }

        Position position = PositionUtils.currentPosition(context);

        // List order decides ties: an earlier entry with null fields hides later, more specific
        // ones.
        for (BannerEntry entry : banners) {
            if (entry.position != null && entry.position != position) {
                continue;
            }
            if (entry.orientation != null && entry.orientation != orientation) {
                continue;
            }

            return entry.banner;
        }

        return defaultBanner;
    }
}
