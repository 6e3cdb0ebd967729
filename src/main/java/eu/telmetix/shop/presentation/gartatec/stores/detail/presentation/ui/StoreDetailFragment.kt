/*
 * Shows one store's details (photo, name, address, distance, accessibility notes, in-store
 * services, a week of opening hours and a map marker) from StoreDetailBlockState, and turns taps
 * into view model calls. The view model is built for the storeId navigation argument. Each
 * renderState rebinds every view and sets the click listeners again so they carry that state's
 * URLs. onEffect handles the view model's effects: it closes the screen, opens an external URL or
 * opens a customer service web view. Map lifecycle calls are forwarded by hand, and the toolbar
 * close stream is subscribed once per start, guarded by closeSubscribed.
 */
package eu.telmetix.shop.presentation.gartatec.stores.detail.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.openinghours.AllOpeningHoursViewState
import com.google.android.gms.internal.ads.ki3
import com.google.android.gms.maps.model.MarkerOptions
import app.textselection.loadImage
import textutil.viewBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import app.compose.screen.BaseFragment
import javax.inject.Inject
import k01.UiEffect
import k01.UiState
import app.bindings.FragmentStoreDetailBinding
import ls.ActionEvent
import ls.ActionRelay
import n.MapsSetup
import app.ui.confetti.navigateToWebViewFragment
import app.ui.confetti.setInsetsListenerA
import app.ui.confetti.setVisible
import app.storedetail.service.StoreDetailInStoreServiceItem
import app.storedetail2.FragmentHolder
import app.storedetail2.StoreDetailFragmentArgs
import app.storedetail3.StoreDetailBlockState
import app.storedetail3.StoreDetailContentState
import app.storedetail3.StoreDetailEffect
import app.storedetail3.StoreDetailEvent
import app.storedetail3.StoreDetailViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import nav.NavControllerLookup
import io.reactivex.rxjava3.kotlin.addTo

internal class StoreDetailFragment : BaseFragment(R.layout.fragment_store_detail) {

    /**
     * Created on first use; onEffect takes its fragment to find the nav controller, open the web
     * view and read string resources.
     */
    private val fragmentWrapper by lazy { FragmentHolder(this) }

    @Inject
    lateinit var viewModelFactory: StoreDetailViewModel.Factory

    @Inject
    lateinit var mapsInitializer: MapsSetup

    /**
     * Holds the toolbar close subscription made in renderState; onStop handles it together with
     * resetting closeSubscribed.
     */
    private val disposables = CompositeDisposable()

    /**
     * True from the first renderState after a start until onStop, so repeated renders do not add a
     * second close observer.
     */
    private var closeSubscribed = false

    override fun createViewModel(): StoreDetailViewModel {
        // The view model is tied to this store through the storeId navigation argument.
        return viewModelFactory.create(navArgs.storeId)
    }

    /**
     * Used as the in-store services list adapter: attached to inStoreServiceContent in
     * onViewCreated and given the service rows in renderState.
     */
    private val adapter = ActionRelay<ActionEvent>()
    private val navArgs: StoreDetailFragmentArgs by navArgs()

    private val binding: FragmentStoreDetailBinding by viewBinding(FragmentStoreDetailBinding::bind)

    override fun onEffect(effect: UiEffect) {
        // Any effect that is not a StoreDetailEffect makes this cast throw ClassCastException.
        effect as StoreDetailEffect
        when (effect) {
            is StoreDetailEffect.Dismissed -> NavControllerLookup.findNavController(fragmentWrapper.fragment).h()
            is StoreDetailEffect.ToExternalUrl -> {
                // A null URL is ignored; otherwise the URL is parsed into a Uri and handed to
                // whatever app takes ACTION_VIEW for it.
                effect.url?.let { url ->
                    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                    startActivity(intent)
                }
            }

            is StoreDetailEffect.ToCustomerService -> {
                val fragment = fragmentWrapper.fragment
                // Opens the in-app web view on the effect's URL, titled with the customer service
                // string.
                fragment.navigateToWebViewFragment(
                    url = effect.url,
                    titleName = fragment.getString(R.string.customer_service_title),
                )
            }
        }
    }

