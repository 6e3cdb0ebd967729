package energy.viewstate

import app.result2.ResourceOrUrl
import app.ui.cards.CardState
import app.ui.cards.CardState.SimpleCardState
import app.ui.cards.CardState.UspCardState
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

/**
 * Energy module content.
 */
sealed interface EnergyContent<T : EnergyType> : CardState {

    /**
     * The type of this energy content.
     */
    val type: T

    /**
     * Url content with energy type or category.
     */
    sealed interface UrlContent<T : EnergyType> : EnergyContent<T> {
        /**
         * The url of this content.
         */
        val url: String

        /**
         * Url content with images, title and text with energy type or category.
         */
        data class UrlContentState<T : EnergyType> internal constructor(
            override val url: String,
            override val type: T,
            override val imageViewData: ResourceOrUrl.ResourceRef,
            override val titleTextViewState: TextViewState.PluralState,
            override val contentTextViewState: TextViewState.PluralState
        ) : UrlContent<T>,
            SimpleCardState(
                imageViewData,
                titleTextViewState,
                contentTextViewState
            ) {

            /** The card as the energy gate builds it: its title, description and image resources. */
            constructor(url: String, type: T, title: TextViewState, description: TextViewState, image: ResourceOrUrl) :
                this(url, type, image as ResourceOrUrl.ResourceRef, title as TextViewState.PluralState, description as TextViewState.PluralState)

            /**
             * Prints only this class's own fields, labelled Content, rather than any output
             * inherited from SimpleCardState.
             */
            override fun toString(): String {
                return "Content(url=$url, type=$type, imageViewData=$imageViewData, " +
                    "titleTextViewState=$titleTextViewState, contentTextViewState=$contentTextViewState)"
            }
        }

        /**
         * Url content USP (unique selling points) with image, facts on USPs, slogan and link with energy type or category.
         */
        data class UspContentState<T : EnergyType> internal constructor(
            override val url: String,
            override val type: T,
            override val imageViewData: ResourceOrUrl.ResourceRef,
            override val linkTextViewState: TextViewState.PluralState,
            override val uspViewStates: List<TextViewState>,
            override val factTextViewState: TextViewState.PluralState,
            override val sloganTextViewState: TextViewState.PluralState
        ) : UrlContent<T>,
            UspCardState(
                imageViewData,
                factTextViewState,
                sloganTextViewState,
                uspViewStates,
                linkTextViewState
            ) {

            /**
             * The card as the energy gate builds it: the title is its fact, the description its
             * slogan, the button title its link.
             */
            constructor(
                url: String,
                type: T,
                title: TextViewState,
                description: TextViewState,
                image: ResourceOrUrl,
                buttonTitle: TextViewState,
                usps: List<TextViewState>,
            ) : this(
                url, type, image as ResourceOrUrl.ResourceRef, buttonTitle as TextViewState.PluralState, usps,
                title as TextViewState.PluralState, description as TextViewState.PluralState,
            )

            /**
             * Lists the USP fields under the Usp label; the order differs from the UspCardState
             * arguments, so output order follows declaration, not the super call.
             */
            override fun toString(): String {
                return "Usp(url=$url, type=$type, imageViewData=$imageViewData, " +
                    "linkTextViewState=$linkTextViewState, uspViewStates=$uspViewStates, " +
                    "factTextViewState=$factTextViewState, sloganTextViewState=$sloganTextViewState)"
            }
        }
    }

    /**
     * Deeplink content with an image, title and text of energy type or category.
     */
    sealed interface DeeplinkContent<T : EnergyType> : EnergyContent<T> {
        /**
         * The deeplink of the content.
         */
        val deeplink: String

        /**
         * The page title res id of the content.
         */
        val deeplinkPageTitleRes: Int

        /**
         * Deeplink content with images, title and text with energy type or category.
         */
        class FilterDeeplinkContent<T : EnergyType> internal constructor(
            override val type: T,
            override val imageViewData: ResourceOrUrl.ResourceRef,
            override val titleTextViewState: TextViewState.PluralState,
            override val contentTextViewState: TextViewState.PluralState
        ) : DeeplinkContent<T>,
            SimpleCardState(
                imageViewData,
                titleTextViewState,
                contentTextViewState
            ) {
            /**
             * Every filter deeplink opens this same path; only type, image and texts vary between
             * instances.
             */
            override val deeplink = "/energie-besparen/filter"
            override val deeplinkPageTitleRes = R.string.telmetix_energy_products_title

            /** The card as the energy gate builds it: its title, description and image resources. */
            constructor(type: T, title: TextViewState, description: TextViewState, image: ResourceOrUrl) :
                this(type, image as ResourceOrUrl.ResourceRef, title as TextViewState.PluralState, description as TextViewState.PluralState)

            /**
             * Hand-written equals includes the fixed deeplink and page title, so two instances
             * match when type, image and both text states match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FilterDeeplinkContent<*>) return false
                if (deeplink != other.deeplink) return false
                if (deeplinkPageTitleRes != other.deeplinkPageTitleRes) return false
                if (type != other.type) return false
                if (imageViewData != other.imageViewData) return false
                if (titleTextViewState != other.titleTextViewState) return false
                if (contentTextViewState != other.contentTextViewState) return false
                return true
            }

            /**
             * Combines the same six fields that equals compares, so equal instances always share a
             * hash code.
             */
            override fun hashCode(): Int {
                var result = deeplink.hashCode()
                result = 31 * result + deeplinkPageTitleRes
                result = 31 * result + type.hashCode()
                result = 31 * result + imageViewData.hashCode()
                result = 31 * result + titleTextViewState.hashCode()
                result = 31 * result + contentTextViewState.hashCode()
                return result
            }

            /**
             * Includes the fixed deeplink and page title so log output shows which screen the card
             * opens.
             */
            override fun toString(): String {
                return "Content(deeplink=$deeplink, deeplinkPageTitleRes=$deeplinkPageTitleRes, " +
                    "type=$type, imageViewData=$imageViewData, titleTextViewState=$titleTextViewState, " +
                    "contentTextViewState=$contentTextViewState)"
            }
        }
    }
}
