/*
 * A product card built on ConstraintLayout. It inflates one of three layouts chosen by a styleable
 * attribute, is filled for each product by the companion's bindProduct, and reports user actions
 * as ProductCardIntent values. Data comes in through bindProduct, which stores productId and then
 * shows, hides, fills or recomposes each child view. Actions go out through intents, which merges
 * view clicks, energy-label intents and the relay that the wishlist button feeds. Those intents
 * read productId when the click happens, so a card must be bound before its clicks are delivered.
 * Compare clicks do not use the stream; they go through the onCompareClicked callback.
 */
package eu.telmetix.shop.presentation.product.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import checkbox.CheckboxState
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import app.theme12.LocalComponentDimens
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState
import eu.telmetix.designsystem.molecules.energylabel.EnergyLabelIntent.EnergyLabelClicked
import eu.telmetix.designsystem.molecules.energylabel.EnergyLabelIntent.EnergySpecificationClicked
import eu.telmetix.designsystem.molecules.energylabel.EnergyLabelView
import eu.telmetix.shop.R
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton
import extensions.setVisible
import imageloading.load
import io.reactivex.Observable
import app.buttons.TextSelectionListener as TextSelectionNavigator
import app.productcard.ProductCardViewState
import app.theme12.currentColors as colors
import app.label.TextLabel
import app.label.TypographyStyle

/**
 * The layout variant is fixed when the card is constructed, because inflation happens only in
 * init.
 */
