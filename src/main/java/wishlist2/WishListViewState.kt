/*
 * Parcelable wish list screen state; by default it shows Finished content, no last clicked product
 * and no direct purchase label.
 */
package wishlist2

import android.os.Parcelable
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent
import kotlinx.parcelize.Parcelize

@Parcelize
data class WishListViewState(
    val content: WishListContentComponent.ViewState = WishListContentComponent.ViewState.Finished,
    val lastProductClickedId: String? = null,
    val showDirectPurchaseLabel: Boolean = false
) : Parcelable
