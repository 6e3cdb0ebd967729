package renvotix

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import app.common2.StringResolver
import app.di2.ProductLinkBuilder
import app.navigation.defaultNavOptions
import eu.telmetix.shop.R

internal class RenvoTixWebViewNavigator(
    private val context: Context,
    private val promotionRepository: ProductLinkBuilder,
    private val router: NavController,
    private val stringProvider: StringResolver,
) : RenvoTixNavigator {
    override fun navigate() {
        // The string passed to the link builder and the title shown on the web view come from two
        // different resources.
        val sectionHeader = stringProvider.getResourceString(R.string.student_promotion)
        val url = promotionRepository.createBuilder(sectionHeader).build().toString()
        val title = context.getString(R.string.student_promotion_section_header)
        // webViewRoute as shown never returns null, so this exception cannot be thrown with the
        // current route builder.
        val path = webViewRoute(title = title, url = url)
            ?: throw IllegalStateException("Can't navigate to webview without the needed arguments")
        router.navigate(path, defaultNavOptions())
    }
}

// Builds the web view destination route with its title and url arguments, both encoded, so
// characters such as & or ? in either stay in their argument.
internal fun webViewRoute(title: String, url: String?): String? = "webViewFragment?title=${Uri.encode(title)}&url=${Uri.encode(url)}"
