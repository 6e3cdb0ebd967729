/*
 * Shows the camera-access screen of the augmented reality flow and turns its lifecycle callbacks,
 * permission results and close action into intents for CameraPermissionViewModel. The view model
 * answers with navigation commands through its events, and navigate() carries them out against the
 * navigation graph. If the camera permission is already granted when the view is created, the
 * fragment skips straight to the surface destination. Injection in onCreate must run before
 * viewModel is first read, since the factory comes from it.
 */
package eu.telmetix.shop.augmentedreality.camerapermission

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.common2.Refreshable
import app.common2.ViewModelFactory
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionIntent.Allowed
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionIntent.Close
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionIntent.Denied
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionIntent.Resume
import eu.telmetix.shop.augmentedreality.databinding.FragmentCameraPermissionBinding
import extensions.applyStatusBarColor
import extensions.isLightMode
import extensions.observeLiveData
import injection.inject
import javax.inject.Inject
import app.camera.permission.ActionCameraPermissionFragmentToWelteTecFragment
import app.camera.permission.CameraPermissionFragmentArgs
import app.camera.permission.PermissionButtonClickListener
import by.kirich1409.viewbindingdelegate.viewBinding

class CameraPermissionFragment : Fragment(R.layout.fragment_camera_permission), Refreshable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CameraPermissionViewModel>

    /**
     * Created lazily on first access, so it needs viewModelFactory set by inject() in onCreate;
     * reading it earlier throws because the lateinit field is still unset.
     */
    val viewModel: CameraPermissionViewModel by viewModels {
        viewModelFactory()
    }

    /**
     * arInput from these arguments is forwarded to the surface destination, and its
     * analyticsContext goes into the Close intent.
     */
    val navArgs: CameraPermissionFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentCameraPermissionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    /**
     * Only the slide_in_bottom entry gets a custom animation; for any other resource it returns
     * null, leaving the fragment manager to handle nextAnim as usual.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int) = when (nextAnim) {
        R.anim.slide_in_bottom -> {
            AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // Sets the view alpha to opaque
                        view?.apply {
                            // Cancelling a running view-property animation first keeps it from
                            // changing alpha again after alpha is forced to 1 here.
                            animate().cancel()
                            alpha = 1F
                        }
                    }

                    override fun onAnimationEnd(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                })
            }
        }
        else -> null
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 1 is handled; results for other codes are ignored. An empty
        // grantResults counts as a denial, as does any first result other than PERMISSION_GRANTED.
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.onIntent(Allowed)
                } else {
                    viewModel.onIntent(Denied)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume; the view model decides whether it counts as a screen view.
        viewModel.onIntent(Resume.ResumeIntent)
    }

    override fun onStart() {
        super.onStart()
        applyStatusBarColor(R.attr.colorStatusBarInverted, isLightMode())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts before the permission check below, so the navigation event sent there
        // has an observer.
        observeLiveData(viewModel.events, ::navigate)

        // Permission already held, so this screen is skipped; fromCameraPermission = false selects
        // the slide-in-from-bottom transition in navigate().
        if (viewModel.systemPermissionsManager.hasPermission()) {
            viewModel.sendEvent(CameraPermissionNavigationCommand.ToSurfaceFragment(fromCameraPermission = false))
        }
        binding.viewIllustration.setImageResource(R.drawable.illustration_ar_camera_permission)
        binding.viewExplanation.text = view.context.resources.getString(R.string.camera_permission_explanation)
        binding.viewButton.setContent {
            CheckCameraAccessButton()
        }
        binding.viewCloseIcon.setOnClickListener(PermissionButtonClickListener(this))
    }

    private fun navigate(event: CameraPermissionNavigationCommand) {
        // ToArLoading pops back to arLoadingFragment inclusive, so that destination is removed as
        // well. ToSurfaceFragment forwards navArgs.arInput; after a fresh grant (true) the default
        // transition is used, otherwise the surface screen slides in from the bottom while this
        // one stays in place, and slides back down when popped.
        when (event) {
            is CameraPermissionNavigationCommand.ToArLoading -> findNavController().popBackStack(R.id.arLoadingFragment, true)
            is CameraPermissionNavigationCommand.ToSurfaceFragment -> findNavController().navigate(
                ActionCameraPermissionFragmentToWelteTecFragment(navArgs.arInput),
                if (event.fromCameraPermission) {
                    null
                } else {
                    navOptions {
                        anim {
                            enter = R.anim.slide_in_bottom
                            popExit = R.anim.slide_out_bottom
                            exit = R.anim.stay
                        }
                    }
                }
            )
        }
    }

    /**
     * Sends Close with the analytics context from the navigation arguments; the view model tracks
     * the close and answers with ToArLoading.
     */
    override fun refresh() {
        viewModel.onIntent(Close(navArgs.arInput.analyticsContext))
    }

    companion object {
        /** The lowered lambdas' `$$delegatedProperties`, which they read. */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
