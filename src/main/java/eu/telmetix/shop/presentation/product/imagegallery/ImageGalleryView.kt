/*
 * Shows a product's media in a pager above a thumbnail row, and both send user actions into one
 * event relay. bind must run before attach to set the view model and the state. Attach builds the
 * pager, observes the view model's state with render and forwards every event to handleIntent, and
 * detach undoes all of it.
 */
package eu.telmetix.shop.presentation.product.imagegallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import accessories.HorizontalSliderItemDecoration
import adapters.ActionEvent
import adapters.ActionRelay
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import databinding.ItemProductImageGalleryBinding
import extensions.applyItemDecoration
import extensions.setVisible
import app.priberel.MediaViewState
import app.priberel.ThumbnailShortItem
import imagegallery.ProductImageGalleryViewState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import timber.log.Timber
import com.jakewharton.rxrelay3.PublishRelay

class ImageGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    private val binding = ItemProductImageGalleryBinding.inflate(LayoutInflater.from(context), this, true)
    private val thumbnailAdapter = ActionRelay<ActionEvent>()
    /**
     * Shared by the pager adapter, the thumbnails and the page listener; as a PublishRelay it
     * delivers only to current subscribers, so events emitted before the attach subscription or
     * after detach are dropped.
     */
    internal val events = PublishRelay.create<ImageGalleryEvent>()
    private val disposables = CompositeDisposable()
    /**
     * Must be set by bind before the view is attached, since onAttachedToWindow reads it and
     * reading a lateinit before assignment throws.
     */
    lateinit var currentViewState: ProductImageGalleryViewState
    lateinit var observer: Observer<ProductImageGalleryViewState>
    private var viewModel: ImageGalleryViewModel? = null
    /**
     * True when there are more media than thumbnail slots, e.g. 7 media with 5 slots; bind then
     * uses a space-between flexbox row, and render puts the leftover count on the last thumbnail.
     */
    private val shouldStretchItems get() = currentViewState.mediaImageViewState.size > currentViewState.amountThumbnails

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val state = currentViewState
        binding.itemProductSummaryImagesViewPager.apply {
            setVisible(state.mediaImageViewState.isNotEmpty())
            adapter = ProductImagePagerAdapter(
                ProductImagePagerAdapter.ProductSummaryImagesViewState(state.productId, state.title, state.mediaImageViewState),
                events
            )
            addOnPageChangeListener(ImageGalleryPageListener(this@ImageGalleryView, state))
            // Set after the listener is added; because currentViewState still equals this state,
            // the listener sees no change and sends no event.
            currentItem = state.selectedImagePosition
        }
        observer = Observer(::render)

        viewModel?.let {
            it.state.observeForever(observer)
            // a state kept in the saved state handle takes precedence over the bound one
            val restoredState = if (it.savedStateHandle.contains("KEY_STATE")) {
                it.savedStateHandle.get<ProductImageGalleryViewState>("KEY_STATE")
            } else currentViewState
            // A null stored under the key leaves the view model's state as it is.
            restoredState?.let { viewState -> it.setState(viewState) }

            // The subscription is cleared on detach and recreated on each attach, so a reattached
            // view forwards each event once.
            events.subscribe { intent -> it.handleIntent(intent) }.addTo(disposables)
        } ?: Timber.d("View model is not set in the ImageGalleryView")
    }

    private fun render(viewState: ProductImageGalleryViewState) {
        // Assigned before the pager is moved below, so the resulting onPageSelected finds the
        // positions equal and does not echo an OnPageChanged back.
        currentViewState = viewState

        val localState = currentViewState
        thumbnailAdapter.replaceItems(
            localState.mediaImageViewState.take(localState.amountThumbnails)
                .mapIndexed { i: Int, it: MediaViewState ->
                    ThumbnailShortItem(
                        localState.productId,
                        it,
                        localState.title,
                        currentViewState.mediaImageViewState,
                        if (shouldStretchItems && i == localState.amountThumbnails - 1) currentViewState.mediaImageViewState.size - localState.amountThumbnails else null,
                        localState.amountThumbnails,
                        events
                    )
                }
        )

        val currentSelectedImage = binding.itemProductSummaryImagesViewPager.currentItem
        if (currentSelectedImage != localState.selectedImagePosition) {
            binding.itemProductSummaryImagesViewPager.currentItem = localState.selectedImagePosition
        }
    }

    override fun onDetachedFromWindow() {
        viewModel?.state?.removeObserver(observer)
        disposables.clear()
        // Page listeners are removed because each attach adds a new one; without this they would
        // pile up and emit duplicate events.
        binding.itemProductSummaryImagesViewPager.clearOnPageChangeListeners()
        super.onDetachedFromWindow()
    }

    fun bind(viewModel: ImageGalleryViewModel, viewState: ProductImageGalleryViewState) {
        this.viewModel = viewModel

        currentViewState = viewState
        binding.viewThumbnails.apply {
            // The layout manager is chosen once, from the bound state; later renders do not switch
            // it.
            layoutManager = if (shouldStretchItems) {
                FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.SPACE_BETWEEN
                }
            } else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = thumbnailAdapter
            applyItemDecoration(HorizontalSliderItemDecoration())
            itemAnimator?.changeDuration = 0 // We remove the RecyclerView default behaviour for its cell animation for Change Events
        }
    }

    sealed class ImageGalleryEvent {
        data class FullScreenGalleryInvoked(
            val productId: String,
            val currentPosition: Int,
            val productName: String,
            val mediasViewState: ArrayList<MediaViewState>
        ) : ImageGalleryEvent()

        data class ThumbnailClicked(
            val productId: String,
            val position: Int,
            val productName: String,
            val mediasViewState: List<MediaViewState>,
            val isGalleryThumbnail: Boolean
        ) : ImageGalleryEvent()

        data class OnPageChanged(
            val previousPosition: Int?,
            val position: Int,
            val imageId: String?,
            val productId: String,
            val numberOfImages: Int
        ) : ImageGalleryEvent()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
