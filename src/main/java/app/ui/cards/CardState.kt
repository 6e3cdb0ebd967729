package app.ui.cards

import app.result2.ResourceOrUrl
import app.ui.state2.TextViewState

/**
 * What one card shows: an image and the texts of its kind. Screens extend the kinds with their own
 * data (a promo banner, an energy article), so the kinds are open classes.
 */
interface CardState {
    val imageViewData: ResourceOrUrl

    /** An image with a title and a text below it. */
    open class SimpleCardState(
        override val imageViewData: ResourceOrUrl,
        open val titleTextViewState: TextViewState,
        open val contentTextViewState: TextViewState,
    ) : CardState {
        /** The card under the in-store view model's parameter names. */
        constructor(image: ResourceOrUrl, title: TextViewState, subTitle: TextViewState, unused: Unit = Unit) :
            this(image, title, subTitle)
    }

    /** An image with a fact and a slogan, the unique selling points and a link text. */
    open class UspCardState(
        override val imageViewData: ResourceOrUrl,
        open val factTextViewState: TextViewState,
        open val sloganTextViewState: TextViewState,
        open val uspViewStates: List<TextViewState>,
        open val linkTextViewState: TextViewState,
    ) : CardState

    /** An image with only a title, as the grids of stores and products show them. */
    open class FinalCardState(
        override val imageViewData: ResourceOrUrl,
        open val titleTextViewState: TextViewState,
    ) : CardState
}
