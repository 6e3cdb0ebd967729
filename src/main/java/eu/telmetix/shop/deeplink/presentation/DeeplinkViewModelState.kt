package eu.telmetix.shop.deeplink.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deeplink.di.DeeplinkFragmentArgs
import app.dialog2.AlertDialogHelper
import app.featureflag.FeatureFlagProvider
import app.localization.LocaleContext
import java.util.Locale
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination

/** The deeplink screen's state as `DeeplinkFragment.render` takes it: loading (the loader shows) or failed (the screen leaves). */
sealed interface DeeplinkViewState {
    sealed interface Loading : DeeplinkViewState
    sealed interface Error : DeeplinkViewState
}

/**
 * The deeplink screen's state, as `DeeplinkViewModel` builds it and `StartDeeplink.kt` reads it:
 * loading a link or a destination it was given, or failed.
 */
sealed interface State : DeeplinkViewState {
    sealed interface Loading : State, DeeplinkViewState.Loading {
        val deeplinkUrl: String
    }

    data class LoadingUrl(val uri: String?, val host: String?, val encodedQuery: String?) : Loading {
        override val deeplinkUrl: String get() = uri.orEmpty()
        val deeplinkHost: String? get() = host
        val deeplinkEncodedQuery: String? get() = encodedQuery
    }

    data class LoadingDestination(
        val destination: DeeplinkDestination,
        val uri: String?,
        val host: String?,
        val encodedQuery: String?,
    ) : Loading {
        override val deeplinkUrl: String get() = uri.orEmpty()
        val deeplinkDestination: DeeplinkDestination get() = destination
        val deeplinkHost: String? get() = host
        val deeplinkEncodedQuery: String? get() = encodedQuery
    }

    data object Uninitialized : State, DeeplinkViewState.Error
}

/** The app's locale, as `DeeplinkViewModel` logs it. */
internal val LocaleContext.locale: Locale get() = currentLocale()

/** The view model's initial-state lambda, lowered into `app.deeplink.di`. */
typealias DefaultStateLambda = app.deeplink.di.DefaultStateLambda

/** The destinations the view model sends, which the fragment hands to `DeeplinkEventHandler`. */
internal val DeeplinkViewModel.navigationCommands get() = events

/** What the deeplink screen reports when a link fails (`DeeplinkEventHandler` logs it). */
internal sealed class DeeplinkFailure {
    data class LogError(val message: String, val throwable: Throwable) : DeeplinkFailure()
}

/** The flags `DeeplinkEventHandler` reads from the screen, under both its names. */
internal val DeeplinkFragment.mireNorManager: FeatureFlagProvider get() = featureFlagProvider
internal val DeeplinkFragment.mireNor: FeatureFlagProvider get() = featureFlagProvider

/** The alerts `DeeplinkEventHandler` shows from the screen. */
internal val DeeplinkFragment.dialogBuilder: AlertDialogHelper get() = AlertDialogHelper()

/**
 * Creates the screen's view model with its arguments once the fragment is injected (its
 * [DeeplinkFragment.viewModelFactory]).
 */
internal class DeeplinkViewModelProviderFactory(private val fragment: DeeplinkFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val args = DeeplinkFragmentArgs.fromBundle(fragment.requireArguments())
        return fragment.viewModelFactory.create(
            args.url,
            args.deeplinkHost,
            args.deeplinkEncodedQuery,
            args.deeplinkDestination,
            args.isExternalCaller,
        ) as T
    }
}
