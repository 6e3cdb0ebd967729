/*
 * Hosts a debug screen for uploading a video. The view model comes from this fragment's store
 * through the injected factory. The Compose content is a WelviVikScreen given the navigator, the
 * snackbar display and two callbacks. Those callbacks start either a chooser intent or a
 * multiple-permission request through launchers registered in onCreate, whose results go to the
 * two pick-result handlers. The launchers must therefore exist before either callback runs.
 */
package eu.telmetix.shop.debugtool.presentation.videoupload.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as IntentContract
import androidx.fragment.app.viewModels
import app.common2.ViewModelFactory
import app.compose.screen.ComposeFragment
import app.welvivik.NavControllerProvider
import app.welvivik.WelviVikNavigator
import app.welvivik.WelviVikScreen
import app.welvivik.missingVideoPermissions
import app.welvivik.videoChooserIntent
import app.factory7.SideEffect
import app.factory7.ViewEvent
import app.factory7.ViewState
import app.factory7.VideoUploadViewModel
import documentpicker.DocumentPickResultHandler
import documentpicker.VideoPickResultHandler
import javax.inject.Inject
import snackbar2.SnackbarDisplay

internal class VideoUploadFragment : ComposeFragment<ViewState, ViewEvent, SideEffect>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VideoUploadViewModel>

    /**
     * It is passed to the screen when contentDelegate is first read, so injection must come before
     * that read.
     */
    @Inject lateinit var uploadHelper: SnackbarDisplay

    /**
     * Both launchers are assigned only in onCreate. The callbacks read them when called, so
     * calling one before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var captureLauncher: ActivityResultLauncher<Intent>
    private lateinit var documentLauncher: ActivityResultLauncher<Array<String>>

    private val headerDelegate = lazy(NavControllerProvider(this))
    /**
     * The bound function references look up the launchers only when invoked, so building the
     * screen early does not touch them.
     */
    private val contentDelegate = lazy {
        // The screen's picker and permission callbacks (app/welvivik/VideoUploadActionFactory.java's
        // kind 0, with VideoCaptureAction's and CameraPermissionAction's kinds for this fragment).
        WelviVikScreen(headerDelegate.value as WelviVikNavigator, uploadHelper, ::openVideoPicker, ::requestPermissions)
    }

    private fun openVideoPicker() = captureLauncher.launch(videoChooserIntent())

    /**
     * Requests the permission names that missingVideoPermissions returns for the current context.
     * requireContext throws IllegalStateException while the fragment is detached.
     */
    private fun requestPermissions() = documentLauncher.launch(missingVideoPermissions(requireContext()))

    // Resolves the view model from this fragment's store through the injected factory
    override fun createViewModel() = viewModels<VideoUploadViewModel> { viewModelFactory }.value

    override fun getViewModelLazy() = contentDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must run during creation, since calling it after the fragment
        // has moved past that state throws IllegalStateException. The picked result is delivered
        // to VideoPickResultHandler.
        captureLauncher = registerForActivityResult(
            IntentContract(),
            VideoPickResultHandler(this)
        )
        // The permission contract passes DocumentPickResultHandler a map from each requested
        // permission to whether it was granted.
        documentLauncher = registerForActivityResult(
            RequestMultiplePermissions(),
            DocumentPickResultHandler(this)
        )
    }
}
