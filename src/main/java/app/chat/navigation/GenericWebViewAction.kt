/*
 * Navigation directions from the chat screen to the generic web view graph, passing the url and
 * title as string arguments.
 */
package app.chat.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class GenericWebViewAction(
    val url: String, val title: String
) : NavDirections {
    override val actionId: Int = R.id.action_chatFragment_to_generic_web_view_nav_graph

    /**
     * A new Bundle is built on every access, with the values stored under the keys "url" and
     * "title".
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putString("title", title)
        }

    override fun toString(): String =
        "ActionChatFragmentToGenericWebViewNavGraph(url=" + url + ", title=" + title + ")"
}
