/*
 * Fixed set of parcelable icon choices: each is a singleton object holding one drawable resource
 * id in iconRes, and @Parcelize lets it be written to a Parcel.
 */
package eu.telmetix.shop.augmentedreality.session

import android.os.Parcelable
import eu.telmetix.shop.R
import kotlinx.parcelize.Parcelize

abstract class ActionIcon(val iconRes: Int) : Parcelable {

    @Parcelize
    object WishListNotAdded : ActionIcon(R.drawable.ic_wish_list_not_added)

    @Parcelize
    object WishListAdded : ActionIcon(R.drawable.ic_wish_list_added)

    @Parcelize
    object SearchIcon : ActionIcon(R.drawable.ic_search)
}
