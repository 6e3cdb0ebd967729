package app.instore

import androidx.annotation.StringRes
import app.compose.screen.UiState
import app.content.DialogContent
import app.storehours.OpeningHoursSectionData
import app.ticket.TicketViewState
import eu.telmetix.designsystem.components.icon.IconWithBadge
import features.StoreFeatureListViewState

/**
 * What the in-store screen draws, as its view model (`InStoreViewModel.kt`) builds it: the wish
 * list's badge, the feature cards, the check-in (its button while no check-in is stored, or the
 * ticket with the visitor's place in the queue), the promotional banners and the nearest store's
 * opening hours.
 */
data class InStoreState(
    val wishListProductCount: IconWithBadge.BadgeState,
    val featureCards: List<StoreFeatureListViewState>,
    val isCheckInVisible: Boolean,
    val areQuickLinksVisible: Boolean,
    val promoContent: DialogContent = DialogContent.Loading,
    val checkInState: CheckInState? = null,
    /** The stored check-in's ticket (with the visitor's place in the queue); null while none is stored. */
    val checkInDetails: TicketViewState? = null,
    val storeName: String? = null,
    val openingHoursSectionContent: OpeningHoursSectionData? = null,
    @StringRes val nearbyStoreHeaderTitleResId: Int? = null,
    val storeOpeningHoursExpanded: Boolean = false,
) : UiState

/** The check-in button's state while no check-in is stored: the store the user is in, if known. */
data class CheckInState(
    val storeName: String?,
    val shouldShowNoShowDialog: Boolean,
    val isCheckInDescriptionLoading: Boolean = false,
)

/**
 * Shows the check-in's ticket in place of the check-in button (as the lowered
 * `ToggleStateLambda.java` reduces the state).
 */
fun InStoreState.toggleState(
    factText: String,
    sloganText: String,
    title: String,
    directions: String?,
    isDone: Boolean,
): InStoreState = copy(
    checkInState = null,
    checkInDetails = TicketViewState(factText, sloganText, title, directions, isDone, checkInDetails?.customersBefore),
)
