/*
 * A bottom sheet that shows a text-and-image detail from its navigation arguments. The view model
 * is built from the args data, and render fills in the image, the title, the markdown description
 * and an optional site map link. Link clicks are sent to the view model as intents, and the ToLink
 * side effect that comes back navigates to the deeplink graph with the url. Subscriptions made in
 * render are collected in one CompositeDisposable that onStop passes to d before stopping.
 */
package eu.telmetix.shop.selretec.presentation.blocks.textimage

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.compose.screen.BaseBottomSheetDialogFragment
import app.compose.screen.BaseViewModel
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.databinding.FragmentTextImageDetailBinding
import eu.telmetix.shop.selretec.presentation.components.SiteMapCtaIntent
import extensions.isNotEmpty
import by.kirich1409.viewbindingdelegate.viewBinding
import formatting.renderMarkdown
import app.textselection.ImageLoader
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.addTo
import textimagedetail.TextImageDetailArgs
import textimagedetail.TextImageDetailState
import viewextensions.navigateToDestination
import viewextensions.visible
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class TextImageDetailFragment : BaseBottomSheetDialogFragment<TextImageDetailState, TextImageDetailIntent, TextImageDetailSideEffect>(R.layout.fragment_text_image_detail) {

    private val binding by viewBinding(FragmentTextImageDetailBinding::bind)

    @Inject
    lateinit var viewModelFactory: TextImageDetailViewModel.ViewModelFactory

    private val navArgs by navArgs<TextImageDetailArgs>()
    /**
     * The getter calls the factory on every access instead of caching the result, always passing
     * navArgs.data.
     */
    override val viewModel: BaseViewModel<TextImageDetailState, TextImageDetailIntent, TextImageDetailSideEffect>
        get() = viewModelFactory.create(navArgs.data)

    private val disposables = CompositeDisposable()

    override fun onStop() {
        disposables.d()
        super.onStop()
    }

    override fun render(blockState: TextImageDetailState) {
        val data = blockState.data
        with(binding) {
            // The image card is shown only when imageUrl passes isNotEmpty; otherwise it is hidden
            // and no load is attempted.
            if (isNotEmpty(data.imageUrl)) {
                ImageLoader.load(viewAdviceArticleTextImageDetailFragmentImage, data.imageUrl)
                imageCardview.visible = true
            } else {
                imageCardview.visible = false
            }
            // The title view is hidden when the title is empty, and the text is trimmed, so a null
            // title leaves the text null.
            viewAdviceArticleTextImageDetailFragmentTitle.visibility = if (isNotEmpty(data.title)) View.VISIBLE else View.GONE
            viewAdviceArticleTextImageDetailFragmentTitle.text = data.title?.trim()
            viewAdviceArticleTextImageDetailFragmentDescription.renderMarkdown(data.description.trim())

            // Without CTA data, the site map view is hidden and no click subscription is made.
            data.siteMapCtaViewData?.let {
                viewSiteMap.visibility = View.VISIBLE
                viewSiteMap.bind(it)
                val linkClicks = viewSiteMap.intents.s(SiteMapCtaIntent.LinkClicked::class.java)
                // Forwards each LinkClicked as an OnLinkClicked intent that carries the same CTA
                // view data to the view model.
                val observer = LambdaObserver<SiteMapCtaIntent.LinkClicked>(
                    { intent -> dispatchIntent(TextImageDetailIntent.OnLinkClicked(intent.siteMapCtaViewData)) },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
                linkClicks.e(observer)
                // Each render that has CTA data adds one more subscription to the same
                // disposables.
                observer.addTo(disposables)
            } ?: run { viewSiteMap.visible = false }
        }
    }

    /**
     * The when has a single branch because ToLink is the only side effect subtype.
     */
    override fun handleSideEffect(sideEffect: TextImageDetailSideEffect) = when (sideEffect) {
        is TextImageDetailSideEffect.ToLink -> {
            // The url travels under the "url" key to the deeplink graph destination.
            val bundle = Bundle().also { it.putString("url", sideEffect.url) }
            navigateToDestination(this, R.id.deeplinkGraph, bundle)
        }
    }
}
