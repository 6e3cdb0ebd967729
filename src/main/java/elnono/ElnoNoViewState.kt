package elnono

import android.os.Parcelable
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent
import kotlinx.parcelize.Parcelize

/**
 * State of the shared wish list screen.
 * @property productIds a list of productIds to display in the View list
 * @property sharerFirstName the first name of the person who shared it
 * @property lastProductClickedId the id of the last product clicked
 * @property content The content of the WishList
 */
@Parcelize
data class ElnoNoViewState(
    val productIds: List<String>,
    val sharerFirstName: String?,
    val lastProductClickedId: String?,
    val content: WishListContentComponent.ViewState
) : Parcelable
