package app.mainscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

/**
 * Navigation action to the deeplink screen, which works out from [url] the screen that shows it.
 * Its other arguments keep the graph's defaults (an in-app caller, no host or encoded query).
 */
data class ActionGlobalDeepLink(val url: String) : NavDirections {
    override val actionId: Int
        get() = R.id.actionGlobalDeeplinkNavigation

    override val arguments: Bundle
        get() = Bundle().apply { putString("url", url) }
}
