/*
 * Shows a confetti overlay on top of a layout that a subclass supplies, each time the device is
 * shaken. The shared ShakeDetector is registered for accelerometer events on resume and
 * unregistered on pause. onShake picks a sound from the shake count, plays it and pushes a
 * Confetti state into the view model. The state observer set up in onViewCreated fades the
 * snowfall view in and out for Confetti, while any other state fetches the SensorManager and makes
 * this fragment the detector's listener. currentViewState is written to and read back from the
 * instance-state bundle and seeds the view model once the view exists.
 */
package app.action

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.shop.R
import eu.telmetix.theming.databinding.ShakeableMainOverlayFragmentBinding
import injection.FragmentInjector
import javax.inject.Inject
import app.common2.ViewModelFactory
import app.shake.detector.ShakeDetector
import extensions.observeLiveData

abstract class ShakeableOverlayFragment(@LayoutRes private val layoutResId: Int) :
        Fragment(R.layout.shakeable_main_overlay_fragment), ShakeDetector.ShakeListener {

    @Inject
    lateinit var viewModelProvider: ViewModelFactory<OverlayViewModel>

    /**
     * Created lazily through the injected factory, so it must not be read before injection in
     * onCreate.
     */
    private val viewModel: OverlayViewModel by viewModels { viewModelProvider }
    private val bindingDelegate by viewBinding(ShakeableMainOverlayFragmentBinding::bind)

    /**
     * Reads the current view, so it must not be read before the view exists; requireView throws otherwise.
     */
    val overlayView: View get() = requireView()

    /**
     * onResume and onPause use this, so it must be set before the first resume; the state observer
     * sets it when a non-Confetti state arrives.
     */
    lateinit var sensorManager: SensorManager
    /**
     * Always set by the end of onCreate: either to the restored state or to Initial.
     */
    lateinit var currentViewState: ShakeableOverlayViewState

    /**
     * Checks hundreds before twenties, so a count of 200 gets the hundreds sound even though it is
     * also divisible by 20, 40 gets the twenties sound and 7 gets the default sound. A count of 0
     * also counts as a hundred.
     */
    override fun onShake(shakeCount: Int) {
        overlayView.visibility = View.VISIBLE
        // Without a SoundTheme the root stays visible, but no sound plays and no confetti state is
        // pushed.
        val theme = viewModel.appTheme ?: return
        val sound = if (shakeCount % 100 == 0) {
            theme.soundForHundreds()
        } else if (shakeCount % 20 == 0) {
            theme.soundForTwenties()
        } else {
            theme.defaultSound()
        }

        viewModel.audioPlayer.play(theme.useSoundPool(), sound)
        // The observer in onViewCreated reacts to this state by running the snowfall fade.
        viewModel.reduceState {
            ShakeableOverlayViewState.Confetti(theme.confettiDurationMillis())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because the factory it uses is only available
        // after injection.
        FragmentInjector.inject(this)

        savedInstanceState?.getParcelable<ShakeableOverlayViewState>(KEY_STATE)?.let {
            currentViewState = it
        }

        // On a first start there is no saved bundle, so the state falls back to Initial.
        if (!::currentViewState.isInitialized) {
            currentViewState = ShakeableOverlayViewState.Initial
        }
    }

    override fun onPause() {
        // Stops accelerometer events while the fragment is not in the foreground; onResume
        // registers the detector again.
        sensorManager.unregisterListener(ShakeDetector.getInstance)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        ShakeDetector.getInstance.also {
            val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager.registerListener(it, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(viewModel.state) {
            if (it is ShakeableOverlayViewState.Confetti) {
                // The double bang throws if the inflated layout has no view with the snowfall id.
                val snowFall = bindingDelegate.root.findViewById<View>(R.id.snowfall)!!
                // A shake while the snowfall is still partly visible starts no new fade.
                if (snowFall.alpha == 0f) {
                    val animatorSet = AnimatorSet()
                    val animIn = ObjectAnimator.ofFloat(snowFall, View.ALPHA, 1F)
                        .apply { duration = 300 }
                        .apply { start() }

                    // The fade-out waits for the theme's confetti duration: with 2000 ms, the
                    // snowfall fades in over 300 ms, stays, then fades out over 300 ms.
                    val animOut = ObjectAnimator.ofFloat(snowFall, View.ALPHA, 0F)
                        .apply { startDelay = it.durationMillis }
                        .apply { duration = 300 }
                        .apply { start() }

                    animatorSet.playSequentially(animIn, animOut)
                    // The show listener makes the root visible when the set starts and the hide
                    // listener sets it to GONE when the set ends.
                    animatorSet.addListener(OverlayShowListener(this))
                    animatorSet.addListener(OverlayHideListener(this))
                    animatorSet.start()
                }
            } else {
                // Looked up only once; the cast throws if the fragment has no activity.
                if (!::sensorManager.isInitialized) {
                    sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                }
                ShakeDetector.setListener(this)
            }
        }

        // Seeding the state lets the observer above run for it, which is where the sensor manager
        // and detector listener are set up.
        viewModel.setState(currentViewState)
        // The root stays hidden until a shake or an animation makes it visible.
        overlayView.visibility = View.GONE
        // Inflated with attachToRoot false and then added, so the subclass layout sits inside the
        // overlay's root.
        bindingDelegate.root.addView(layoutInflater.inflate(layoutResId, bindingDelegate.root, false))
    }

    companion object {
        private const val KEY_STATE: String = "KEY_STATE"
    }
}
