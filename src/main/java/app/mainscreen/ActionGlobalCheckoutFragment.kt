/*
 * Builds navigation directions to the checkout destination. Its arguments carry the fixed checkout
 * title resource and the given URL, and equality depends only on the URL.
 */
package app.mainscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

class ActionGlobalCheckoutFragment(private val url: String) : NavDirections {
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putInt("title", R.string.checkout_title)
                putString("url", url)
            }
        }

    override val actionId: Int
        get() {
            return R.id.action_global_checkoutFragment
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ActionGlobalCheckoutFragment

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is seeded with the constant title resource. Because that seed never changes,
        // the hash varies only with the URL, and equal URLs give equal hashes.
        var result = R.string.checkout_title
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalCheckoutFragment(title=${R.string.checkout_title}, url=$url)"
    }
}
