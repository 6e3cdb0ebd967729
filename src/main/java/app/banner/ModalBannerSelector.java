/*
 * Picks the modal to show in a modal activity. It maps the activity's configuration orientation to
 * PORTRAIT or LANDSCAPE and gets the current position from PositionUtils. It then returns the
 * first entry whose position and orientation both match, where a null field in an entry matches
 * anything. The default modal is returned when the list is null or empty, or when no entry
 * matches.
 */
package app.banner;

import android.content.res.Configuration;

import com.urbanairship.android.layout.ui.ModalActivity;

import java.util.ArrayList;
import java.util.List;

import presentation.Modal;
import presentation.ModalEntry;
import presentation.Orientation;
import presentation.PlacementType;
import presentation.Position;

import screen.PositionUtils;

/**
 * Selects the modal matching the current orientation and position, falling back to the default one.
 */
public final class ModalBannerSelector extends BannerSelector {

    public final Modal defaultModal;
    public final List<ModalEntry> modals;
    public final boolean allowDismiss;
    public final boolean cancelable;

    public ModalBannerSelector(
        Modal defaultModal,
        ArrayList modals,
        boolean allowDismissOnTouchOutside,
        boolean cancelable
    ) {
        super();
        PlacementType placementType = PlacementType.BANNER;
        this.defaultModal = defaultModal;
        this.modals = modals;
        this.allowDismiss = allowDismissOnTouchOutside;
        this.cancelable = cancelable;
    }

    public final Modal selectModal(ModalActivity activity) {
        if (modals == null || modals.isEmpty()) {
            return defaultModal;
        }

        // Stays null for any configuration value other than portrait or landscape; then only
        // entries whose orientation is null can match.
        Orientation orientation = null;
        switch (activity.getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = Orientation.PORTRAIT;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = Orientation.LANDSCAPE;
                break;
        }

        Position position = PositionUtils.currentPosition(activity);

        // The first match wins, so an entry with both fields null shadows every entry after it.
        for (ModalEntry entry : modals) {
            if (entry.position != null && entry.position != position) {
                continue;
            }
            if (entry.orientation != null && entry.orientation != orientation) {
                continue;
            }

            return entry.modal;
        }

        return defaultModal;
    }
}
