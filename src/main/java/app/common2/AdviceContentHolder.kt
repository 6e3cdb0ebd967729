package app.common2

import android.net.Uri
import app.common2.AdviceContentHolder.AdviceContent as Content
import eu.telmetix.shop.R

class AdviceContentHolder(
    val stringResolver: StringResolver,
) {

    /**
     * Destinations that advice content can link to. Objects carry no data, and the data classes
     * carry the URL, email or product id they need.
     */
    sealed class AdviceContent {
        data class AdviseContent(val url: String) : Content()

        object Chat : Content()

        object CustomerService : Content()

        data class Email(val email: String) : Content()

        data class ExternalComplaintWebsites(val url: String) : Content()

        object Faq : Content()

        object Login : Content()

        object Orders : Content()

        data class PdfContent(val url: String) : Content()

        data class PhoneLink(val url: String) : Content()

        data class PostNlReturn(val url: String) : Content()

        data class Product(val productId: String) : Content()

        data class RepairStores(val url: String) : Content()

        object Returns : Content()

        data class SecondChance(val url: String) : Content()

        data class SocialWebsites(val url: String) : Content()

        object Stores : Content()

        data class ThankYou(val url: String) : Content()

        /**
         * Holds content that fits no other type. Its url may be null.
         */
        data class Unknown(val url: String?) : Content()

        data class WaitingTherapy(val url: String) : Content()

        data class ReturnOrder(val url: String) : Content()

        data class ChatContent(val url: String) : Content()
    }

    /**
     * What a link of the web shop's pages leads to, told by its path: a product page
     * (product/<id>, as ProductLinkBuilder builds product links), the checkout's thank-you page
     * (the path R.string.checkout_thank_you names) or a PDF. Any other link is Unknown: the tree
     * tells the paths of no other content.
     */
    fun resolveContent(url: String): AdviceContent {
        val uri = Uri.parse(url)
        val segments = uri.pathSegments
        val thankYouPath = stringResolver.getResourceString(R.string.checkout_thank_you).trim('/')
        return when {
            segments.size >= 2 && segments[segments.size - 2] == "product" -> Content.Product(segments.last())
            uri.path.orEmpty().trimEnd('/').endsWith("/$thankYouPath") -> Content.ThankYou(url)
            uri.path.orEmpty().endsWith(".pdf", ignoreCase = true) -> Content.PdfContent(url)
            else -> Content.Unknown(url)
        }
    }
}
