/*
 * Hosts the full-screen gallery, which has a ViewPager of media pages over a horizontal thumbnail
 * list. Page selections, close clicks, thumbnail clicks and the pages' own callbacks all become
 * PribeRelActions sent through handleAction. render moves the pager to currentPosition, rebuilds
 * the thumbnail items, and scrolls the list to that position. handleEffect pops the back stack on
 * NavigateBack or opens the video for ShowVideo.
 */
package eu.telmetix.shop.presentation.product.priberel

import adapter.ActionEvent
import adapter.ActionRelay
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.compose.screen.layout.BaseFragment
import accessories.CardGapItemDecoration
import eu.telmetix.designsystem.CenterLayoutManager
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentPribeRelBinding
import extensions.clearItemDecorations
import extensions.isLightMode
import extensions.openVideo
import app.ui.confetti.setOnClick
import extensions.updateLightStatusBars
import app.priberel.PribeRelFragmentArgs
import app.priberel.FullImagePagerAdapter
import app.priberel.FullImageThumbnailItem
import insets.ApplyInsetsListener
import javax.inject.Inject
import mvi.UiEffect
import mvi.UiState
import by.kirich1409.viewbindingdelegate.viewBinding

class PribeRelFragment : BaseFragment(R.layout.fragment_full_image_gallery) {

    @Inject
    lateinit var viewModelFactory: PribeRelActionHandler.Factory

    private val navArgs by navArgs<PribeRelFragmentArgs>()
    private val binding by viewBinding(FragmentPribeRelBinding::bind)
    /**
     * The relay serves as the thumbnail RecyclerView's adapter. As a fragment field, it outlives
     * the view.
     */
    private val thumbnailAdapter = ActionRelay<ActionEvent>()

    /**
     * A getter, so every access builds a new PribeRelActionHandler from the nav args' view state.
     */
    override val viewModel get() = viewModelFactory.create(navArgs.viewState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateLightStatusBars(isLightMode())
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ApplyInsetsListener())
        binding.apply {
            // The pager adapter is set only when the pager has none. It receives the medias from
            // the nav args and handleAction, so pages can dispatch actions themselves.
            if (viewPager.adapter == null) {
                viewPager.adapter = FullImagePagerAdapter(navArgs.viewState.medias, ::handleAction)
            }
            viewProductThumbnails.apply {
                layoutManager = CenterLayoutManager(RecyclerView.HORIZONTAL)
                adapter = thumbnailAdapter
                clearItemDecorations(CardGapItemDecoration())
            }
        }
        // This listener is added on every onViewCreated, and each one forwards page selections as
        // actions.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // ViewPager also calls this when render's setCurrentItem changes the page. If the
            // state already holds that position, the handler logs no next or previous event.
            override fun onPageSelected(position: Int) {
                handleAction(PribeRelAction.OnImagePageChanged(position))
            }
        })
        binding.viewCloseIcon.setOnClick {
            handleAction(PribeRelAction.CloseIconClicked)
        }
        // Sent once per view creation with the starting position. Since it matches the state's
        // currentPosition, no direction is logged, but the state is still reduced with it.
        handleAction(PribeRelAction.OnImagePageChanged(navArgs.viewState.currentPosition))
    }

    override fun render(state: UiState) {
        state as PribeRelBlockState

        // render Main content
        binding.viewPager.setCurrentItem(state.currentPosition)

        // render thumbnails
        val items = state.medias.mapIndexed { i, mediaViewState ->
            FullImageThumbnailItem(mediaViewState) { isVideo, thumbnailId ->
                handleAction(PribeRelAction.OnThumbnailClicked(i, isVideo, thumbnailId))
            }
        }
        // Every render builds new items, and each item's click lambda captures its own index i.
        thumbnailAdapter.submitList(items)
        binding.viewProductThumbnails.smoothScrollToPosition(state.currentPosition)
    }

    override fun handleEffect(effect: UiEffect) {
        // The cast throws ClassCastException for any effect that is not a PribeRelEffect.
        effect as PribeRelEffect
        when (effect) {
            is PribeRelEffect.NavigateBack -> findNavController().popBackStack()
            is PribeRelEffect.ShowVideo -> openVideo(effect.videoId)
        }
    }
}
