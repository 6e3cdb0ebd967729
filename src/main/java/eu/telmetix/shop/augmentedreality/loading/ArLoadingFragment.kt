/*
 * Hosts the AR loading screen: when its view is created it asks the view model to load AR data for
 * the product id from the navigation arguments, or generic data when there is no id. One-off
 * commands from the view model become navigation. State is drawn only as an error notification.
 * The events subject handed to that notification feeds ArLoadingIntentHandler while the view
 * exists.
 */
package eu.telmetix.shop.augmentedreality.loading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import arloading.ArLoadingFragmentArgs
import arloading.ArLoadingIntentHandler
import arloading.ArLoadingNavigator
import arloading.ToCameraDirections
import eu.telmetix.shop.R
import inject.FragmentInjector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.orders.cancel.CancelOrderView
import notification.NotificationEvent
import app.orders.cancel.OrderEvent
import ui.applyStatusBarColor
import extensions.isLightMode
import extensions.navigateWithDirections
import extensions.observeLiveData

class ArLoadingFragment : Fragment(R.layout.fragment_ar_loading) {

    @Inject
    lateinit var viewModelFactory: ArLoadingViewModel.Factory

    @Inject
    lateinit var notificationManager: CancelOrderView

    @Inject lateinit var navigator: ArLoadingNavigator

    val args: ArLoadingFragmentArgs by navArgs()

    /**
     * Built lazily by ArLoadingViewModelFactory, which reads the injected viewModelFactory, so
     * viewModel must not be touched before FragmentInjector.inject runs in onCreate.
     */
    val viewModel by viewModels<ArLoadingViewModel> { ArLoadingViewModelFactory(this) }

    val events = PublishSubject.create<NotificationEvent.Action>()

    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
        args.productId
    }

    override fun onStart() {
        super.onStart()
        applyStatusBarColor(R.attr.colorStatusBarInverted, lightMode = isLightMode())
    }

    override fun onDestroyView() {
        // The event subscription is made in onViewCreated, so it ends with the view.
        disposables.clear()
        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(viewModel.events, ::performSideEffect)

        observeLiveData(viewModel.state, ::render)

        // The id was seeded into the state from args. An empty id counts as none, so "" takes the
        // generic load. Because this runs in onViewCreated, every newly created view starts a load
        // again.
        val productId: String? = viewModel.state.value?.productId?.takeIf { it.isNotEmpty() }

        if (productId != null) {
            viewModel.loadProduct(productId)
        } else {
            viewModel.loadGenericProduct()
        }
        // Cleared in onDestroyView, so each view has exactly one subscription to the subject.
        events.subscribe(ArLoadingIntentHandler(this)::invoke).also { disposables.add(it) }
    }

    private fun performSideEffect(command: ArLoadingCommand) {
        when (command) {
            is ArLoadingCommand.ToCameraPermissionFragment ->
                navigateWithDirections(ToCameraDirections(command.arInput))
            // Pops back to and including this screen, using the NavController of
            // navigator.fragment rather than this fragment's own.
            ArLoadingCommand.Back ->
                (navigator.fragment).findNavController().popBackStack(R.id.arLoadingFragment, true)
        }
    }

    private fun render(viewState: ArLoadingViewState) {
        // Only Error content is drawn; Loading leaves the layout unchanged.
        when (viewState.content) {
            ArLoadingViewState.ArLoadingContent.Error -> {
                // Every Error state attaches the subject again and shows the localized error title
                // and message.
                notificationManager.attach(events)
                val eventType = OrderEvent.ErrorWithMessage(
                    getString(R.string.ar_fetch_information_dialog_error_message),
                    getString(R.string.ar_fetch_information_dialog_error_title)
                )
                notificationManager.render(eventType)
            }
            else -> {
                // NoOp
            }
        }
    }
}