class ProductCardMolecule(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Null until bindProduct runs. The click mappings read it when a click arrives, not when
     * intents is subscribed, so a click always reports the most recently bound product.
     */
    private var productId: String? = null

    /**
     * Carries intents raised inside Compose content (the wishlist button), which has no view click
     * stream to merge. A PublishRelay delivers only to current subscribers and never terminates.
     */
    private val intentRelay = PublishRelay.create<ProductCardIntent>()

    /**
     * 0 is landscape, 1 is portrait and 2 is mini, matching the layouts inflated in init.
     * bindProduct reads it again on every bind to choose the price block.
     */
    var type: Int = 0

    init {
        // When the card is built without an attribute set, type stays 0 and the landscape layout
        // is used.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ProductCardMolecule
            )
            type = typedArray.getInt(R.styleable.ProductCardMolecule_type, 0)
            // The value has already been copied into type, so the TypedArray can go back to the
            // pool straight away.
            typedArray.recycle()
        }
        // The type attribute selects which card layout variant is inflated
        when (type) {
            0 -> inflate(context, R.layout.merge_molecule_product_card_landscape, this)
            1 -> inflate(context, R.layout.merge_molecule_product_card_portrait, this)
            2 -> inflate(context, R.layout.merge_molecule_product_card_mini, this)
        }
    }

    /**
     * Each get builds a new merged Observable and looks up the child views again, so it must be
     * read after init has inflated the layout. For example, a tap anywhere on the card emits
     * NavigateToProduct carrying the id bound at that moment.
     */
    val intents: Observable<ProductCardIntent>
        get() {

            // Clicks on the card itself, not on a child view.
            val productClicks: Observable<ProductCardIntent> = clicks()
                .map { ProductCardIntent.NavigateToProduct(productId!!) }

            val removeClicks: Observable<ProductCardIntent> = findViewById<View>(R.id.view_product_remove).clicks()
                .map { ProductCardIntent.RemoveProduct(productId!!) }

            // Converts the design-system label intents into this card's intents and keeps the URL
            // each one carries.
            val energyLabelIntents = findViewById<EnergyLabelView>(R.id.energy_label_view)
                .intents
                .map {
                    // The when is used as an expression with no else, so it compiles only while
                    // the label intent type has exactly these two cases.
                    when (it) {
                        is EnergySpecificationClicked -> ProductCardIntent.EnergySpecificationClicked(it.absoluteUrl)
                        is EnergyLabelClicked -> ProductCardIntent.EnergyLabelClicked(it.imageUrl)
                    }
                }

            // The relay's intents are merged in so that subscribers see one stream, whether an
            // action came from a view click or from Compose content.
            return intentRelay.mergeWith(Observable.merge(productClicks, removeClicks, energyLabelIntents))
        }

    /**
     * Read when the checkbox is clicked, so it may be set before or after bindProduct.
     */
    var onCompareClicked: (() -> Unit)? = null

    companion object {

        /**
         * Copies the product's fields onto a button and only then calls notifyAvailability, so
         * every property must be set before that call. Both the main button and the second-chance
         * button are set up here. productWithSubscription is true only when both subscription
         * fields are non-null.
         */
        private fun configureActionButton(
            actionButton: ProductActionButton,
            product: ProductCardViewState,
            navigator: TextSelectionNavigator,
            mainProductId: String? = null
        ) {
            actionButton.apply {
                productId = product.id
                index = product.index
                totalIndices = product.totalIndices
                screen = product.screen
                productAvailabilityState = product.availabilityState
                salesPrice = product.salesPrice
                this.navigator = navigator
                withText = false
                this.mainProductId = mainProductId
                productWithSubscription = product.subscriptionPrice != null && product.subscriptionPriceViewState != null
            }
            ProductActionButton.notifyAvailability(actionButton)
        }

        /**
         * Views are reused, so every branch must set both the shown and hidden state. Branches
         * that only ever show something (the wishlist) can leave views from an earlier product in
         * place.
         */
        internal fun bindProduct(
            view: ProductCardMolecule,
            product: ProductCardViewState,
            navigator: TextSelectionNavigator,
            noOfCardsShown: Int
        ) {
            // This is the view id, not the view; each use below looks the view up again.
            val actionButton = R.id.view_product_button
            val productId = product.id
            val secondChanceOption = product.secondChanceOptionViewState
            val hasFreeShipment = product.hasFreeShipment
            val pickUpInStoresDescription = product.pickUpInStoresDescription
            // Stored first, so that click mappings and the wishlist lambda report this product.
            view.productId = productId
            view.findViewById<View>(R.id.view_product_remove).setVisible(product.isRemovable)
            view.findViewById<TextView>(R.id.view_product_title).text = product.title
            val productPicture = product.primaryImageUrl
            view.findViewById<ImageView>(R.id.view_product_image).also {
                // isInvisible keeps the image's space in the layout when there is no picture,
                // rather than collapsing it as GONE would.
                it.isInvisible = productPicture == null
                it.load(productPicture)
            }

            view.findViewById<TextView>(R.id.view_product_coolblues_choice_title).apply {
                val norriRio = product.coolbluesChoiceTitle
                visibility = when (norriRio) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
                text = norriRio
            }

            val promoIcons = listOf(product.primaryPromoIcon, product.secondaryPromoIcon)
            // setContent replaces whatever composition a reused card showed for an earlier
            // product.
            view.findViewById<ComposeView>(R.id.product_molecule_compose_view).setContent {

                PromoIconSection(
                    product = product,
                    promoIcons = promoIcons,
                    modifier = Modifier
                )
            }

            view.findViewById<ReviewRating>(R.id.view_product_review_info)
                .setReviewInfo(product.reviewRatingViewState)

            val highlightsComposeView = view.findViewById<ComposeView>(R.id.view_product_highlights)
            val highlights = product.productHighlightsViewState
            if (highlights != null) {
                highlightsComposeView.apply {
                    // The composition is disposed when the card is detached or released from a
                    // recycler pool, which suits reused cards.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                    setContent {
                        ContentWrapper(
                            content = {
                                ProductHighlights(
                                    productHighlightsViewState = highlights,
                                    modifier = Modifier
                                )
                            }
                        )
                    }
                    isVisible = true
                }
            } else {
                // The view is only hidden; its earlier composition stays in place but is not
                // shown.
                highlightsComposeView.isVisible = false
            }

            view.findViewById<EnergyLabelView>(R.id.energy_label_view)
                .apply {
                    val energyLabelViewState = product.energyLabelViewState

                    // Shown again for a product with a label on a card that an earlier product hid.
                    this.isVisible = energyLabelViewState != null
                    if (energyLabelViewState != null) setViewState(energyLabelViewState)
                }

            // Only the landscape layout fills the price-and-availability block; the other layouts
            // set the sales price atom instead.
            if (view.type == 0) {
                // True only when all three values are null. For example, hasFreeShipment = false
                // makes it false, because false is not null.
                val shouldUpdateUIPickUp = (
                    hasFreeShipment == null &&
                        pickUpInStoresDescription == null &&
                        secondChanceOption == null
                    )

                // If this view state is null, neither the constraint change nor the price content
                // is updated on this bind.
                product.priceAndStockAvailabilityViewState?.let { priceAndStockAvailabilityVS ->
                    if (shouldUpdateUIPickUp) {
                        // The constraints are cloned from this card before the change is applied.
                        ConstraintSet().let { constraintSet ->
                            view.let {
                                constraintSet.clone(it)
                                // Anchor the action button below the comparison checkbox barrier
                                constraintSet.connect(
                                    actionButton,
                                    ConstraintSet.TOP,
                                    R.id.barrier_comparison_checkbox,
                                    ConstraintSet.BOTTOM
                                )
                            }
                            // The new anchor is written back to this card and stays there on later
                            // binds, because no branch reconnects the button.
                            constraintSet.applyTo(view)
                        }
                    }

                    view.findViewById<ComposeView>(R.id.view_product_price_and_availability)
                        .setContent {
                            PriceAndStockAvailability(viewState = priceAndStockAvailabilityVS)
                        }
                }
            } else {
                view.findViewById<SalesPriceAtom>(R.id.view_product_price).setViewState(
                    product.salesPriceViewState
                )
            }

            // The main button is always set up, even when the second-chance branch then makes it
            // invisible.
            configureActionButton(view.findViewById(actionButton), product, navigator)

            when {
                // INVISIBLE rather than GONE keeps the main button's space while the second-chance
                // button is shown.
                secondChanceOption != null -> {
                    view.findViewById<ProductActionButton>(actionButton).visibility =
                        View.INVISIBLE
                    view.findViewById<ProductActionButton>(R.id.view_product_second_chance_option_button)
                        .also { secondChanceButton ->
                            secondChanceButton.visibility = View.VISIBLE

                            // Passes the same product, so both buttons carry product.id; no main
                            // product id is given.
                            configureActionButton(
                                actionButton = secondChanceButton,
                                product = product,
                                navigator,
                                null
                            )

                            // adapter is the option's own sales price, which SecondChanceOption
                            // draws below the label.
                            val adapter = secondChanceOption.salesPriceViewState

                            view.findViewById<ComposeView>(
                                R.id.second_chance_option_compose_view
                            ).setContent {
                                view.SecondChanceOption(adapter)
                            }
                        }
                }
                else -> {
                    // A reused card may have shown a second-chance option before, so the main
                    // button is restored, the other button is hidden and the composition is
                    // cleared with empty content.
                    view.findViewById<ProductActionButton>(actionButton).visibility = View.VISIBLE
                    view.findViewById<ProductActionButton>(R.id.view_product_second_chance_option_button)
                        .visibility = View.GONE
                    view.findViewById<ComposeView>(R.id.second_chance_option_compose_view).setContent {}
                }
            }

            view.bindCheckbox(product.compareCheckbox)

            // The safe call lets this step do nothing when the inflated variant has no view with
            // this id.
            view.findViewById<TextView>(R.id.view_product_pick_up_in_store_stock_description)
                ?.apply {
                    isVisible = pickUpInStoresDescription != null

                    text = pickUpInStoresDescription
                }

            view.findViewById<TextView>(R.id.deliveryPriceTextView)
                ?.apply {
                    // Three states: null hides the text, true shows free shipment and false shows
                    // paid shipment.
                    when (hasFreeShipment) {
                        null -> isVisible = false
                        else -> {
                            this.isVisible = true
                            if (hasFreeShipment) {
                                setText(R.string.product_card_free_shipment)
                            } else {
                                setText(R.string.product_card_paid_shipment)
                            }
                        }
                    }
                }

            // The click reads view.productId when it happens and sends the intent through
            // intentRelay, where the intents stream picks it up.
            product.isProductWishListed?.let { isProductWishListed ->
                view.findViewById<ComposeView>(R.id.add_product_wishlist_compose_view).apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                    setContent {
                        WishListButton(
                            checked = isProductWishListed,
                            onClick = {
                                view.intentRelay.accept(
                                    ProductCardIntent.OnWishListButtonClicked(view.productId!!)
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * With no state, the compare checkbox is hidden and nothing is composed. Otherwise it is shown
     * and CompareCheckbox is composed. The callback is wrapped in a lambda, so a value of
     * onCompareClicked set after binding is still the one invoked.
     */
    private fun bindCheckbox(checkboxState: CheckboxState?) {
        val compareCheckbox = findViewById<ComposeView>(R.id.compose_checkbox)

        if (checkboxState == null) {
            compareCheckbox.setVisible(false)
            return
        }

        compareCheckbox.setVisible(true)

        compareCheckbox.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )

        compareCheckbox.setContent {
            CompareCheckbox(
                viewState = checkboxState,
                onCompareClicked = {
                    onCompareClicked?.invoke()
                }
            )
        }
    }

    /**
     * Draws a label above a row that holds a price prefix and a SalesPriceAtom. It is a member so
     * that bindProduct can call it on the card as receiver.
     */
    @Composable
    private fun SecondChanceOption(
        productSalesPrice: SalesPriceViewState
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.innerMarginTwoFourths)
        ) {
            TextLabel(
                text = stringResource(R.string.product_card_second_chance_option),
                typographyStyle = TypographyStyle.BodyStyle,
                color = colors().textSecondary
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.innerMarginOneFourth)
            ) {
                TextLabel(
                    text = stringResource(R.string.product_card_second_chance_price_prefix),
                    typographyStyle = TypographyStyle.H5Style
                )

                // The factory creates the atom once for the composition; update applies the price
                // again on each recomposition.
                AndroidView(
                    factory = { SalesPriceAtom(it) },
                    update = { it.setViewState(productSalesPrice) }
                )
            }
        }
    }
}
