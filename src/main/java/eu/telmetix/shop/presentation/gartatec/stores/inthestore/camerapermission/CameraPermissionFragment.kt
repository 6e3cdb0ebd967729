/*
 * Shows the camera permission explanation screen and forwards what happens on it to
 * CameraPermissionViewModel as CameraPermissionAction values: each resume and the result of
 * permission request code 1. The button content and the close icon listener get the fragment
 * itself. The view model answers through its events, which sideEffect turns into navigation,
 * either onward to the store or back off the stack. Dependencies are injected in onCreate, and the
 * view model is built lazily from the injected factory, so it must not be touched before then.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.presentation.camerapermission.CameraPermissionArgs
import camerapermission.CameraPermissionButton
import app.presentation.camerapermission.CameraPermissionClickListener
import directions.CameraPermissionDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentCameraPermissionBinding
import extensions.applyStatusBarColor
import extensions.isLightMode
import extensions.observeLiveData
import extensions.setInsetsListener
import injection.FragmentInjector
import javax.inject.Inject
import p6.r0_2
import p6.x0_2
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common2.ViewModelFactory
import androidx.core.view.ViewCompat
import nav.NavControllerLookup

class CameraPermissionFragment : Fragment(R.layout.fragment_camera_permission) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CameraPermissionViewModel>

    @Inject
    lateinit var navigator: CameraPermissionArgs

    /**
     * Created on first access with the injected factory, so reading it before
     * FragmentInjector.inject runs in onCreate fails on the uninitialized lateinit property.
     */
    val viewModel by viewModels<CameraPermissionViewModel> { viewModelFactory }
    private val binding: FragmentCameraPermissionBinding by viewBinding(FragmentCameraPermissionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
    }

    /**
     * Only the slide_in_bottom animation is loaded here; for any other nextAnim null is returned
     * and the default behaviour applies. When that animation starts, the view's translation Z is
     * set to 1, which lifts it above siblings at Z 0 while it slides in.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var anim: Animation? = null
        if (nextAnim == R.anim.slide_in_bottom) {
            anim = AnimationUtils.loadAnimation(context, nextAnim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    view?.let {
                        ViewCompat.getTranslationZ(it)
                        ViewCompat.setTranslationZ(it, 1f)
                    }
                }
                override fun onAnimationRepeat(animation: Animation?) { /* Unused */ }
                override fun onAnimationEnd(animation: Animation?) { /* Unused */ }
            })
        }

        return anim
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only results for request code 1 reach the view model; results for any other request code
        // are ignored.
        if (requestCode == 1) {
            viewModel.onAction(CameraPermissionAction.RequestResult(grants = grantResults))
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so the screen is tracked again each time the fragment comes back
        // to the foreground.
        viewModel.onAction(CameraPermissionAction.Lifecycle.Resumed)
    }

    override fun onStart() {
        super.onStart()

        applyStatusBarColor(attrRes = R.attr.colorStatusBarInverted, isLightStatusBar = isLightMode())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setInsetsListener()
        binding.viewIllustration.setImageResource(R.drawable.illustration_qr_camera_permission)
        binding.viewExplanation.text = view.context.resources.getString(R.string.qr_camera_permission_explanation)
        binding.viewButton.setContent {
            CameraPermissionButton(fragment = this@CameraPermissionFragment)
        }
        binding.viewCloseIcon.setOnClickListener(CameraPermissionClickListener(this))
        // Each navigation command the view model emits is handled by sideEffect.
        observeLiveData(viewModel.events, ::sideEffect)
    }

    /**
     * ProceedToStore navigates from the navigator's host with options that name this screen's
     * destination id. Close pops the back stack of the controller found for the navigator's
     * fragment. The when covers every case of the sealed command type, so any new command must be
     * handled here.
     */
    private fun sideEffect(command: CameraPermissionNavigationCommand) = when (command) {
        is CameraPermissionNavigationCommand.ProceedToStore -> x0_2.a(navigator.host).navigate(
            CameraPermissionDirections.proceedToStore(),
            r0_2(false, false, R.id.cameraPermissionFragmentInTheStore, true, false, -1, -1, -1, -1)
        )
        is CameraPermissionNavigationCommand.Close -> NavControllerLookup.findNavController(navigator.fragment).popBackStack()
    }
}
