package app.compose.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import core.UiAction
import core.UiEffect
import core.UiState
import core.ViewModelFactoryResult
import app.injection.fragments.InjectableFragment

abstract class ComposeFragment<SS : UiState, I : UiAction, SE : UiEffect> : InjectableFragment() {

    /**
     * Built on the first sendIntent, not when the fragment is created.
     */
    private val viewModelLazy = lazy { getViewModel() }

    /**
     * The other form of a screen: it gives its content and view model here instead of overriding
     * getViewModelLazy and getViewModel.
     */
    open val screenContent: Lazy<ScreenContent> get() = error("${javaClass.name} gives no screen content")

    open fun createViewModel(): ViewModelFactoryResult<*, *, *> = error("${javaClass.name} gives no view model")

    /** What a Quincy visit fragment lays over its screen; those in the build give none. */
    open val content: Lazy<@Composable BoxScope.() -> Unit> get() = lazy { {} }

    /** The screen under the name the Quincy visit fragments give it. */
    open val effectHandler: Lazy<*> get() = screenContent

    open fun getViewModelLazy(): Lazy<*> = effectHandler

    @Suppress("UNCHECKED_CAST")
    open fun getViewModel(): ViewModelFactoryResult<SS, I, SE> = createViewModel() as ViewModelFactoryResult<SS, I, SE>

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Composition lives until the view lifecycle is destroyed, matching the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                @Suppress("UNCHECKED_CAST")
                (getViewModelLazy().value as BaseComposeScreen<SS, I, SE>).RootView(viewModelLazy.value, this)
            }
        }
    }

    fun sendIntent(intent: I) {
        viewModelLazy.value.handleIntent(intent)
    }
}
