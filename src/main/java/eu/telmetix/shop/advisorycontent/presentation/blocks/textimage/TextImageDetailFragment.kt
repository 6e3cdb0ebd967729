/*
 * Shows a detail screen built from a TextImageDetailViewData: a title, an HTML description, an
 * optional image and an optional site map component. onCreate chooses the data, taking a
 * parcelable restored under KEY_STATE first and the navigation arguments otherwise; onStart binds
 * it to the views. Subscriptions made in onStart and onViewCreated go into one CompositeDisposable
 * that onStop clears. Both site map intents and events on eventSubject navigate up.
 */
package eu.telmetix.shop.advisorycontent.presentation.blocks.textimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.i_2
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.advisorycontent.databinding.FragmentTextImageDetailBinding
import extensions.restoreState
import extensions.setVisible
import html.setTextFromHtml
import imageloader.loadImage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject
import sitemap.SiteMapCtaContract.SiteMapIntent
import textimagedetail.TextImageDetailContract.ViewEvent
import textimagedetail.TextImageDetailFragmentArgs
import by.kirich1409.viewbindingdelegate.viewBinding

class TextImageDetailFragment : BaseFragment() {

    private val binding: FragmentTextImageDetailBinding by viewBinding(FragmentTextImageDetailBinding::bind)
    private lateinit var currentViewData: TextImageDetailViewData
    private val args by navArgs<TextImageDetailFragmentArgs>()

    private val eventSubject: PublishSubject<ViewEvent> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation, a parcelable stored under KEY_STATE replaces the view data; if none is
        // found, the check below falls back to the navigation arguments.
        savedInstanceState?.let {
            restoreState()
            restoreInstanceState(it)
        }

        // The isInitialized check keeps restored data from being overwritten by args.viewData.
        if (!this::currentViewData.isInitialized) {
            currentViewData = args.viewData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_text_image_detail, container, false)
    }

    override fun onStart() {
        super.onStart()
        with(currentViewData) {
            // The image card is shown only when i_2.p accepts imageUrl; otherwise it is hidden, so
            // the layout keeps no empty image frame.
            if (i_2.p(imageUrl)) {
                binding.viewAdviceArticleTextImageDetailFragmentImage.loadImage(imageUrl)
                binding.imageCardview.setVisible(true)
            } else {
                binding.imageCardview.setVisible(false)
            }

            binding.viewAdviceArticleTextImageDetailFragmentTitle.text = title.trim()
            binding.viewAdviceArticleTextImageDetailFragmentDescription.setTextFromHtml(
                description.trim()
            )

            val siteMapComponent = binding.viewSiteMap
            // With a siteMapCta the component is bound and any SiteMapIntent it emits navigates
            // up; without one it stays hidden.
            siteMapCta?.let {
                siteMapComponent.setVisibility(View.VISIBLE)
                siteMapComponent.bindViewState(it)
                siteMapComponent.intents
                    .ofType<SiteMapIntent>()
                    .subscribe { findNavController().navigateUp() }
                    .addTo(compositeDisposable)
            } ?: run {
                siteMapComponent.setVisible(false)
            }
        }
    }

    override fun onStop() {
        // clear() disposes the subscriptions but leaves the container reusable, so the next
        // onStart can add new ones.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventSubject
            .ofType<ViewEvent>()
            .subscribe { findNavController().navigateUp() }
            .addTo(compositeDisposable)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            // A missing or null parcelable leaves currentViewData unchanged.
            getParcelable<TextImageDetailViewData>(KEY_STATE)?.let {
                currentViewData = it
            }
        }
    }
    companion object {
        const val KEY_STATE = "KEY_STATE"
    }
}
