package webviewui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The energy web view's arguments: the page's url and the screen's title, as its callers put them. */
data class WebViewFragmentArgs(val url: String, val title: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) { "Argument \"url\" is marked as non-null but was passed a null value." }
            return WebViewFragmentArgs(url, bundle.getString("title"))
        }
    }
}
