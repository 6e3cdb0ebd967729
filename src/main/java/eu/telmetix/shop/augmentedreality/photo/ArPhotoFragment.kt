/*
 * Drives the AR photo screen: the view model's state loads a preview image and sets up the share
 * and save buttons, and its events close the screen. Close-icon clicks become intents on a relay
 * that is subscribed only between onStart and onStop and forwarded to the view model. Share and
 * save both need storage permission. If it is missing, they request it with their own request
 * code, and onRequestPermissionsResult re-runs the same handler once it is granted. Both then save
 * a screenshot keyed by the appointment id, and either open a share chooser or show a snackbar.
 */
package eu.telmetix.shop.augmentedreality.photo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import arphoto.ArPhotoArgs
import app.callbacks4.ProductActionContent
import app.callbacks.ScreenShotHandler
import app.callbacks4.ShareButtonContent
import app.callbacks4.SharePhotoAction
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.databinding.FragmentArPhotoBinding
import extensions.isLightMode
import extensions.observeLiveData
import extensions.applyStatusBarColor as setStatusBarColor
import images.loadImage as loadByUrl
import kotlinx.coroutines.launch
import logging.Logger
import permissions.SystemPermissionsManager as SystemPermissionManager
import rxextensions.disposedBy
import snackbar2.SnackbarDisplay
import java.io.File
import javax.inject.Inject
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import dagger.android.support.AndroidSupportInjection
import com.jakewharton.rxrelay3.PublishRelay
import nav.NavControllerLookup

class ArPhotoFragment : Fragment(R.layout.fragment_ar_photo) {

    @Inject
    internal lateinit var viewModelFactory: ArPhotoViewModel.Factory

    @Inject
    internal lateinit var context: Context

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var snackbarNotifier: SnackbarDisplay

    @Inject
    lateinit var screenShotHandler: ScreenShotHandler

    @Inject
    lateinit var systemPermissionManager: SystemPermissionManager

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(FragmentArPhotoBinding::bind)
    /**
     * Cleared in onStop and refilled in onStart; clear, unlike dispose, leaves the container
     * reusable for the next start.
     */
    private val disposables = CompositeDisposable()
    /**
     * Supplies photoUrl, message and shopArAppointmentId to the handlers and the view model
     * factory.
     */
    val args by navArgs<ArPhotoArgs>()

    /**
     * A PublishRelay keeps no value, so intents accepted while nothing is subscribed (before
     * onStart or after onStop) are dropped.
     */
    private val actions = PublishRelay.create<ArPhotoViewAction>()
    /**
     * Created lazily on first access in onViewCreated; by then onCreate has injected
     * viewModelFactory, which ArPhotoViewModelFactory reads.
     */
    private val viewModel by viewModels<ArPhotoViewModel> { ArPhotoViewModelFactory(this) }

