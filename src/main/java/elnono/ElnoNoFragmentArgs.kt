/*
 * Rebuilds the ElnoNo screen's arguments from a Bundle. fromBundle requires the "wishList" key to
 * be present with a non-null MyWishList and throws IllegalArgumentException otherwise.
 */
package elnono

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.common.domain.MyWishList
import java.io.Serializable

/**
 * Navigation arguments of the shared wish list screen.
 */

data class ElnoNoFragmentArgs(
    val wishList: MyWishList
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElnoNoFragmentArgs {
            // The class loader is set before reading, so the stored MyWishList can be recreated
            // from the bundle.
            bundle.setClassLoader(ElnoNoFragmentArgs::class.java.classLoader)
            val __wishList : MyWishList?
            if (bundle.containsKey("wishList")) {
                // This tests the MyWishList class itself, so it gives the same answer for every
                // bundle. If the class implemented neither interface, every call with the key
                // present would throw.
                if (Parcelable::class.java.isAssignableFrom(MyWishList::class.java) ||
                        Serializable::class.java.isAssignableFrom(MyWishList::class.java)) {
                    // A key stored with a null value yields null here, which the check below
                    // rejects.
                    __wishList = bundle.get("wishList") as MyWishList?
                } else {
                    throw UnsupportedOperationException(MyWishList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__wishList == null) {
                    throw IllegalArgumentException("Argument \"wishList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wishList\" is missing and does not have an android:defaultValue")
            }
            return ElnoNoFragmentArgs(__wishList)
        }
    }
}
