/*
 * Builds a debug screen that turns stored preferences into a view state, shows that state in its
 * fields and hands each button tap to the view model. On start it reads the store id, the
 * environment name and the device model into a DebugViewState. It observes the view model's state
 * to fill the fields and its events to navigate. Each event becomes a navigation action, an app
 * restart or a bottom sheet. Record logs skip the view model and open as a child fragment inside
 * this screen.
 */
package eu.telmetix.shop.debugtool.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import bb0.FragmentDebugBinding
import cb0.DebugViewState
import com.google.android.gms.internal.ads.tq0_2
import dratavia.DrataViaFragment
import dratavia.RecordsType
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.MainActivity
import debugtool.environment.EnvironmentOptionsBottomSheet
import javax.inject.Inject
import app.ui.confetti.applyStatusBarHeight
import extensions.navigateWithDirections as navigateTo
import extensions.observeLiveData
import androidx.navigation.ActionOnlyNavDirections
import app.common2.ViewModelFactory
import app.orders.cancel.CancelOrderView
import eu.telmetix.shop.debugtool.presentation.DebugToolNavigation as DebugNavigationCommand

class DebugFragment : Fragment(R.layout.fragment_debug) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DebugToolViewModel>

    @Inject
    lateinit var analyticsTracker: CancelOrderView

    private val viewModel: DebugToolViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentDebugBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onViewCreated and onStart, the first places that
        // use viewModel.
        AndroidSupportInjection.inject(this)
    }

    /**
     * The state is rebuilt on every start, so values changed on a screen this one navigated to
     * show up on return.
     */
    override fun onStart() {
        super.onStart()

        val viewModel = viewModel
        val preferences = viewModel.sharedPreferences
        val storeId = preferences.getString("USER_IN_GEOFENCE_STORE_ID_KEY", null)
        // "release" is returned only when the key is absent, so the elvis on the next line covers
        // a stored null.
        val environment = preferences.getString("ENVIRONMENT_KEY", "release")
        val environmentName = tq0_2.c(environment ?: "").name
        // Reads from the device settings' own preferences, not the store used for the store id and
        // environment.
        var deviceModel = viewModel.deviceSettings.preferences.getString("DEVICE_MODEL_KEY", "")
        // Fall back to the real device model when no custom name is stored
        if (deviceModel.isNullOrEmpty()) {
            deviceModel = Build.MODEL
        }
        // The observer from onViewCreated is already attached at this point, so render picks this
        // state up.
        viewModel.updateState(DebugViewState(storeId, environmentName, deviceModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.statusBarSpacer.applyStatusBarHeight()

        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::navigate)

        with(binding) {
            btnStoreId.setOnClickListener {
                viewModel.editStoreIdCustom()
            }

            btnShowAdviceArticles.setOnClickListener {
                // The product id is read at tap time, so a blank field is passed as an empty
                // string.
                viewModel.goToShowArticles(productId = productIdInputField.text.toString())
            }

            // The link and product id fields are shared with the advice and Quincy buttons, so one
            // entry serves all of them.
            btnRenbeBex.setOnClickListener {
                viewModel.goToRenbeBex(
                    link = linkInputField.text.toString(),
                    productId = productIdInputField.text.toString()
                )
            }

            // Record tool listeners
            btnGa4TrackingLogs.setOnClickListener {
                // Record buttons open the log view directly instead of sending an event through
                // the view model.
                showRecords(RecordsType.GOOGLE_ANALYTICS)
            }

            btnServerSideTrackingLogs.setOnClickListener {
                showRecords(RecordsType.API)
            }

            openOrderMockToolButton.setOnClickListener {
                viewModel.goToOrderMockTool()
            }

            videoUploadToolButton.setOnClickListener {
                viewModel.goToVideoUpload()
            }

            quincyModuleButton.setOnClickListener {
                viewModel.goToQuincyModule(linkInputField.text.toString())
            }

            clearCacheButton.setOnClickListener {
                viewModel.clearCache()
            }

            remoteFeaturesSelectorButton.setOnClickListener {
                viewModel.remoteFilters()
            }

            setDeviceNameButton.setOnClickListener {
                // The typed text is passed as is, even when empty; the reset button below is the
                // separate way to clear it.
                viewModel.updateDeviceName(deviceNameEditText.text.toString())
            }

            resetDeviceNameButton.setOnClickListener {
                viewModel.resetDeviceName()
            }

            selreTecComponentsButton.setOnClickListener {
                viewModel.goToHemingwayComponents()
            }

            envDropdown.setOnClickListener {
                viewModel.environmentSelector()
            }
        }
    }

    private fun showRecords(recordsType: RecordsType) {
        val fragment = DrataViaFragment().apply {
            arguments = Bundle().apply {
                // DrataViaFragment reads the enum name back from this key, so the key and
                // the use of name must match on both sides.
                putString("recordsType", recordsType.name)
            }
        }
        childFragmentManager.commitNow {
            replace(R.id.view_debug_container, fragment, null)
        }
        fragment.view?.setBackgroundColor(Color.WHITE)
    }

    private fun render(state: DebugViewState) {
        with(binding) {
            // A null store id leaves the field empty, because setText(null) shows an empty string.
            storeIdInputField.setText(state.inputStoreId)
            envDropdown.setText(state.environmentText)
            // The model is set as a hint, so the field stays empty for a custom name while still
            // showing the current one.
            deviceNameEditText.hint = state.deviceModelText
        }
    }

    private fun navigate(command: DebugNavigationCommand) {
        when (command) {
            DebugNavigationCommand.OpenOrderMockTool -> navigateTo(
                ActionOnlyNavDirections(R.id.action_debugFragment_to_orderMockTool)
            )

            DebugNavigationCommand.OpenVideoUploadTool -> navigateTo(
                ActionOnlyNavDirections(R.id.action_debugFragment_to_videoUpload)
            )

            DebugNavigationCommand.Restart -> startActivity(
                Intent(
                    activity,
                    MainActivity::class.java
                ).apply {
                    // CLEAR_TASK together with NEW_TASK drops the current task and starts
                    // MainActivity fresh, so no screen, this one included, stays on the back
                    // stack.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })

            DebugNavigationCommand.OpenRemoteFeaturesSelector -> navigateTo(
                ActionOnlyNavDirections(R.id.action_debugFragment_to_remoteFeatures)
            )

            DebugNavigationCommand.OpenHemingwayComponents -> navigateTo(
                ActionOnlyNavDirections(R.id.action_debugFragment_to_hemingwayComponent)
            )

            is DebugNavigationCommand.ToEnvironmentSelection -> EnvironmentOptionsBottomSheet.newInstance(command.environment).show(
                childFragmentManager,
                EnvironmentOptionsBottomSheet::class.java.toString()
            )
        }
    }
}
