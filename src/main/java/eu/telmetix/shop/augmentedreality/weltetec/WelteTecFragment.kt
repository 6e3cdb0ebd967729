/*
 * Shows the screen where the user picks vertical or horizontal placement before an AR session
 * starts. It turns taps, resumes and the return from the AR session into WelteTecIntent values for
 * WelteTecViewModel, and carries out the side effects the view model emits. The view state comes
 * from the navigation arguments on first creation, or from the saved-instance bundle after
 * recreation. Every later lifecycle callback and tap handler reads that state, so onCreate must
 * run first. refresh does not reload anything; it closes the screen through the navigator.
 */
package eu.telmetix.shop.augmentedreality.weltetec

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import weltetec.WelteTecArgs
import weltetec.WelteTecFragmentDirections
import weltetec.WelteTecViewState
import weltetec.compose.HorizontalOptionContent
import weltetec.compose.VerticalOptionContent
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import extensions.applyStatusBarColor
import extensions.isLightMode
import extensions.observeLiveData
import app.ui.confetti.setOnClick
import injection.FragmentInjector
import javax.inject.Inject
import navigation.findNavController
import app.common2.Refreshable
import app.common2.ViewModelFactory
import app.navigation.navigateSafely
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WelteTecFragment :
    Fragment(R.layout.fragment_choose_surface),
    Refreshable {

    /**
     * Read only when no saved state exists, to seed the view state's arInput.
     */
    private val navArgs: WelteTecArgs by navArgs()

    /**
     * Lazy, so the factory is read at first access; this happens in onViewCreated, after onCreate
     * has injected viewModelFactory.
     */
    private val viewModel: WelteTecViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(WelteTecFragmentBinder::bind)

    /**
     * Set in onCreate and never reassigned afterwards. Click handlers read it at tap time, and
     * onSaveInstanceState persists it.
     */
    private lateinit var currentViewState: WelteTecViewState

    @Inject
    lateinit var navigator: WelteTecNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WelteTecViewModel>

    private val disposables = CompositeDisposable()

    override fun refresh() {
        navigator.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches navigator or viewModelFactory, because both are
        // lateinit and are filled only here.
        FragmentInjector.inject(this)
        // Restored state wins over the navigation arguments. After a rotation, for example, the
        // parcelled state is used and the fallback below is skipped.
        savedInstanceState?.getParcelable<WelteTecViewState>(
            KEY_STATE
        )
            ?.let { currentViewState = it }
        // Covers a first creation, or a bundle without KEY_STATE. The new state wraps the
        // navigation input with the flag set to false.
        if (!::currentViewState.isInitialized) {
            currentViewState = WelteTecViewState(navArgs.arInput, false)
        }
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        // Only the slide-in-from-bottom animation gets a listener. At start the listener lifts the
        // view's translationZ to 1, so it draws above sibling views with a lower Z while it slides
        // in.
        return if (nextAnim == R.anim.slide_in_bottom) {
            AnimationUtils.loadAnimation(context, nextAnim).also {
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        view?.let { view -> ViewCompat.setTranslationZ(view, 1f) }
                    }

                    override fun onAnimationEnd(animation: Animation) = Unit
                    override fun onAnimationRepeat(animation: Animation) = Unit
                })
            }
        } else {
            // Returning null leaves the transition to the fragment's default animation handling.
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including a return from the AR session, re-sends the screen and page-shown
        // analytics.
        viewModel.processIntent(WelteTecIntent.Lifecycle.Resume)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Lets onCreate restore the same arInput when the fragment is recreated.
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        applyStatusBarColor(R.attr.colorStatusBarInverted, isLightMode)
        // Close sends the input from the current state, so the close analytics match what was
        // being placed.
        binding.closeIcon.setOnClick {
            viewModel.processIntent(WelteTecIntent.Close(currentViewState.arInput))
        }
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the composite usable after the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both Compose buttons read currentViewState inside the tap lambda, not when the content
        // is set.
        binding.verticalButton.setContent {
            VerticalOptionContent {
                viewModel.processIntent(
                    WelteTecIntent.VerticalChosen(
                        currentViewState.arInput
                    )
                )
            }
        }
        binding.horizontalButton.setContent {
            HorizontalOptionContent(
                onHorizontalTap = {
                    viewModel.processIntent(
                        WelteTecIntent.HorizontalChosen(
                            currentViewState.arInput
                        )
                    )
                }
            )
        }
        // The disclaimer shows for a GenericInput, or for a ProductInput whose isGenericModel is
        // true. A ProductInput with false, or any other input type, hides it.
        binding.disclaimer.isVisible = currentViewState.arInput is ARInput.GenericInput ||
            (currentViewState.arInput as? ARInput.ProductInput)?.isGenericModel ?: false
        // Hands the view state to the view model before subscribing to its events.
        viewModel.setState(currentViewState)
        // Any result posted under this key counts as a return from the AR session, whatever its
        // bundle contains.
        setFragmentResultListener(AR_SESSION_KEY) { _, _ ->
            viewModel.processIntent(WelteTecIntent.OnBackFromARSession)
        }
        // Each emitted side effect is routed to performSideEffect.
        observeLiveData(viewModel.events) { performSideEffect(it) }
    }

    private fun performSideEffect(sideEffect: WelteTecSideEffect) {
        // Only NavigateToNext acts; every other side effect is ignored.
        when (sideEffect) {
            is WelteTecSideEffect.NavigateToNext -> {
                // Navigates with the nav controller of the navigator's fragment, not this
                // fragment's own controller.
                navigator.fragment.findNavController().navigateSafely(WelteTecFragmentDirections())
            }
            else -> Unit
        }
    }

    /**
     * Keys for the saved view state and for the fragment result that signals a return from the AR
     * session.
     */
    private companion object {
        const val KEY_STATE = "KEY_STATE"
        const val AR_SESSION_KEY = "AR_SESSION_KEY"
    }
}
