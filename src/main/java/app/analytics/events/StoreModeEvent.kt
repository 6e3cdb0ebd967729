/*
 * Models the in-store mode events and converts each into an AnalyticsEvent whose feature is always
 * "in_store_mode". Events carry enum values whose value strings become the content and sub_feature
 * parameters, so the strings, not the constant names, define what is sent. Secondary constructors
 * accept tracker-side argument names or fill in defaults, and nested aliases give other callers'
 * names for some types. The mapper's when covers all four subclasses without an else branch.
 */
package app.analytics.events

import shop.marker.Marker

sealed class StoreModeEvent : Marker {
    /**
     * The trailing Unit parameter gives the secondary constructor a signature different from the
     * primary one, which would otherwise clash. A positional call with two arguments resolves to
     * the primary constructor, so the secondary one is reached through named arguments subFeature
     * and feature. Those arguments land in content and subFeature.
     */
    data class SelectAllStores(val content: SelectAllSubFeature, val subFeature: StoreSubFeature) : StoreModeEvent() {
        /** The event under the store tracker's parameter names. */
        constructor(subFeature: SelectAllSubFeature, feature: StoreSubFeature, unused: Unit = Unit) : this(subFeature, feature)
    }
    /**
     * Callers passing only a FeatureSubFeature get an empty content string, which the mapper sends
     * unchanged.
     */
    data class SelectFeature(
        val content: String,
        val subFeature: FeatureSubFeature
    ) : StoreModeEvent() {
        // The content of this event is always empty
        constructor(subFeature: FeatureSubFeature) : this("", subFeature)
    }
    /**
     * storeId and storeName go straight into store_id and store_name. For example, SelectStore(7,
     * "Main", CLOSEST_STORE) maps to "select_store" with sub_feature "closest_store".
     */
    data class SelectStore(
        val storeId: Int,
        val storeName: String,
        val subFeature: SelectStoreSubFeature
    ) : StoreModeEvent()
    data class ShowInStoreModeFeature(val subFeature: ShowContentSubFeature) : StoreModeEvent()

    // The in-store view model's names for these events.
    typealias TrackedShowSubFeature = ShowInStoreModeFeature
    /**
     * This alias names the SelectFeature event class itself, not one of the sub-feature enums,
     * unlike SubFeature below.
     */
    typealias TrackedSelectSubFeature = SelectFeature
    typealias SubFeature = FeatureSubFeature

    object StoreModeEventMapper {
        fun toStoreModeEvent(event: StoreModeEvent): AnalyticsEvent {
            return when (event) {
                is SelectAllStores -> AnalyticsEvent(
                    name = "select_all",
                    params = mapOf(
                        "feature" to "in_store_mode",
                        "content" to event.content.value,
                        "sub_feature" to event.subFeature.value
                    ),
                    false
                )
                is SelectFeature -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "in_store_mode",
                        "content" to event.content,
                        "sub_feature" to event.subFeature.value
                    ),
                    false
                )
                is SelectStore -> AnalyticsEvent(
                    name = "select_store",
                    params = mapOf(
                        "feature" to "in_store_mode",
                        "store_id" to event.storeId,
                        "store_name" to event.storeName,
                        "sub_feature" to event.subFeature.value
                    ),
                    false
                )
                is ShowInStoreModeFeature -> AnalyticsEvent(
                    name = "show_content",
                    params = mapOf(
                        "feature" to "in_store_mode",
                        "sub_feature" to event.subFeature.value
                    ),
                    false
                )
            }
        }
    }

    /**
     * FeatureSubFeature is the only enum here with GENERAL; ShowContentSubFeature repeats its
     * other two values.
     */
    enum class FeatureSubFeature(val value: String) {
        COMPARE("compare"),
        PRODUCT_DETAILS("product_details"),
        GENERAL("general")
    }

    enum class StoreSubFeature(val value: String) {
        CLOSEST_STORE("closest_store"),
        FAVOURITE_STORE("favourite_store"),
        OPENING_HOURS("opening_hours")
    }

    enum class SelectAllSubFeature(val value: String) {
        VIEW_ALL_STORES("view_all_stores"),
        VIEW_ALL_OPENING_HOURS("view_all_opening_hours")
    }

    /**
     * Holds the same value strings as StoreSubFeature but is a distinct type, so SelectStore
     * cannot take a StoreSubFeature.
     */
    enum class SelectStoreSubFeature(val value: String) {
        CLOSEST_STORE("closest_store"),
        FAVOURITE_STORE("favourite_store"),
        OPENING_HOURS("opening_hours")
    }

    enum class ShowContentSubFeature(val value: String) {
        COMPARE("compare"),
        PRODUCT_DETAILS("product_details"),
        CLOSEST_STORE("closest_store"),
        FAVOURITE_STORE("favourite_store"),
        OPENING_HOURS("opening_hours")
    }
}
