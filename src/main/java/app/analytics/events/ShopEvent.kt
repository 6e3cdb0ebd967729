/*
 * Defines the shop's analytics events as a sealed hierarchy and turns each one into an
 * AnalyticsEvent with a name, a parameter map and a privacy flag. Callers build an event value and
 * pass it to EventMapper.toAnalyticsEvent, which chooses a branch by runtime type. Most subclasses
 * hold no data, so their equality, hashing and text are written by hand to make all instances of
 * one type interchangeable. A few carry an item or subject id that the mapper copies into
 * parameters. Two nested enums supply the fixed strings used for content and order type.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Being sealed, the full set of subclasses is visible to the mapper's when expression, so adding a
 * subclass without a matching branch stops compilation rather than failing at runtime.
 */
sealed class ShopEvent : Marker {

    /**
     * A singleton, so no hand-written equality is needed: every reference is the same instance.
     */
    object SelectPickup : ShopEvent()

    /**
     * Takes no arguments and holds no state, so any two instances stand for the same event.
     */
    class ViewDeliveryPropositionUsp() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ViewDeliveryPropositionUsp

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        /**
         * Returns fixed text that names a content field at null, even though the class declares no
         * such property; log output should not be read as proof that the field exists.
         */
        override fun toString(): String = "ViewDeliveryPropositionUsp(content=null)"
    }

    /**
     * Has no fields; the mapper throws for this type, so emitting it through EventMapper needs the
     * caller to handle the exception.
     */
    class ReadExplanationLeasing() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ReadExplanationLeasing

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        /**
         * The subject type and id shown here are literal text, not values read from the instance.
         */
        override fun toString(): String = "ReadExplanationLeasing(subjectType=null, subjectId=null)"
    }

    /**
     * A data class, so equality, hashing and text come from subjectId; the mapper copies it
     * unchanged into "subject_id".
     */
    data class ReadExplanationSecondChance(
        val subjectId: String
    ) : ShopEvent()

    /**
     * Stateless like the other no-argument events; the mapper reports it as an add_item to the
     * comparison list with all numeric fields at 0.
     */
    class AddToComparison() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is AddToComparison

        /**
         * Returns 0 for every instance, which matches equals treating any two AddToComparison
         * objects as equal; a hashed set keeps at most one of them.
         */
        override fun hashCode(): Int = 0

        /**
         * The index, totalIndices and itemId in this text are literal zeros, matching the zeros
         * the mapper sends.
         */
        override fun toString(): String = "AddToComparison(index=0, totalIndices=0, itemId=0)"
    }

    /**
     * Equality and hashing follow itemId alone; the mapper passes it through as "item_id" and
     * marks the event privacy friendly.
     */
    data class AddToWishlist(
        val itemId: Int
    ) : ShopEvent()

    /**
     * Only itemId is supplied; position fields are fixed, so two removals of the same item always
     * compare equal.
     */
    class RemoveFromWishlist(
        val itemId: Int
    ) : ShopEvent() {
        /**
         * Fixed at 1 for every instance; the mapper sends this as "index".
         */
        val index: Int = 1
        /**
         * Also fixed at 1 and sent as "total_indices", so this event always reports one position
         * out of one.
         */
        val totalIndices: Int = 1

        /**
         * Compares all three properties; since index and totalIndices never vary, the result
         * depends on itemId alone.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (other is RemoveFromWishlist && index == other.index &&
                    totalIndices == other.totalIndices && itemId == other.itemId)

        /**
         * Mixes the fields with the usual factor 31, and an Int hashes to its own value; for
         * itemId 5 the result is (1*31+1)*31+5 = 997.
         */
        override fun hashCode(): Int = (index.hashCode() * 31 + totalIndices.hashCode()) * 31 + itemId.hashCode()

        /**
         * Unlike the stateless events, this text is built from the live property values.
         */
        override fun toString(): String =
            "RemoveFromWishlist(index=$index, totalIndices=$totalIndices, itemId=$itemId)"
    }

    /**
     * The mapper fixes sub_feature to "paypal" and leaves "content" null.
     */
    class SelectPaypal() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectPaypal

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "SelectPaypal(content=null)"
    }

    /**
     * The mapper throws for this type instead of building an AnalyticsEvent.
     */
    class SelectOrderType() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectOrderType

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "SelectOrderType(content=null)"
    }

    /**
     * Mapped with both sub_feature and content left null; only the feature is set.
     */
    class SelectChargerIcon() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectChargerIcon

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "SelectChargerIcon(content=null)"
    }

    /**
     * Another type the mapper does not turn into an AnalyticsEvent; it throws instead.
     */
    class SelectDimensionsOverlay() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectDimensionsOverlay

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "SelectDimensionsOverlay(subFeature=null)"
    }

    /**
     * The enum's value string is what the mapper sends as "content"; ENERGY_LABEL_IMAGE yields
     * "energy_label_image".
     */
    data class SelectEnergyLabelInformation(val content: InformationContent) : ShopEvent()

    /**
     * Mapped to add_item with sub_feature "free_with", while index, totals and item id are sent as
     * 0 and list as null.
     */
    class SelectFreeWith() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectFreeWith

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "SelectFreeWith(index=0, totalIndices=0, itemId=0, list=null)"
    }

    /**
     * Mirrors SelectFreeWith with the same parameters, but the mapper names it remove_item.
     */
    class DeselectFreeWith() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is DeselectFreeWith

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "DeselectFreeWith(index=0, totalIndices=0, itemId=0, list=null)"
    }

    /**
     * Mapped to read_explanation with subject type "label" and a null subject id.
     */
    class SelectTooltipFreeWith() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectTooltipFreeWith

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "SelectTooltipFreeWith(subjectId=null)"
    }

    /**
     * Both properties take part in equality; the mapper sends itemId as given and orderType by its
     * string, so AddToCart(42, LEASE) gives item_id 42 and order_type "lease".
     */
    data class AddToCart(val itemId: Int, val orderType: OrderType) : ShopEvent()

    /**
     * Every parameter of the mapped select_usp event except feature is null, including index and
     * total_indices.
     */
    class SelectUsp() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectUsp

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "SelectUsp(url=null, redirect=null)"
    }

    /**
     * Unlike SelectUsp, the mapper sends index and total_indices as 0 here, not null.
     */
    class ShowUsp() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ShowUsp

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "ShowUsp(title=null, index=0, totalIndices=0, correlationId=null)"
    }

    /**
     * The mapper throws for this type.
     */
    class SelectLeaseTenure() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SelectLeaseTenure

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "SelectLeaseTenure(content=null)"
    }

    /**
     * Mapped to a "send" event whose id type is fixed and whose content type and unique id are
     * null.
     */
    class SendLeaseRequest() : ShopEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is SendLeaseRequest

        // all instances are equal, so a constant hash is consistent with equals
        override fun hashCode(): Int = 0

        override fun toString(): String = "SendLeaseRequest(uniqueId=null)"
    }

    /**
     * Same fixed position fields and hand-written equality as RemoveFromWishlist, so instances
     * differ only by itemId.
     */
    class SelectItemSecondChance(val itemId: Int) : ShopEvent() {
        val index: Int = 1
        val totalIndices: Int = 1

        override fun equals(other: Any?): Boolean =
            this === other || (other is SelectItemSecondChance && index == other.index &&
                    totalIndices == other.totalIndices && itemId == other.itemId)

        /**
         * Same formula as RemoveFromWishlist; itemId 7 gives (1*31+1)*31+7 = 999.
         */
        override fun hashCode(): Int = (index.hashCode() * 31 + totalIndices.hashCode()) * 31 + itemId.hashCode()

        override fun toString(): String =
            "SelectItemSecondChance(index=$index, totalIndices=$totalIndices, itemId=$itemId)"
    }

    /**
     * A stateless object; it reads only the event passed in, so calls do not depend on one another
     * or on their order.
     */
    object EventMapper {
        /**
         * The when is used as an expression, so it must cover all 21 subclasses; it does, with 16
         * returning an event and 5 throwing NullPointerException. Every event it returns has
         * feature "order_block", and only AddToWishlist and AddToCart are flagged privacy
         * friendly. Null entries stay in the map as keys with null values; they are not dropped,
         * so the map type allows nullable values.
         */
        fun toAnalyticsEvent(event: ShopEvent): AnalyticsEvent =
            when (event) {
                is SelectPaypal -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "paypal",
                        "feature" to "order_block",
                        "content" to null
                    ),
                    isPrivacyFriendly = false
                )

                // the event holds null fields, so mapping fails
                is SelectOrderType -> throw NullPointerException()

                is SelectChargerIcon -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "order_block",
                        "content" to null
                    ),
                    isPrivacyFriendly = false
                )


                // the event holds null fields, so mapping fails
                is SelectDimensionsOverlay -> throw NullPointerException()


                is SelectEnergyLabelInformation -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "energy_label",
                        "feature" to "order_block",
                        "content" to event.content.value
                    ),
                    isPrivacyFriendly = false
                )

                is SelectFreeWith -> AnalyticsEvent(
                    name = "add_item",
                    params = mapOf(
                        "sub_feature" to "free_with",
                        "feature" to "order_block",
                        "index" to 0,
                        "total_indices" to 0,
                        "item_id" to 0,
                        "list" to null
                    ),
                    isPrivacyFriendly = false
                )

                is DeselectFreeWith -> AnalyticsEvent(
                    name = "remove_item",
                    params = mapOf(
                        "sub_feature" to "free_with",
                        "feature" to "order_block",
                        "index" to 0,
                        "total_indices" to 0,
                        "item_id" to 0,
                        "list" to null
                    ),
                    isPrivacyFriendly = false
                )
                is SelectTooltipFreeWith -> AnalyticsEvent(
                    name = "read_explanation",
                    params = mapOf(
                        "subject_type" to "label",
                        "sub_feature" to "free_with",
                        "feature" to "order_block",
                        "subject_id" to null
                    ),
                    isPrivacyFriendly = false
                )
                is SelectUsp -> AnalyticsEvent(
                    name = "select_usp",
                    params = mapOf(
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to "order_block",
                        "url" to null,
                        "redirect" to null
                    ),
                    isPrivacyFriendly = false
                )
                is ShowUsp -> AnalyticsEvent(
                    name = "show_content_block",
                    params = mapOf(
                        "sub_feature" to "usp",
                        "feature" to "order_block",
                        "title" to null,
                        "index" to 0,
                        "total_indices" to 0,
                        "correlation_id" to null
                    ),
                    isPrivacyFriendly = false
                )
                // the event holds null fields, so mapping fails
                is SelectLeaseTenure -> throw NullPointerException()
                is SendLeaseRequest -> AnalyticsEvent(
                    name = "send",
                    params = mapOf(
                        "sub_feature" to "lease_quote",
                        "id_type" to "lease_correlation_id",
                        "content_type" to null,
                        "feature" to "order_block",
                        "unique_id" to null
                    ),
                    isPrivacyFriendly = false
                )

                is RemoveFromWishlist -> AnalyticsEvent(
                    name = "remove_item",
                    params = mapOf(
                        "sub_feature" to null,
                        "list" to "wishlist",
                        "feature" to "order_block",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    ),
                    isPrivacyFriendly = false
                )

                is AddToWishlist -> AnalyticsEvent(
                    name = "add_to_wishlist",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "order_block",
                        "item_id" to event.itemId
                    ),
                    isPrivacyFriendly = true
                )

                is AddToComparison -> AnalyticsEvent(
                    name = "add_item",
                    params = mapOf(
                        "sub_feature" to null,
                        "list" to "comparison",
                        "feature" to "order_block",
                        "index" to 0,
                        "total_indices" to 0,
                        "item_id" to 0
                    ),
                    isPrivacyFriendly = false
                )

                // the event holds null fields, so mapping fails
                is ReadExplanationLeasing -> throw NullPointerException()

                // the event holds null fields, so mapping fails
                is ViewDeliveryPropositionUsp -> throw NullPointerException()

                is AddToCart -> AnalyticsEvent(
                    name = "add_to_cart",
                    params = mapOf(
                        "sub_feature" to null,
                        "index" to 1,
                        "total_indices" to 1,
                        "feature" to "order_block",
                        "item_id" to event.itemId,
                        "order_type" to event.orderType.value
                    ),
                    isPrivacyFriendly = true
                )

                is SelectPickup -> AnalyticsEvent(
                    name = "select_pickup",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "order_block",
                    ),
                    isPrivacyFriendly = false
                )

                is SelectItemSecondChance -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to "second_chance",
                        "method" to "title",
                        "feature" to "order_block",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    ),
                    isPrivacyFriendly = false
                )

                is ReadExplanationSecondChance -> AnalyticsEvent(
                    name = "read_explanation",
                    params = mapOf(
                        "sub_feature" to "second_chance_status",
                        "subject_type" to "label",
                        "feature" to "order_block",
                        "subject_id" to event.subjectId
                    ),
                    isPrivacyFriendly = false
                )

            }
    }

    /**
     * Each constant carries the exact string sent as "content" for energy label events, so
     * renaming a constant leaves the sent value unchanged, while editing its string changes it.
     */
    enum class InformationContent(val value: String) {
        PRODUCT_INFORMATION_SHEET("product_information_sheet"),
        ENERGY_LABEL_IMAGE("energy_label_image")

    }

    /**
     * The mapper reads value, not name, into "order_type"; SUBSCRIPTION is sent as "subscription".
     */
    enum class OrderType(val value: String) {
        PURCHASE("purchase"), SUBSCRIPTION("subscription"), LEASE("lease")
    }
}
