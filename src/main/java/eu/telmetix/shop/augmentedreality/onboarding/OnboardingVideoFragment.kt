/*
 * Plays an onboarding video on a surface view, then hands navigation over to the AR session. Once
 * started, the fragment registers a callback that dispatches SurfaceCreated when the surface
 * view's surface is created. The view model answers with PlayVideo, and onEffect builds a
 * MediaPlayer on that holder. Finishing the video or tapping skip dispatches an intent that
 * returns as NavigateToArSession. The single player field is released before each new video and
 * when the view is destroyed.
 */
package eu.telmetix.shop.augmentedreality.onboarding

import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import arflow.ARSessionFragmentArgs
import arflow.OnboardingState
import arflow.OpenArSessionDirections
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.databinding.FragmentOnboardingVideoBinding
import javax.inject.Inject
import app.compose.screen.BaseFragment
import app.ui.confetti.setOnClick
import extensions.setStatusBarColor

internal class OnboardingVideoFragment : BaseFragment<OnboardingState, OnboardingIntent, OnboardingSideEffect>(R.layout.fragment_onboarding_video) {

    @Inject lateinit var viewModelFactory: OnboardingViewModel.Factory

    private val binding: FragmentOnboardingVideoBinding by viewBinding(FragmentOnboardingVideoBinding::bind)

    private val surfaceCallback = SurfaceCallback()

    private var player: MediaPlayer? = null

    private val navArgs by navArgs<ARSessionFragmentArgs>()

    /**
     * The view model is built from the navigation arguments, so the AR surface type passed in
     * decides which video is chosen.
     */
    override fun getViewModel(): OnboardingViewModel = viewModelFactory.create(navArgs.input, navArgs.surface)

    override fun onEffect(sideEffect: OnboardingSideEffect) {
        when (sideEffect) {
            // Go back to an AR session already on the back stack, otherwise open a new one.
            OnboardingSideEffect.NavigateToArSession -> if (findNavController().popBackStack(R.id.arSessionFragment, false).not()) {
                findNavController().navigate(
                    OpenArSessionDirections(navArgs.input, navArgs.surface),
                )
            }

            is OnboardingSideEffect.PlayVideo -> {
                val fileDescriptor = resources.openRawResourceFd(sideEffect.videoResId)
                with(binding.viewOnboardingVideo) {
                    // Any earlier player is released first, so a second PlayVideo does not leave
                    // an older player attached to the same view.
                    player?.release()
                    player = null
                    // If the surface is no longer valid, no player is created and this PlayVideo
                    // effect is dropped.
                    if (holder.surface.isValid) {
                        player = MediaPlayer().apply {
                            setDisplay(holder)
                            setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
                            prepareAsync()
                            // Playback starts only after asynchronous preparation reports that the
                            // player is ready.
                            setOnPreparedListener { mediaPlayer -> mediaPlayer.start() }
                            // Completion goes back through the view model, which turns it into
                            // navigation to the AR session.
                            setOnCompletionListener { dispatchIntent(OnboardingIntent.VideoFinished) }
                        }
                    }
                }
            }
        }
    }

    override fun renderState(blockState: OnboardingState) { }

    override fun onStart() {
        super.onStart()
        setStatusBarColor(R.color.telmeTix)
        // The callback is registered in onStart, so each surface creation while the fragment is
        // started dispatches SurfaceCreated and starts the video again from the beginning.
        binding.viewOnboardingVideo.holder.addCallback(surfaceCallback)
    }

    override fun onStop() {
        binding.viewOnboardingVideo.holder.removeCallback(surfaceCallback)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.viewSkipVideo) {
            bindViewState(CtaLinkViewState(null, R.string.ar_instructions_skip_video))
            setOnClick { dispatchIntent(OnboardingIntent.SkipRequested) }
        }
    }

    /**
     * The media player is freed together with the view it draws on.
     */
    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {

        override fun surfaceCreated(holder: SurfaceHolder) {
            dispatchIntent(OnboardingIntent.SurfaceCreated)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) { /* Nothing. */ }

        override fun surfaceDestroyed(holder: SurfaceHolder) { /* Nothing. */ }
    }
}
