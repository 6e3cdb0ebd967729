package eu.telmetix.designsystem.components.icon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An icon with a count badge on it (the wish-list icon of the home and store screens).
 */
class IconWithBadge {

    /**
     * The count that the badge shows; screens hide the badge when it is 0 or less. Parcelable, as
     * the account menu's saved view state holds it.
     */
    @Parcelize
    data class ViewState(val count: Int) : Parcelable

    // The screens' other names for the badge's view state.
    typealias State = ViewState
    typealias BadgeState = ViewState
    typealias BadgeCount = ViewState
    typealias Badge = ViewState
    typealias Count = ViewState
}
