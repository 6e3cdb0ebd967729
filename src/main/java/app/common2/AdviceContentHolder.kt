package app.common2

class AdviceContentHolder(
    val stringResolver: StringResolver,
) {

    /**
     * Destinations that advice content can link to. Objects carry no data, and the data classes
     * carry the URL, email or product id they need.
     */
    sealed class Content {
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
    }
}
