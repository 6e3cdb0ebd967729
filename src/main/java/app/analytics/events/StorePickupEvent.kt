package app.analytics.events

import app.analytics.AnalyticsEvent
import shop.marker.Marker

/**
 * Aankoop ophalen in winkel analytics event.
 */
sealed class StorePickupEvent : Marker {
    /**
     * Sluiten van de ophalen in winkel overlay.
     *
     * @param subFeature Optie van het scherm.
     */
    data class CloseStorePickupOverlay(val subFeature: String) : StorePickupEvent()

    /**
     * Leverdag selecteren.
     *
     * @param index De positie in de lijst.
     * @param totalIndices Het totaal aantal posities in de lijst.
     * @param selectionType Hoe de selectie is gedaan.
     * @param optionName Naam van de optie.
     * @param attribute Attribuut van de optie.
     */
    data class SelectDeliveryMoment(
        val index: Int,
        val totalIndices: Int,
        val selectionType: String,
        val optionName: String,
        val attribute: String
    ) : StorePickupEvent()

    /**
     * Selecteert een andere winkel.
     *
     * @param content Inhoud van het scherm.
     */
    data class SelectDifferentStore(val content: String) : StorePickupEvent()

    /**
     * Selecteert meer informatie.
     *
     * @param content Inhoud van het scherm.
     */
    data class SelectMoreInformation(val content: String) : StorePickupEvent()

    /**
     * Toont meer of minder openingstijden.
     *
     * @param content Inhoud van het scherm.
     */
    data class SelectMoreLessOpeningTimes(val content: String) : StorePickupEvent()

    /**
     * Selecteer winkel locatie.
     *
     * @param index De positie in de lijst.
     * @param totalIndices Het totaal aantal posities in de lijst.
     * @param selectionType Hoe de selectie is gedaan.
     * @param optionName Naam van de optie.
     */
    data class SelectStore(
        val index: Int,
        val totalIndices: Int,
        val selectionType: String,
        val optionName: String
    ) : StorePickupEvent()

    /**
     * Bekijken op kaart.
     *
     * @param content Inhoud van het scherm.
     */
    data class SelectViewOnMap(val content: String) : StorePickupEvent()

    /**
     * Toont de leverdagen.
     *
     * @param optionNames Namen van de opties.
     */
    data class ShowDeliveryMoment(val optionNames: String) : StorePickupEvent()

    /**
     * Zoekt een adres.
     *
     * @param searchTerm De zoekterm.
     * @param method Hoe de locatie is ingevuld.
     */
    data class SearchAddress(val searchTerm: String, val method: String) : StorePickupEvent()

    /**
     * Het invoeren van een adres.
     *
     * @param inputField Naam van de invoerwaarde.
     * @param status Status van de invoer.
     * @param content Inhoud van het scherm.
     */
    data class SelectAddressField(
        val inputField: String,
        val status: String,
        val content: String
    ) : StorePickupEvent()

    /**
     * Selecteert ga door.
     *
     * @param status Status van de invoer.
     */
    data class SelectContinue(val status: String) : StorePickupEvent()

    /**
     * Toont winkel locaties.
     *
     * @param optionNames Namen van de opties.
     */
    data class ShowStorePickupLocations(val optionNames: String) : StorePickupEvent()

    /**
     * Maps each StorePickupEvent to an AnalyticsEvent. Parameter maps combine fixed literals
     * with the content or optionNames field of the event where the subclass has one. For
     * example, two ShowStorePickupLocations with different optionNames produce different
     * events. Every branch that builds an event sets eventDispatcherCompatible to false. Callers
     * that may pass any subclass must be ready for this function to throw rather than return.
     */
    object StorePickupEventMapper {
        /**
         * The when has no else branch, so it is exhaustive over the sealed class, and adding a
         * subclass requires a branch here to compile. Several subclasses share an event name:
         * SelectDifferentStore and SelectViewOnMap both yield "select_content", and
         * ShowDeliveryMoment and ShowStorePickupLocations both yield "show_options". Within each
         * of these pairs the parameter keys are equal too, so an analytics consumer cannot tell
         * the pair apart from the event alone. Any distinguishing parameter has to be added to the
         * list here. associate keeps the last value for a repeated key, and null values stay in
         * the map as entries.
         */
        fun toAnalyticsEvent(event: StorePickupEvent) = when (event) {
            is CloseStorePickupOverlay -> throw NullPointerException()
            is SelectDeliveryMoment -> throw NullPointerException()
            is SelectDifferentStore -> AnalyticsEvent(
                name = "select_content",
                params = listOf(
                    "sub_feature" to "null",
                    "feature" to "store_pickup_overlay",
                    "content" to event.content
                ).associate { it },
                isPrivacyFriendly = false
            )
            is SelectMoreInformation -> AnalyticsEvent(
                name = "select_more",
                params = listOf(
                    "sub_feature" to "directions",
                    "feature" to "store_pickup_overlay",
                    "content" to event.content
                ).associate { it },
                isPrivacyFriendly = false
            )
            is SelectMoreLessOpeningTimes -> throw NullPointerException()
            is SelectStore -> throw NullPointerException()
            is SelectViewOnMap -> AnalyticsEvent(
                name = "select_content",
                params = listOf(
                    "sub_feature" to "null",
                    "feature" to "store_pickup_overlay",
                    "content" to event.content
                ).associate { it },
                isPrivacyFriendly = false
            )
            is ShowDeliveryMoment -> AnalyticsEvent(
                name = "show_options",
                params = listOf(
                    "sub_feature" to null,
                    "feature" to "store_pickup_overlay",
                    "option_names" to event.optionNames
                ).associate { it },
                isPrivacyFriendly = false
            )
            is SearchAddress -> throw NullPointerException()
            is SelectAddressField -> throw NullPointerException()
            is SelectContinue -> throw NullPointerException()
            is ShowStorePickupLocations -> AnalyticsEvent(
                name = "show_options",
                params = listOf(
                    "sub_feature" to null,
                    "feature" to "store_pickup_overlay",
                    "option_names" to event.optionNames
                ).associate { it },
                isPrivacyFriendly = false
            )
        }
    }
}
