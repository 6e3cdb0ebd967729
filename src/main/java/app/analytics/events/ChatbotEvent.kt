package app.analytics.events

import shop.marker.Marker

/**
 * Every event the mapper accepts is a subtype of this sealed class, so the mapper's when needs no
 * else branch; a new subtype will not compile until the mapper handles it.
 */
sealed class ChatbotEvent : Marker {

    /**
     * Singleton events have no payload, and each maps to one fixed set of parameters.
     */
    object StartFeature : ChatbotEvent()

    object CancelChat : ChatbotEvent()

    object EndFeature : ChatbotEvent()

    object ShowLoginBlock : ChatbotEvent()

    /**
     * optionNames is sent unchanged as "option_names", so callers must join several names into
     * this one string themselves.
     */
    data class ShowContactOptions(val optionNames: String) : ChatbotEvent()

    /**
     * Any two instances are equal and share one hash, so this class can be a key in a HashMap
     * or HashSet.
     */
    class ShowErrorMessage : ChatbotEvent() {
        /**
         * Matching on type alone keeps equals consistent with a class whose fields are all fixed.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ShowErrorMessage

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * The text mirrors the fixed null field so logs read like those of the data classes.
         */
        override fun toString(): String = "ShowErrorMessage(content=null)"
    }

    /**
     * This has the same equality and hashing rules as ShowErrorMessage: any instance equals any
     * other, and all share one hash.
     */
    class ShowMissingHistoryNotification : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ShowMissingHistoryNotification

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ShowMissingHistoryNotification(content=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper throws for this event too, so it
     * cannot be turned into an AnalyticsEvent.
     */
    class ShowOrdersReturnsBlock : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ShowOrdersReturnsBlock

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ShowOrdersReturnsBlock(optionNames=null, subFeature=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper still accepts it and sends
     * "item_ids" as null.
     */
    class ShowProducts : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ShowProducts

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ShowProducts(itemIds=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper throws for this event.
     */
    class SelectChatBar : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectChatBar

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectChatBar(subFeature=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper throws for this event.
     */
    class SelectChatbotEntrance : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectChatbotEntrance

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectChatbotEntrance(subFeature=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper sends "option_names" as null.
     */
    class ShowSuggestedAnswers : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ShowSuggestedAnswers

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ShowSuggestedAnswers(optionNames=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper sends index and total_indices as
     * the fixed value 0.
     */
    class SelectSuggestedAnswer : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectSuggestedAnswer

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * The zeros shown match the fixed 0 values the mapper sends for index and total_indices.
         */
        override fun toString(): String = "SelectSuggestedAnswer(index=0, totalIndices=0, optionName=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper throws for this event.
     */
    class SelectProduct : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectProduct

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectProduct(index=0, totalIndices=0, method=null, itemId=0)"
    }

    /**
     * Unlike most classes here, this one has real fields, so equality and hashing are value-based
     * and safe for hashed collections.
     */
    class ClickLink(val url: String, val subFeature: ChatbotEvent.LinkType) : ChatbotEvent() {
        /**
         * redirect is always the empty string, so it never changes equality or hashing between
         * instances, and "redirect" is always sent empty.
         */
        val redirect = ""

        /**
         * The field order url, redirect, subFeature matches the one used in hashCode, so equal
         * objects always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClickLink) return false
            if (url != other.url) return false
            if (redirect != other.redirect) return false
            return subFeature == other.subFeature
        }

        /**
         * This uses the usual 31-multiplier combine. With url hash u and the empty redirect
         * hashing to 0, the result is (u*31 + 0)*31 + subFeature.hashCode().
         */
        override fun hashCode(): Int = (url.hashCode() * 31 + redirect.hashCode()) * 31 + subFeature.hashCode()

        override fun toString(): String = "ClickLink(url=$url, redirect=$redirect, subFeature=$subFeature)"
    }

    /**
     * uniqueId is sent as "unique_id" under the "conversation_id" id type, and subFeature is sent
     * by its string value.
     */
    data class SendMessage(val uniqueId: String, val subFeature: ChatbotEvent.EntranceType) : ChatbotEvent()

    /**
     * Equality is by type only, and so is the hash. The mapper sends "content" as null.
     */
    class SelectSuggestedQuestion : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectSuggestedQuestion

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectSuggestedQuestion(content=null)"
    }

    /**
     * Only the enum's value string is sent, for example CALL_ME_BACK becomes "call_me_back".
     */
    data class ClickContactOption(val content: ChatbotEvent.ContactOption) : ChatbotEvent()

    /**
     * Equality is by type only, and so is the hash. The mapper throws for this event.
     */
    class SelectEnergyLabelInformation : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectEnergyLabelInformation

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectEnergyLabelInformation(content=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper throws for this event.
     */
    class ClickMoreOrdersReturn : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ClickMoreOrdersReturn

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ClickMoreOrdersReturn(subFeature=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper throws for this event.
     */
    class SelectOrderReturn : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectOrderReturn

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectOrderReturn(index=0, totalIndices=0, optionName=null, subFeature=null)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper throws for this event.
     */
    class AddToCart : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is AddToCart

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "AddToCart(itemId=0, orderType=null, index=0, totalIndices=0)"
    }

    /**
     * Equality is by type only, and so is the hash. The mapper throws for this event.
     */
    class ClickFeedback : ChatbotEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ClickFeedback

        // Equality is by type only, and the hash is the class's
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ClickFeedback(feedback=null, uniqueId=null)"
    }

    /**
     * The value strings are the exact text sent as "sub_feature". Renaming a constant is harmless,
     * but changing a value changes the reported data.
     */
    enum class EntranceType(val value: String) {
        CHAT_BAR("chat_bar"),
        CHATBOT_ENTRANCE("chatbot_entrance")
    }

    /**
     * The value strings are sent as "sub_feature" on ClickLink events.
     */
    enum class LinkType(val value: String) {
        LINK("link"),
        PRODUCT_LINK("product_link")
    }

    /**
     * The value strings are sent as "content" on ClickContactOption events.
     */
    enum class ContactOption(val value: String) {
        WHATSAPP("whatsapp"),
        PHONE("phone"),
        CHAT("chat"),
        CALL_ME_BACK("call_me_back")
    }

    /**
     * Every branch sets includeGlobalParameters to false, so no mapped chatbot event carries the
     * global parameters.
     */
    object EventMapper {
        /**
         * Passing any event whose branch throws raises NullPointerException, so callers must not
         * send those events or must catch the exception.
         */
        fun toAnalyticsEvent(event: ChatbotEvent): AnalyticsEvent {

            // Several branches put null values into the parameter map, so whatever consumes
            // AnalyticsEvent must accept null parameter values.
            return when (event) {

                is ShowContactOptions -> AnalyticsEvent(
                    "show_options",
                    mapOf(
                        Pair("sub_feature", "contact_options"),
                        Pair("feature", "chatbot"),
                        Pair("option_names", event.optionNames),
                    ),
                    isPrivacyFriendly = false
                )

                is ClickContactOption -> AnalyticsEvent(
                    "select_content",
                    mapOf(
                        Pair("sub_feature", "contact_options"),
                        Pair("feature", "chatbot"),
                        Pair("content", event.content.value),
                    ),
                    isPrivacyFriendly = false
                )

                is SendMessage -> AnalyticsEvent(
                    "send",
                    mapOf(
                        Pair("content_type", "message"),
                        Pair("id_type", "conversation_id"),
                        Pair("feature", "chatbot"),
                        Pair("unique_id", event.uniqueId),
                        Pair("sub_feature", event.subFeature.value),
                    ),
                    isPrivacyFriendly = false
                )

                is ClickLink -> AnalyticsEvent(
                    "select_navigation",
                    mapOf(
                        Pair("index", null),
                        Pair("total_indices", null),
                        Pair("feature", "chatbot"),
                        Pair("url", event.url),
                        Pair("redirect", event.redirect),
                        Pair("sub_feature", event.subFeature.value),
                    ),
                    isPrivacyFriendly = false
                )

                is ShowErrorMessage -> AnalyticsEvent(
                    "show_notification",
                    mapOf(
                        Pair("sub_feature", "live_chat"),
                        Pair("type", "notification_line"),
                        Pair("feature", "chatbot"),
                        Pair("content", null),
                    ),
                    isPrivacyFriendly = false
                )

                is ShowLoginBlock -> AnalyticsEvent(
                    "show_content",
                    mapOf(
                        Pair("sub_feature", "login_block"),
                        Pair("feature", "chatbot"),
                    ),
                    isPrivacyFriendly = false
                )

                is ShowMissingHistoryNotification -> AnalyticsEvent(
                    "show_notification",
                    mapOf(
                        Pair("sub_feature", "live_chat"),
                        Pair("type", "notification_box"),
                        Pair("feature", "chatbot"),
                        Pair("content", null),
                    ),
                    isPrivacyFriendly = false
                )

                // Events below that throw carry only null data and cannot be mapped
                is SelectChatbotEntrance -> throw NullPointerException()

                is SelectChatBar -> throw NullPointerException()

                is CancelChat -> AnalyticsEvent(
                    "select_content",
                    mapOf(
                        Pair("sub_feature", "live_chat"),
                        Pair("content", "cancel"),
                        Pair("feature", "chatbot"),
                    ),
                    isPrivacyFriendly = false
                )

                is StartFeature -> AnalyticsEvent(
                    "start_feature",
                    mapOf(
                        Pair("sub_feature", "live_chat"),
                        Pair("item_ids", null),
                        Pair("feature", "chatbot"),
                    ),
                    isPrivacyFriendly = false,
                )

                is EndFeature -> AnalyticsEvent(
                    "end_feature",

                    mapOf(
                        Pair("sub_feature", "live_chat"),
                        Pair("item_ids", null),
                        Pair("feature", "chatbot"),
                    ),
                    isPrivacyFriendly = false,
                )

                is SelectSuggestedQuestion -> AnalyticsEvent(
                    "select_content",
                    mapOf(
                        Pair("sub_feature", "suggested_question"),
                        Pair("feature", "chatbot"),
                        Pair("content", null),
                    ),
                    isPrivacyFriendly = false
                )

                is ShowSuggestedAnswers -> AnalyticsEvent(
                    "show_options",
                    mapOf(
                        Pair("sub_feature", "suggested_answers"),
                        Pair("feature", "chatbot"),
                        Pair("option_names", null),
                    ),
                    isPrivacyFriendly = false
                )

                is SelectSuggestedAnswer -> AnalyticsEvent(
                    "select_option",
                    mapOf(
                        Pair("sub_feature", "suggested_answers"),
                        Pair("attribute", null),
                        Pair("selection_type", null),
                        Pair("feature", "chatbot"),
                        Pair("index", 0),
                        Pair("total_indices", 0),
                        Pair("option_name", null)
                    ),
                    isPrivacyFriendly = false
                )

                is ClickFeedback -> throw NullPointerException()
                is SelectEnergyLabelInformation -> throw NullPointerException()
                is ClickMoreOrdersReturn -> throw NullPointerException()
                is ShowOrdersReturnsBlock -> throw NullPointerException()
                is SelectOrderReturn -> throw NullPointerException()
                is AddToCart -> throw NullPointerException()
                is SelectProduct -> throw NullPointerException()
                is ShowProducts -> AnalyticsEvent(
                    "show_items",
                    mapOf(
                        Pair("sub_feature", "chatbot"),
                        Pair("feature", "chatbot"),
                        Pair("item_ids", null),
                    ),
                    isPrivacyFriendly = false
                )
            }
        }
    }
}