    /**
     * Injection must run before any injected field or the view model is touched; onViewCreated
     * always comes after this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects the dependencies of this fragment
        AndroidSupportInjection.inject(this)
    }

    /**
     * A grant re-enters the handler that asked, which now passes its permission check. An empty
     * grantResults, as from a cancelled request, counts as a denial.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Code 2 comes from the share path, which requests WRITE_EXTERNAL_STORAGE.
            CHECK_READ_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleShareScreenshot()
                } else {
                    // When no rationale is due, a snackbar offers app settings as the way to grant
                    // access; otherwise a denial shows nothing.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        snackbarNotifier.showSuccessSnackbar(
                            getString(R.string.ar_screenshot_storage_permission_denied_share),
                            actionLabel = getString(R.string.ar_screenshot_open_settings)
                        ) { openAppSettings() }
                    }
                }
            }
            // Code 1 comes from the save path.
            CHECK_WRITE_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleSaveClick()
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        snackbarNotifier.showSuccessSnackbar(
                            getString(R.string.ar_screenshot_storage_permission_denied_save),
                            actionLabel = getString(R.string.ar_screenshot_open_settings)
                        ) { openAppSettings() }
                    }
                }
            }
        }
    }

    /**
     * Opens this package's app-details settings page. Any failure, such as no activity to handle
     * the intent, is only logged as a warning.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = uri
        try {
            startActivity(intent)
        } catch (e: Throwable) {
            logger.logWarning("Could not open setting from ARPhotoFragment $e")
        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBarColor(R.attr.colorStatusBarInverted, isLightMode)

        // Clicks on the close icon
        val closeClicks = binding.viewCloseIconPhoto.clicks()
        // Each close click is turned into a Close intent on the shared actions stream instead
        // of being handled directly.
        val closeObserver = LambdaObserver<Unit>({ actions.accept(ArPhotoViewAction.Close) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // The observer is added to disposables right after subscribing, so onStop's clear stops
        // the click stream.
        closeClicks.subscribe(closeObserver)
        closeObserver.disposedBy(disposables)

        // Every intent on the relay, including Close, reaches the view model through
        // handleActions.
        val actionsObserver = LambdaObserver<ArPhotoViewAction>({ handleActions(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        actions.subscribe(actionsObserver)
        disposables.add(actionsObserver)
    }

    /**
     * Clearing before super.onStop drops both subscriptions, so clicks after this point produce no
     * intents.
     */
    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State changes re-render the component, and one-off events go to navigate.
        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::navigate)
    }

    private fun render(viewState: ArPhotoViewState) {
        binding.arPhotoView.renderState(viewState.arPhotoViewComponentViewState)
    }

    /**
     * Effects arrive from viewModel.events.
     */
    private fun navigate(command: PhotoEffect) {
        when (command) {
            // Closes the photo screen
            PhotoEffect.Close -> NavControllerLookup.findNavController(this).popBackStack()
        }
    }

    private fun handleActions(actions: ArPhotoViewAction) {
        viewModel.handleIntent(actions)
    }

    /**
     * If permission is missing, it requests it and returns; the result callback calls this again.
     * A null path from saveScreenshot shows nothing.
     */
    private fun handleShareScreenshot() {
        if (systemPermissionManager.hasStoragePermission()) {
            // Suspends until the fragment is started, so the relay has a subscriber for
            // PhotoShared and the chooser opens only while the screen is visible.
            lifecycleScope.launchWhenStarted {
                actions.accept(ArPhotoViewAction.PhotoShared(args.photoUrl))

                val imagePath = screenShotHandler.saveScreenshot(args.shopArAppointmentId)
                if (imagePath != null) {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/*"
                        putExtra(Intent.EXTRA_TEXT, args.message)
                        // The FileProvider authority is the package name; getUriForFile throws
                        // IllegalArgumentException if no provider with that authority covers the
                        // file.
                        putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName, File(imagePath)))
                    }
                    startActivity(Intent.createChooser(shareIntent, context.getString(R.string.ar_screenshot_share)))
                }
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), CHECK_READ_PERMISSION)
        }
    }

    /**
     * PhotoSaved is sent before the screenshot is taken, so it is reported even if saving then
     * fails.
     */
    private fun handleSaveClick() {
        if (systemPermissionManager.hasStoragePermission()) {
            actions.accept(ArPhotoViewAction.PhotoSaved(args.photoUrl))

            // Starts at once and is cancelled when the fragment's lifecycle is destroyed.
            lifecycleScope.launch {
                val imagePath = screenShotHandler.saveScreenshot(args.shopArAppointmentId)
                if (imagePath != null) {
                    snackbarNotifier.showSuccessSnackbar(
                        getString(R.string.ar_screenshot_saved),
                        actionLabel = getString(R.string.ar_screenshot_open),
                        action = SharePhotoAction(this@ArPhotoFragment, imagePath)
                    )
                } else {
                    snackbarNotifier.showErrorSnackbar(getString(R.string.ar_photo_save_photo_failed))
                }
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), CHECK_WRITE_PERMISSION)
        }
    }

    /**
     * Runs on every state. setContent replaces the earlier composition, so repeated renders do not
     * stack buttons.
     */
    private fun ArPhotoViewComponent.renderState(viewState: ArPhotoViewComponent.ViewState) = with(binding) {
        with(viewImagePreview) {
            loadByUrl(viewState.imageUrl)
        }
        viewSharePhoto.setContent {
            AugmentedRealityPhotoTheme {
                // The button calls handleShareScreenshot directly and does not go through the
                // relay.
                ShareButtonContent(::handleShareScreenshot)
            }
        }

        viewSavePhoto.setContent {
            AugmentedRealityPhotoTheme {
                ProductActionContent(onProductActionClicked = ::handleSaveClick)
            }
        }
    }

    companion object {
        /**
         * The two codes differ so that onRequestPermissionsResult can resume the right handler.
         */
        const val CHECK_READ_PERMISSION = 2
        const val CHECK_WRITE_PERMISSION = 1
    }
}
