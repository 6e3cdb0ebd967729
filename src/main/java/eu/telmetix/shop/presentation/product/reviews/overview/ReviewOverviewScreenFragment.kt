package eu.telmetix.shop.presentation.product.reviews.overview

import accessory.query.ProductReviewsQuery
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.apollo.ApolloQueries
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.di2.ProductLinkBuilder
import app.navigation.defaultNavOptions
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import app.graphql.ProductReviewsInput
import app.injection.FragmentInjector
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.orders.cancel.CancelOrderView
import app.orders.cancel.OrderEvent
import app.product.graphql.ProductReview
import app.providers.LocalDimensions
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * All of a product's reviews under the main graph's name, opened by `R.id.toProductReviewOverviewFragment`
 * (`ToProductReviewOverviewDirections`: the product's id and the page's review summary as `viewState`).
 * `ReviewOverviewOverlayFragment.kt` beside it is another version, as is `ReviewOverviewViewModel.kt`
 * (both name classes held nowhere); this one shows the summary's average and count and loads the
 * reviews through the tree's `ProductReviews` query, each with its title, text and author, and, while
 * the summary offers it, the write-review button (the product's write-review page in the web view).
 * Reviews that can't be loaded show the unknown error, as the other version renders its `LoadState.ERROR`.
 */
class ReviewOverviewOverlayFragment : Fragment() {

    @Inject
    lateinit var apolloClient: ApolloClient

    /** Builds the web shop's addresses (the write-review page's). */
    @Inject
    lateinit var webShopUrlProvider: ProductLinkBuilder

    /** The activity's notification dialogs (the failed load's unknown error). */
    @Inject
    lateinit var notificationManager: CancelOrderView

    /** The loaded reviews; null while they load or when they could not be loaded. */
    internal var reviews by mutableStateOf<List<ProductReview>?>(null)

    private val productId get() = requireArguments().getString("productId")!!

    private val summary: ReviewInfoView.ViewState?
        get() = BundleCompat.getParcelable(requireArguments(), "viewState", ReviewInfoView.ViewState::class.java)

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val average = summary?.averageReview
            setContent {
                val dimensions = LocalDimensions.current
                Column(
                    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimensions.spacing04),
                    verticalArrangement = Arrangement.spacedBy(dimensions.spacing04),
                ) {
                    average?.let {
                        VariantTextLabel(
                            text = pluralStringResource(R.plurals.atom_review_info_count_with_score, it.ratingCount, it.formattedRating, it.formattedRatingCount),
                            variant = TypographyStyle.H3Style,
                        )
                    }
                    // The write-review button, while the product page's summary offers it (the write-a-review feature).
                    if (summary?.writeAReviewButtonVisible == true) {
                        ButtonWithLabel(
                            label = stringResource(R.string.write_a_review_button_title),
                            variant = ButtonVariant.SECONDARY,
                            onClick = ::openWriteReview,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    reviews.orEmpty().forEach { review ->
                        review.title?.let { VariantTextLabel(text = it, variant = TypographyStyle.BodyStrongStyle) }
                        review.text?.let { VariantTextLabel(text = it, variant = TypographyStyle.BodyStyle) }
                        review.authorName?.let { VariantTextLabel(text = it, variant = TypographyStyle.BodyCaptionStyle) }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            reviews = runCatching {
                ApolloQueries.query(
                    apolloClient,
                    ProductReviewsQuery(ProductReviewsInput(productId.toInt(), Optional.Present(PAGE_SIZE), Optional.Present(1), Optional.Present(null))),
                ).data?.productReviews?.filterNotNull()?.map { it.productReview }
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            if (reviews == null) notificationManager.render(OrderEvent.UnknownError)
        }
    }

    /**
     * Opens the product's write-review page (the `write_review` path with the product's id) in the
     * in-app web view, as the other version's handler of `ReviewOverviewEffect.NavigateToWriteReview` does.
     */
    private fun openWriteReview() {
        val url = webShopUrlProvider.createBuilder(getString(R.string.write_review).format(productId)).build().toString()
        findNavController().navigate(
            "webViewFragment?title=${Uri.encode(getString(R.string.write_a_review_title))}&url=${Uri.encode(url)}",
            defaultNavOptions(),
        )
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
