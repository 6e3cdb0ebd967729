package checkout

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.NavArgs

/**
 * The checkout's arguments, as app.mainscreen.ActionGlobalCheckoutFragment puts them: the page to
 * open and the toolbar's title (a string resource).
 */
data class CheckoutFragmentArgs(val url: String, @StringRes val title: Int) : NavArgs {
    val toolbarTitle: Int get() = title

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" }
            return CheckoutFragmentArgs(url, bundle.getInt("title"))
        }
    }
}
