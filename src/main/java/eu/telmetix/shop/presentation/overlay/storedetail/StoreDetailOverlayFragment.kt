/*
 * Shows a full-screen store detail overlay that renders each view state published by the view
 * model into the bound layout, and forwards lifecycle callbacks to the embedded map view. A
 * parcelable view state keyed by store id is restored from the saved bundle or built from the
 * navigation arguments in onCreate. It is then replaced by every rendered state, so it can be
 * saved again and read by the street view click. Click handlers and the toolbar close stream are
 * attached in onStart and released in onStop through one CompositeDisposable, while the live-data
 * observer is registered once in onViewCreated. After the observer is set up, the store is either
 * loaded or taken from savedStateHandle.
 */
package eu.telmetix.shop.presentation.overlay.storedetail

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.DataFactory
import app.di.FragmentInjector
import app.openinghours.AllOpeningHoursViewState.ButtonStyle
import app.openinghours.AllOpeningHoursViewState.DayValues
import app.presentation.compose.ActionEvent
import app.presentation.compose.ActionRelay
import app.storedetail.service.StoreDetailInStoreServiceItem
import app.textselection.ImageLoader
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.observeLiveData
import app.ui.confetti.setOnClick
import app.ui.confetti.visibleIf
import app.ui.dialog2.FullScreenDialogFragment
import app.viewmodel.SavedStateViewModelFactory as ViewModelFactory
import com.google.android.gms.internal.ads.tf0_2
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentStoreDetailBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.ofType
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import storedetail.factory.Colors
import storedetail.factory.MapReadyCallback

class StoreDetailOverlayFragment : FullScreenDialogFragment() {

    /**
     * Returned by the toolbarId override below.
     */
    private val toolbarResId = R.id.view_store_detail_toolbar

    /**
     * Set by FragmentInjector.inject in onCreate; the viewModels factory lambda reads it lazily,
     * so the view model must not be touched before injection.
     */
    @Inject
    lateinit var presenterFactory: ViewModelFactory

    @Inject
    lateinit var dataFactory: DataFactory

    /**
     * Handed to the view model in onViewCreated before any load starts.
     */
    @Inject
    lateinit var navigator: tf0_2

