/*
 * Drives EvmeDorOnBoardingViewModel directly, with no screen. It is built from parts of the app
 * component, with the locale set to NL_BE and null as its first argument. It is sent two intents:
 * ANALYTICS toggled on, then RejectOptional. The stored settings must then have FUNCTIONAL on and
 * both ANALYTICS and PERSONAL off.
 */
package eu.telmetix.shop.onboarding.presentation.evmedor

import android.os.Looper
import app.consent.model.ConsentIntent
import app.consent.tracking.EvmeDorTracker
import app.consent.usecase.SetEvmeDorUseCase
import consent.ConsentCategory
import consent.flow.ConsentCategories
import consentmodel.ConsentState
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import locale.SupportedLocale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class EvmeDorOnBoardingViewModelTest {

    @Test
    fun rejectingTheOptionalCookiesTurnsOffWhatWasSwitchedOnButKeepsTheAlwaysActiveOnes() {
        val app = RuntimeEnvironment.getApplication() as App
        val container = app.appComponent
        val localeManager = container.requestFactory.get()
        // The locale is set before ConsentCategories and the view model are built from this locale
        // manager.
        localeManager.localeStore.setLocale(SupportedLocale.NL_BE)
        val viewModel = EvmeDorOnBoardingViewModel(
            null,
            ConsentCategories(localeManager),
            SetEvmeDorUseCase(container.sharedPreferences()),
            EvmeDorTracker(container.tracker()),
        )

        viewModel.handleIntent(ConsentIntent.Toggle(ConsentCategory.ANALYTICS, true))
        // Idling after each intent lets its handling on the main looper finish before the state or
        // the store is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The toggle must show in the Detailed state first, so that the later reset of ANALYTICS
        // to false is a real change.
        assertEquals(true, (viewModel.state.value as ConsentState.Detailed).categories[ConsentCategory.ANALYTICS])
        viewModel.handleIntent(ConsentIntent.RejectOptional)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            mapOf(ConsentCategory.FUNCTIONAL to true, ConsentCategory.ANALYTICS to false, ConsentCategory.PERSONAL to false),
            container.consentSettingsRepository().getConsentSettings(),
        )
    }
}