    override fun renderState(state: UiState) {
        // Any other state type makes this cast throw ClassCastException; every view below is
        // rebound from this one state.
        state as StoreDetailBlockState
        binding.toolbar.render(state.toolbarViewState)

        // Close clicks from the toolbar, delivered on the main thread
        val closeIntents = binding.toolbar.getIntents()
            .s(ToolbarIntent.CloseIntent::class.java)
            .r(AndroidSchedulers.mainThread())
        // The stream's errors get no handler here (ON_ERROR_MISSING), and the completion and
        // subscription callbacks do nothing.
        val closeObserver = LambdaObserver(
            { _: ToolbarIntent.CloseIntent -> viewModel.process(StoreDetailEvent.CloseClicked) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,,
        Functions.emptyConsumer()
        )
        // The stream and observer are built on every render, but only the first render after a
        // start subscribes one; the flag keeps later renders from adding duplicates.
        if (!closeSubscribed) {
            closeSubscribed = true
            closeIntents.e(closeObserver)
            closeObserver.addTo(disposables)
        }

        // Listeners are set again on each render so they read the latest state; while content is
        // not Content they pass null to process.
        binding.planRouteLink.setOnClickListener {
            viewModel.process((state.content as? StoreDetailContentState.Content)?.planRouteUrl)
        }

        // The anticipation text sends the same planRouteUrl as planRouteLink, while
        // anticipationLink below sends the street view URL.
        binding.anticipationText.setOnClickListener {
            viewModel.process((state.content as? StoreDetailContentState.Content)?.planRouteUrl)
        }

        binding.anticipationLink.setOnClickListener {
            viewModel.process((state.content as? StoreDetailContentState.Content)?.streetViewUrl)
        }

        binding.customerServiceText.setOnClickListener {
            viewModel.process(state.customerServiceUrlViewState)
        }

        // The loader shows only while content is Unavailable, and the scroll view only for
        // Content.
        binding.loader.setVisible(state.content is StoreDetailContentState.Unavailable)

        binding.contentScroll.isVisible = state.content is StoreDetailContentState.Content
        if (state.content is StoreDetailContentState.Content) {
            // state.content is smart-cast to Content inside this branch.
            val store = state.content
            val storeImage = store.imageViewState
            binding.apply {
                // Without an image state the image view is hidden and no load starts; otherwise
                // both the full-resolution and thumbnail URLs go to loadImage.
                image.setVisible(storeImage != null)
                storeImage?.let {
                    loadImage(
                        image,
                        it.fullResUrl,
                        it.thumbnailUrl,
                    )
                }
                xxlLabel.setVisible(store.isXxl)
                name.text = store.name
                address.text = store.address

                // Visibility follows whether a distance is present; the text is set even when it
                // is null.
                distance.setVisible(store.distance != null)

                distance.setText(store.distance)

                // The anticipation group shows only when there is a street view URL for
                // anticipationLink to send.
                anticipationGroup.setVisible(store.streetViewUrl != null)

                val accessibility = store.accessibility
                // The whole accessibility block hides when accessibility is null, and each
                // sub-group hides when its own field is null.
                accessibilityGroup.setVisible(accessibility != null)
                accessibilityPublicTransportGroup.setVisible(accessibility?.publicTransport != null)
                accessibilityCarGroup.setVisible(accessibility?.parking != null)
                accessibilityPublicTransportText.text = accessibility?.publicTransport?.let {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                }
                accessibilityCarText.text = accessibility?.parking?.let {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                }

                val storeInStoreItemServices = store.inStoreServices
                // The services section hides for an empty list, but the adapter still receives the
                // mapped list, one StoreDetailInStoreServiceItem per service in the same order.
                inStoreServiceGroup.setVisible(storeInStoreItemServices.isNotEmpty())
                val inStoreServiceItems = storeInStoreItemServices.map {
                    StoreDetailInStoreServiceItem(it)
                }
                adapter.update(inStoreServiceItems)

                // Each day binds its label and this week's hours with text and style, and next
                // week's hours with text only.
                with(store.allOpeningHours) {
                    with(openingHours) {
                        monday.bindDetailRow(mondayLabel, mondayThisWeek, mondayNextWeek)
                        tuesday.bindDetailRow(tuesdayLabel, tuesdayThisWeek, tuesdayNextWeek)
                        wednesday.bindDetailRow(
                            wednesdayLabel,
                            wednesdayThisWeek,
                            wednesdayNextWeek,
                        )
                        thursday.bindDetailRow(
                            thursdayLabel,
                            thursdayThisWeek,
                            thursdayNextWeek,
                        )
                        friday.bindDetailRow(fridayLabel, fridayThisWeek, fridayNextWeek)
                        saturday.bindDetailRow(
                            saturdayLabel,
                            saturdayThisWeek,
                            saturdayNextWeek,
                        )
                        sunday.bindDetailRow(sundayLabel, sundayThisWeek, sundayNextWeek)
                    }
                }

                // Once the map is ready, a marker is added at this state's store location, which
                // is read before the callback is queued.
                val location = store.location
                map.getMapAsync { googleMap ->
                    googleMap.addMarker(
                        MarkerOptions().position(location),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The services list gets a vertical LinearLayoutManager and the shared adapter once per
        // view.
        binding.inStoreServiceContent.layoutManager = LinearLayoutManager(view.context)
        binding.inStoreServiceContent.adapter = adapter

        with(binding.toolbar) {
            this.setInsetsListenerA()
            // A fixed toolbar state is rendered before any view model state arrives; renderState
            // replaces it later.
            this.render(
                ToolbarMolecule.ViewState(0, 59, null, null, ""),
            )
        }

        // Colours every <blue>...</blue> part of the text as a link and strips the tags
        val text = view.context.resources.getString(R.string.store_detail_customer_service_text)
        val builder = SpannableStringBuilder(text)
        // Each pass pairs the first <blue> with the first </blue>. For Call <blue>us</blue> now,
        // the span covers indices 5 to 13. Deleting the six-character opening tag shifts it to 5
        // to 7, and deleting the closing tag leaves Call us now with only us coloured. The loop
        // ends when no <blue> is left.
        while (builder.indexOf("<blue>") != -1) {
            val from = builder.indexOf("<blue>")
            val to = builder.indexOf("</blue>")
            builder.setSpan(
                ForegroundColorSpan(ki3.e(view, R.attr.colorTypographyLink)),
                from,
                to,
                0,
            )
            val startIndex = builder.indexOf("<blue>")
            builder.delete(startIndex, startIndex + "<blue>".length)
            val endIndex = builder.indexOf("</blue>")
            builder.delete(endIndex, endIndex + "</blue>".length)
        }
        binding.customerServiceText.text = builder

        binding.map.a(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        val mapDelegate = binding.map.a
        mapDelegate.b(null, ig.f_2(mapDelegate))
    }

    override fun onStop() {
        disposables.d()
        // Cleared so the next renderState after a restart subscribes to toolbar close clicks
        // again.
        closeSubscribed = false
        // The map is stopped, paused and destroyed before the matching superclass call, and
        // resumed after super.onResume.
        binding.map.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.map.onDestroy()
        super.onDestroyView()
    }

    /**
     * For one day's row, the label and this week's hours take both text and style from their
     * pairs, while next week's hours keep the layout's style.
     */
    private fun AllOpeningHoursViewState.DayValues.bindDetailRow(
        label: TextView,
        thisWeek: TextView,
        nextWeek: TextView,
    ) {
        label.bindTextAndStyle(this@bindDetailRow.dayLabel)
        thisWeek.bindTextAndStyle(this@bindDetailRow.thisWeekHours)
        nextWeek.text = this@bindDetailRow.nextWeekHours
    }

    /**
     * Sets the pair's text and maps its style to a text appearance: for example, (Mon, EMPHASIS)
     * shows Mon in Body_Emphasis, and NORMAL uses plain Body.
     */
    private fun TextView.bindTextAndStyle(value: Pair<String, AllOpeningHoursViewState.ButtonStyle>) {
        this.text = value.first

        val style = when (value.second) {
            AllOpeningHoursViewState.ButtonStyle.EMPHASIS -> R.style.Body_Emphasis
            AllOpeningHoursViewState.ButtonStyle.SECONDARY -> R.style.Body_Secondary
            AllOpeningHoursViewState.ButtonStyle.NORMAL -> R.style.Body
        }

        this.setTextAppearance(style)
    }
}
