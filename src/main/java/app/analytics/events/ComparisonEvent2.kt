/*
 * Models the analytics events of a comparison screen as a sealed hierarchy and turns them into
 * AnalyticsEvent values, each with a name, a parameter map and a privacy flag. Callers build one
 * subtype: a data class carrying index, total and item values, a singleton for an action with no
 * arguments, or a class whose fields are fixed in its body. They then pass it to
 * EventMapper.toAnalyticsEvent, which picks a branch by runtime type and builds a new map from
 * that event alone. The nested enums supply the lowercase strings written into parameters, and one
 * branch throws instead of returning.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because the class is sealed, EventMapper's when expression can list the subtypes without an else
 * branch. Adding a subtype therefore stops that when from compiling until a matching branch is
 * written.
 */
sealed class ComparisonEvent2 :

    Marker {

    /**
     * The data class generates equals, hashCode and toString from all four constructor values. Its
     * positional order puts itemId first, unlike RemoveItemFromComparison and
     * CompareWithCurrentPhone. Since three of the four values are Int, the compiler cannot catch
     * swapped positional arguments.
     */
    data class AddToCart(

        val itemId:

        Int,

        val orderType:

        OrderType,

        val index:

        Int,

        val totalIndices:

        Int,

    ) :

        ComparisonEvent2()

    /**
     * The constructor takes only index and itemId, in that order. totalIndices is fixed in the
     * body, so equality, hashing and printing are written by hand to include it alongside the two
     * arguments.
     */
    class AddToComparison(

        val index:

        Int,

        val itemId:

        Int,

    ) :

        ComparisonEvent2() {

        /**
         * Every instance holds 99 here, and the mapper sends that number as total_indices.
         */
        val totalIndices =

            99

        /**
         * Two instances are equal exactly when index and itemId match, because totalIndices is the
         * same constant on both sides.
         */
        override fun equals(

            other:

            Any?,

        ):

            Boolean {

            // Comparing an instance with itself returns true without reading any field.
            if (this === other) {

                return true

            }

            // Any other type, including null, is unequal. Once this check passes, the smart cast
            // lets the next line read other's fields.
            if (other !is AddToComparison) {

                return false

            }

            // The fields are compared in the same order that hashCode mixes them.
            return index == other.index &&

                totalIndices == other.totalIndices &&

                itemId == other.itemId

        }

        /**
         * The hash is consistent with equals because it uses exactly the three compared fields.
         */
        override fun hashCode():

            Int {

            // Int.hashCode() returns the value itself, so for index 2 the running result starts at
            // 2.
            var result =

                index.hashCode()

            // Continuing the example, 31 * 2 + 99 gives 161. Large values wrap around in Int
            // arithmetic without an error.
            result =

                31 * result + totalIndices.hashCode()

            // With itemId 5, this returns 31 * 161 + 5 = 4996.
            return 31 * result + itemId.hashCode()

        }

        /**
         * The output follows the data-class style, for example "AddToComparison(index=2,
         * totalIndices=99, itemId=5)".
         */
        override fun toString():

            String =

            "AddToComparison(index=$index, totalIndices=$totalIndices, itemId=$itemId)"

    }

    /**
     * There are no constructor arguments, and the only field is a constant, so every instance
     * carries identical state.
     */
    class AddToWishlist :

        ComparisonEvent2() {

        /**
         * This is always 0, and the mapper sends it as item_id.
         */
        val itemId =

            0

        /**
         * Any two instances count as equal, which matches their identical constant state.
         */
        override fun equals(

            other:

            Any?,

        ):

            Boolean =

            this === other || other is AddToWishlist

        /**
         * Every instance returns 0, since 0.hashCode() is 0, which keeps the hash consistent with
         * equals.
         */
        override fun hashCode():

            Int =

            itemId.hashCode()

        override fun toString():

            String =

            "AddToWishlist(itemId=$itemId)"

    }

    /**
     * The single field is fixed at null, and all instances are equal to one another.
     */
    class ClickOnInformationIcon :

        ComparisonEvent2() {

        /**
         * The bare null literal gives this property the type Nothing?, so it cannot hold any other
         * value as declared.
         */
        val subjectId = null

        /**
         * Equality depends only on type, so two separately created instances are equal.
         */
        override fun equals(

            other:

            Any?,

        ):

            Boolean =

            this === other || other is ClickOnInformationIcon

        // The hashed field is always null.
        override fun hashCode():

            Int =

            subjectId.hashCode()

        /**
         * This always prints "ClickOnInformationIcon(subjectId=null)".
         */
        override fun toString():

            String =

            "ClickOnInformationIcon(subjectId=$subjectId)"

    }

    /**
     * itemId is fixed at 0 and subFeature at null, and equality depends only on type.
     */
    class ClickReviewsInBelneZa :

        ComparisonEvent2() {

        /**
         * This is a constant 0 for every instance.
         */
        val itemId =

            0

        /**
         * The type is inferred as Nothing?, like the other bare null fields in this hierarchy.
         */
        val subFeature = null

        /**
         * All instances compare equal, which matches the constant fields that hashCode reads.
         */
        override fun equals(

            other:

            Any?,

        ):

            Boolean =

            this === other || other is ClickReviewsInBelneZa

        // The hashed subFeature is always null.
        override fun hashCode():

            Int {

            // itemId is 0, so result starts at 0.
            val result =

                itemId.hashCode()

            // This gives 31 * 0 + 0. Kotlin's Any?.hashCode() yields 0 for null, so every instance
            // hashes to 0.
            return 31 * result + subFeature.hashCode()

        }

        /**
         * This prints "ClickReviewsInBelneZa(itemId=0, subFeature=null)".
         */
        override fun toString():

            String =

            "ClickReviewsInBelneZa(itemId=$itemId, subFeature=$subFeature)"

    }

    /**
     * The fields are the same as RemoveItemFromComparison, in the same order. A generated
     * data-class equals still checks the class, so the two types never compare equal.
     */
    data class CompareWithCurrentPhone(

        val index:

        Int,

        val totalIndices:

        Int,

        val itemId:

        Int,

    ) :

        ComparisonEvent2()

    /**
     * As an object, this has exactly one instance, and equality is identity.
     */
    object Close :

        ComparisonEvent2()

    /**
     * This singleton maps to a parameter map identical to SelectContent's; only the event name
     * differs.
     */
    object DeselectContent :

        ComparisonEvent2()

    /**
     * All four fields are fixed: index and totalIndices are 0, and url and redirect are null.
     * Equality depends only on type.
     */
    class OpenBelneZa :

        ComparisonEvent2() {

        val index =

            0

        val totalIndices =

            0

        /**
         * This is a bare null of type Nothing?, like redirect below.
         */
        val url = null

        val redirect = null

        /**
         * Any two instances are equal, which is consistent with the all-constant hash.
         */
        override fun equals(

            other:

            Any?,

        ):

            Boolean =

            this === other || other is OpenBelneZa

        // The hashed url and redirect are always null.
        override fun hashCode():

            Int {

            // Starting from index 0, result is 0.
            var result =

                index.hashCode()

            // This gives 31 * 0 + 0 = 0.
            result =

                31 * result + totalIndices.hashCode()

            // Null's hashCode is 0, so result stays 0.
            result =

                31 * result + url.hashCode()

            // The return value is 0 for every instance.
            return 31 * result + redirect.hashCode()

        }

        /**
         * This always prints "OpenBelneZa(index=0, totalIndices=0, url=null, redirect=null)".
         */
        override fun toString():

            String =

            "OpenBelneZa(index=$index, totalIndices=$totalIndices, url=$url, redirect=$redirect)"

    }

    /**
     * The positional order is index, totalIndices, itemId. Callers must follow each class's own
     * order, because the Int arguments are interchangeable to the compiler.
     */
    data class RemoveItemFromComparison(

        val index:

        Int,

        val totalIndices:

        Int,

        val itemId:

        Int,

    ) :

        ComparisonEvent2()

    /**
     * This is a singleton that maps to the "select_content" event with the fixed content
     * "show_only_differences".
     */
    object SelectContent :

        ComparisonEvent2()

    /**
     * The single field is a constant null, and equality depends only on type.
     */
    class SelectEnergyLabelInformation :

        ComparisonEvent2() {

        val content = null

        /**
         * All instances are equal, consistent with a hash that is always 0.
         */
        override fun equals(

            other:

            Any?,

        ):

            Boolean =

            this === other || other is SelectEnergyLabelInformation

        // The hashed field is always null.
        override fun hashCode():

            Int =

            content.hashCode()

        /**
         * This always prints "SelectEnergyLabelInformation(content=null)".
         */
        override fun toString():

            String =

            "SelectEnergyLabelInformation(content=$content)"

    }

    /**
     * Both enum fields are non-null constructor parameters, so the mapper reads method.value and
     * subFeature.value without null checks.
     */
    data class SelectItem(

        val index:

        Int,

        val totalIndices:

        Int,

        val method:

        SelectItemMethod,

        val itemId:

        Int,

        val subFeature:

        SubFeature,

    ) :

        ComparisonEvent2()

    /**
     * This has the same shape as StartComparison and ViewComparison. Because equals tests for its
     * own type, it never equals instances of those classes, even though their state is identical.
     */
    class ShowSuggestions :

        ComparisonEvent2() {

        /**
         * This is a bare null of type Nothing?, and the mapper sends it as item_ids.
         */
        val itemIds = null

        /**
         * Equality ignores identity, so every ShowSuggestions instance is equal to every other.
         */
        override fun equals(

            other:

            Any?,

        ):

            Boolean =

            this === other || other is ShowSuggestions

        // The hashed field is always null.
        override fun hashCode():

            Int =

            itemIds.hashCode()

        override fun toString():

            String =

            "ShowSuggestions(itemIds=$itemIds)"

    }

    /**
     * The single itemIds field is fixed at null, and equality depends only on type.
     */
    class StartComparison :

        ComparisonEvent2() {

        val itemIds = null

        /**
         * Any two instances are equal, and each hashes to 0 through the null field.
         */
        override fun equals(

            other:

            Any?,

        ):

            Boolean =

            this === other || other is StartComparison

        // The hashed field is always null.
        override fun hashCode():

            Int =

            itemIds.hashCode()

        override fun toString():

            String =

            "StartComparison(itemIds=$itemIds)"

    }

    /**
     * The mapper reports this type under the same event name as StartComparison and tells them
     * apart by sub_feature.
     */
    class ViewComparison :

        ComparisonEvent2() {

        val itemIds = null

        /**
         * Equality depends only on type, so all instances are interchangeable.
         */
        override fun equals(

            other:

            Any?,

        ):

            Boolean =

            this === other || other is ViewComparison

        // The hashed field is always null.
        override fun hashCode():

            Int =

            itemIds.hashCode()

        override fun toString():

            String =

            "ViewComparison(itemIds=$itemIds)"

    }

    /**
     * The mapper writes value, not the constant's name. Renaming a constant leaves the output
     * unchanged, but editing its string changes what is sent.
     */
    enum class OrderType(

        val value:

        String,

    ) {

        PURCHASE(

            "purchase",

        ),

        SUBSCRIPTION(

            "subscription",

        ),

        LEASE(

            "lease",

        ),

    }

    /**
     * The value string of this enum becomes the "method" parameter of select_item.
     */
    enum class SelectItemMethod(

        val value:

        String,

    ) {

        IMAGE(

            "image",

        ),

        TITLE(

            "title",

        ),

    }

    /**
     * The value string of this enum becomes sub_feature in the select_item branch, the only branch
     * that takes that parameter from the event.
     */
    enum class SubFeature(

        val value:

        String,

    ) {

        CLICKED_ITEM(

            "clicked_item",

        ),

        SUGGESTED_ITEM(

            "suggested_item",

        ),

    }

    /**
     * The object is stateless, so each call depends only on its argument.
     */
    object EventMapper {

        /**
         * The parameter map mixes Int, String and null values, so its value type is Any?. Keys
         * with null values stay in the map. Because mapOf keeps insertion order, entries follow
         * the listed pairs.
         */
        fun toAnalyticsEvent(

            event:

            ComparisonEvent2

        ):

            AnalyticsEvent {

            // The when is the return value, so it must cover every subtype of the sealed class. No
            // else branch exists to absorb new ones.
            return when (
                event
            ) {

                is AddToCart -> {

                    // This is one of the two branches flagged isPrivacyFriendly = true; the other
                    // is AddToWishlist. For example, AddToCart(7, LEASE, 1, 4) yields add_to_cart
                    // with item_id 7, order_type "lease", index 1, total_indices 4 and sub_feature
                    // null.
                    AnalyticsEvent(

                        name =

                        "add_to_cart",

                        params =

                        mapOf(

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "item_id",

                                event.itemId,

                            ),

                            Pair(

                                "order_type",

                                event.orderType.value,

                            ),

                            Pair(

                                "index",

                                event.index,

                            ),

                            Pair(

                                "total_indices",

                                event.totalIndices,

                            ),

                            ),

                        isPrivacyFriendly =

                        true,

                        )
                }

                is AddToComparison -> {

                    // total_indices here is always 99, taken from the class body. The name
                    // add_item is shared with CompareWithCurrentPhone, and only sub_feature
                    // separates them: null here, "compare_with_current_phone" there.
                    AnalyticsEvent(

                        name =

                        "add_item",

                        params =

                        mapOf(

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "list",

                                "comparison",

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "index",

                                event.index,

                            ),

                            Pair(

                                "total_indices",

                                event.totalIndices,

                            ),

                            Pair(

                                "item_id",

                                event.itemId,

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is AddToWishlist -> {

                    // item_id is always 0 here. This branch and AddToCart are the only ones marked
                    // privacy-friendly.
                    AnalyticsEvent(

                        name =

                        "add_to_wishlist",

                        params =

                        mapOf(

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "item_id",

                                event.itemId,

                            ),

                            ),

                        isPrivacyFriendly =

                        true,

                        )
                }

                is ClickOnInformationIcon -> {

                    // subject_type is the fixed string "label", while subject_id carries the
                    // event's constant null.
                    AnalyticsEvent(

                        name =

                        "read_explanation",

                        params =

                        mapOf(

                            Pair(

                                "subject_type",

                                "label",

                            ),

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "subject_id",

                                event.subjectId,

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is ClickReviewsInBelneZa -> {

                    // The event's subFeature is always null.
                    throw NullPointerException()

                }

                is Close -> {

                    // Only the two shared parameters are sent, with sub_feature null.
                    AnalyticsEvent(

                        name =

                        "close",

                        params =

                        mapOf(

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is CompareWithCurrentPhone -> {

                    // Apart from the event type, this differs from the AddToComparison branch by
                    // the fixed sub_feature string. total_indices comes from the caller here
                    // rather than from a constant.
                    AnalyticsEvent(

                        name =

                        "add_item",

                        params =

                        mapOf(

                            Pair(

                                "sub_feature",

                                "compare_with_current_phone",

                            ),

                            Pair(

                                "list",

                                "comparison",

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "index",

                                event.index,

                            ),

                            Pair(

                                "total_indices",

                                event.totalIndices,

                            ),

                            Pair(

                                "item_id",

                                event.itemId,

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is OpenBelneZa -> {

                    // Every parameter from the event is constant, so each OpenBelneZa yields index
                    // 0, total_indices 0 and null url and redirect.
                    AnalyticsEvent(

                        name =

                        "select_navigation",

                        params =

                        mapOf(

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "index",

                                event.index,

                            ),

                            Pair(

                                "total_indices",

                                event.totalIndices,

                            ),

                            Pair(

                                "url",

                                event.url,

                            ),

                            Pair(

                                "redirect",

                                event.redirect,

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is RemoveItemFromComparison -> {

                    // The values are copied straight from the data-class fields, with list fixed
                    // to "comparison" as in the add_item branches.
                    AnalyticsEvent(

                        name =

                        "remove_item",

                        params =

                        mapOf(

                            Pair(

                                "list",

                                "comparison",

                            ),

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "index",

                                event.index,

                            ),

                            Pair(

                                "total_indices",

                                event.totalIndices,

                            ),

                            Pair(

                                "item_id",

                                event.itemId,

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is DeselectContent -> {

                    // This has the same parameters as the SelectContent branch, including content
                    // "show_only_differences", so only the event name distinguishes them.
                    AnalyticsEvent(

                        name =

                        "deselect_content",

                        params =

                        mapOf(

                            Pair(

                                "content",

                                "show_only_differences",

                            ),

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is SelectContent -> {

                    // The name select_content is also used by the SelectEnergyLabelInformation
                    // branch. That branch differs by carrying null content and sub_feature
                    // "energy_label".
                    AnalyticsEvent(

                        name =

                        "select_content",

                        params =

                        mapOf(

                            Pair(

                                "content",

                                "show_only_differences",

                            ),

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is SelectEnergyLabelInformation -> {

                    // The event's content is always null, and is sent as it stands.
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            Pair("content", event.content),
                            Pair("sub_feature", "energy_label"),
                            Pair("feature", "comparison_tool"),
                        ),
                        isPrivacyFriendly = false,
                    )

                }

                is SelectItem -> {

                    // This is the only branch whose sub_feature comes from the event. For example,
                    // SUGGESTED_ITEM with IMAGE sends sub_feature "suggested_item" and method
                    // "image".
                    AnalyticsEvent(

                        name =

                        "select_item",

                        params =

                        mapOf(

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "index",

                                event.index,

                            ),

                            Pair(

                                "total_indices",

                                event.totalIndices,

                            ),

                            Pair(

                                "method",

                                event.method.value,

                            ),

                            Pair(

                                "item_id",

                                event.itemId,

                            ),

                            Pair(

                                "sub_feature",

                                event.subFeature.value,

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is ShowSuggestions -> {

                    // The name show_items is unique to this branch, and item_ids is always the
                    // class's constant null.
                    AnalyticsEvent(

                        name =

                        "show_items",

                        params =

                        mapOf(

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "item_ids",

                                event.itemIds,

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is StartComparison -> {

                    // The name start_feature is also used by ViewComparison. Here sub_feature is
                    // null, which separates the two.
                    AnalyticsEvent(

                        name =

                        "start_feature",

                        params =

                        mapOf(

                            Pair(

                                "sub_feature",

                                null,

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "item_ids",

                                event.itemIds,

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }

                is ViewComparison -> {

                    // This reuses start_feature with sub_feature "top". Its other parameters match
                    // the StartComparison branch, including a null item_ids.
                    AnalyticsEvent(

                        name =

                        "start_feature",

                        params =

                        mapOf(

                            Pair(

                                "sub_feature",

                                "top",

                            ),

                            Pair(

                                "feature",

                                "comparison_tool",

                            ),

                            Pair(

                                "item_ids",

                                event.itemIds,

                            ),

                            ),

                        isPrivacyFriendly =

                        false,

                        )
                }
            }
        }
    }
}