    /**
     * Created lazily on first access, which happens in onViewCreated or onStart, both after
     * injection.
     */
    private val viewModel: StoreDetailOverlayViewModel by viewModels { presenterFactory }
    private val binding by viewBinding(FragmentStoreDetailBinding::bind)
    /**
     * Holds the toolbar close subscription; it is cleared in onStop and refilled in the next
     * onStart.
     */
    private val disposables = CompositeDisposable()
    /**
     * Serves as the RecyclerView adapter for in-store services and receives whole item lists
     * through accept on each render.
     */
    private val adapter = ActionRelay<ActionEvent>()
    /**
     * Read when saving state and when street view is clicked, so it must be set in onCreate before
     * either can run.
     */
    private lateinit var currentViewState: StoreDetailFragmentOverlayViewState
    private val args: Colors by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
        // A state saved by onSaveInstanceState wins over the navigation arguments.
        savedInstanceState?.getParcelable<StoreDetailFragmentOverlayViewState>(KEY_STATE)
            ?.let { currentViewState = it }
        // With no bundle, or a bundle without KEY_STATE, a fresh state holding only args.storeId
        // is built.
        if (!(::currentViewState.isInitialized)) {
            currentViewState = StoreDetailFragmentOverlayViewState(args.storeId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false, so the container is only used for layout parameters.
        return inflater.inflate(R.layout.fragment_store_detail, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the last rendered state so that onCreate can restore it; the map view writes its
        // own state into the same bundle.
        outState.putParcelable(KEY_STATE, currentViewState)
        binding.storeDetailMap.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        binding.run {
            // Only close intents are handled, and they leave this overlay by returning to the
            // previous screen.
            toolbar.getIntents()
                .ofType<ToolbarIntent.CloseIntent>()
                .subscribeBy { requireNavigationFacade().returnToPreviousScreen() }
                .addTo(disposables)

            storeDetailCallToStore.setOnClick { viewModel.onCallStoreClicked() }
            storeDetailFavoriteCheckbox.setOnClick { viewModel.onFavoriteCheckboxClicked() }
            storeDetailDirectionsButton.setOnClick { viewModel.onDirectionsClicked() }
            // The store id is read from currentViewState at click time, so it follows the latest
            // rendered state.
            storeDetailStreetViewButton.setOnClick { viewModel.handleEvent(StoreDetailOverlayEvent.StreetViewClicked(currentViewState.storeId)) }

            // The map view needs each lifecycle call forwarded; its onCreate already ran in
            // onViewCreated.
            storeDetailMap.onStart()
        }
    }

    override fun onStop() {
        // clear, unlike dispose, keeps the composite usable for the subscriptions added on the
        // next onStart.
        disposables.clear()
        binding.storeDetailMap.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.storeDetailMap.onResume()
    }

    override fun onPause() {
        binding.storeDetailMap.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Pairs with storeDetailMap.onCreate in onViewCreated, so the map lives exactly as long as
        // the view.
        binding.storeDetailMap.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.storeDetailInStoreServices.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@StoreDetailOverlayFragment.adapter
        }

        // Starts with an empty title until the first view state renders its toolbarViewState.
        binding.toolbar.render(
            ToolbarMolecule.ViewState(
                text = "",
            )
        )

        // These views start hidden, and the observer below does not change them.
        binding.run {
            storeDetailImageOverlay.isVisible = false
            storeDetailActionsDivider.isVisible = false
            storeDetailActionsContainer.isVisible = false
        }

        // Receives the same bundle the map view wrote into during onSaveInstanceState.
        binding.storeDetailMap.onCreate(savedInstanceState)

        viewModel.run {
            this.navigator = this@StoreDetailOverlayFragment.navigator
            // Each emitted state first replaces currentViewState and then redraws the whole screen
            // from it.
            this@StoreDetailOverlayFragment.observeLiveData(viewStateLiveData) { viewState ->
                currentViewState = viewState
                binding.run {
                    toolbar.render(viewState.toolbarViewState)

                    val stateContent = viewState.content
                    val isLoading = stateContent is StoreDetailContent.LoadingContent
                    // The spinner is shown only for LoadingContent.
                    loadingSpinner.setVisible(isLoading)

                    // Any content other than Content hides the loaded group and skips the rest,
                    // leaving earlier values in the hidden views.
                    val content = viewState.content as? StoreDetailContent.Content
                    val hasLoadedContent = content != null
                    loadedContentGroup.isVisible = hasLoadedContent
                    if (content != null) {
                        val imageViewState = content.imageViewState
                        val displayDistance = content.distance
                        storeDetailImage.visibleIf(imageViewState != null)
                        imageViewState?.let {
                            // Both the full resolution and the thumbnail URL are passed to the
                            // loader.
                            ImageLoader.load(storeDetailImage, it.fullResUrl, it.thumbnailUrl)
                        }
                        storeDetailXxlBadge.visibleIf(content.isXxl)
                        storeDetailStoreTitle.text = content.name
                        storeDetailAddress.text = content.address
                        storeDetailDistanceFromUser.visibleIf(displayDistance != null)
                        // The text is assigned even when null, while the view itself is hidden in
                        // that case.
                        storeDetailDistanceFromUser.text = displayDistance
                        storeDetailStreetViewButton.visibleIf(content.streetViewUrl != null)

                        val accessibility = content.accessibility
                        val hasAccessibility = accessibility != null
                        // The card shows whenever an accessibility object exists, and each of its
                        // rows shows only when that row's text is non-null.
                        storeDetailStoreAccessibilityCard.visibleIf(hasAccessibility)
                        storeDetailStoreAccessibilityPublicTransport.visibleIf(
                            accessibility.let { it?.publicTransport != null }
                        )
                        storeDetailStoreAccessibilityParking.visibleIf(
                            accessibility.let { it?.parking != null }
                        )
                        // Texts are parsed as HTML in legacy mode; a missing value sets null and
                        // clears old text.
                        storeDetailPublicTransportDescription.text =
                            accessibility?.publicTransport?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
                        storeDetailParkingDescription.text =
                            accessibility?.parking?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }

                        val inStoreServices = content.inStoreServices
                        // The container hides for an empty list, but the adapter still receives
                        // the empty list, which replaces earlier items.
                        storeDetailInStoreServicesContainer.visibleIf(inStoreServices.isNotEmpty())
                        adapter.accept(inStoreServices.map(::StoreDetailInStoreServiceItem))

                        val openingHours = content.allOpeningHours
                        storeDetailAllOpeningHoursInfo.run {
                            // Each weekday has a title, a this-week value and a next-week value,
                            // bound in the same way.
                            bindInfoRow(
                                dayValues = openingHours.monday,
                                dayTitleView = infoMondayTitle,
                                dateDayValView = infoMondayDateDay,
                                dateValView = infoMondayDate,
                            )
                            bindInfoRow(
                                dayValues = openingHours.tuesday,
                                dayTitleView = infoTuesdayTitle,
                                dateDayValView = infoTuesdayDateDay,
                                dateValView = infoTuesdayDate,
                            )
                            bindInfoRow(
                                dayValues = openingHours.wednesday,
                                dayTitleView = infoWednesdayTitle,
                                dateDayValView = infoWednesdayDateDay,
                                dateValView = infoWednesdayDate,
                            )
                            bindInfoRow(
                                dayValues = openingHours.thursday,
                                dayTitleView = infoThursdayTitle,
                                dateDayValView = infoThursdayDateDay,
                                dateValView = infoThursdayDate,
                            )
                            bindInfoRow(
                                dayValues = openingHours.friday,
                                dayTitleView = infoFridayTitle,
                                dateDayValView = infoFridayDateDay,
                                dateValView = infoFridayDate,
                            )
                            bindInfoRow(
                                dayValues = openingHours.saturday,
                                dayTitleView = infoSaturdayTitle,
                                dateDayValView = infoSaturdayDateDay,
                                dateValView = infoSaturdayDate,
                            )
                            bindInfoRow(
                                dayValues = openingHours.sunday,
                                dayTitleView = infoSundayTitle,
                                dateDayValView = infoSundayDateDay,
                                dateValView = infoSundayDate,
                            )
                        }

                        // A map request is issued on every render with content, and the callback
                        // gets this fragment and the store location.
                        storeDetailMap.getMapAsync(
                            MapReadyCallback(this@StoreDetailOverlayFragment, content.location)
                        )
                    }
                }
            }

            // currentViewState is always set by onCreate, so the id is available before any state
            // is rendered.
            val storeId = currentViewState.storeId
            // Reuse the kept view state when there is one, otherwise load the store
            if (savedStateHandle.a()) {
                // Assigning the kept value lets the observer above render it without calling
                // loadStoreDetail.
                viewStateLiveData.value = savedStateHandle.b()
            } else {
                // Launched in viewModelScope, so the load is bound to the view model rather than
                // to this view.
                viewModelScope.launch {
                    loadStoreDetail(storeId)
                }
            }
        }
    }

    override val toolbarId: Int get() = toolbarResId

    /**
     * Label and this-week values carry a style, while the next-week value is plain text and keeps
     * the layout's appearance.
     */
    private fun bindInfoRow(
        dayValues: DayValues,
        dayTitleView: TextView,
        dateDayValView: TextView,
        dateValView: TextView,
    ) {
        dayTitleView.setTextAndStyle(dayValues.label)
        dateDayValView.setTextAndStyle(dayValues.thisWeek)
        dateValView.text = dayValues.nextWeek
    }

    /**
     * For example, Pair("Mon", ButtonStyle.EMPHASIS) shows "Mon" with R.style.Body_Emphasis; the
     * when covers all three styles.
     */
    private fun TextView.setTextAndStyle(label: Pair<String, ButtonStyle>) {
        this.text = label.first
        setTextAppearance(
            when (label.second) {
                ButtonStyle.EMPHASIS -> R.style.Body_Emphasis
                ButtonStyle.SECONDARY -> R.style.Body_Secondary
                ButtonStyle.NORMAL -> R.style.Body
            }
        )
    }

    companion object {
        /**
         * Bundle key used by both onSaveInstanceState and onCreate, so the two must match.
         */
        private const val KEY_STATE = "KEY_STATE"
    }
}
