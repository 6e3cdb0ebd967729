/*
 * Checks, under Robolectric, the side effects OnboardingViewModel emits for a wall surface and
 * their order. Creating the surface plays the vertical video, and a skip then navigates to the AR
 * session.
 */
package eu.telmetix.shop.augmentedreality.onboarding

import android.content.Context
import arflow.ArPreferences
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative.GenericTelevisionAlternative
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    @Test
    fun theWallPlaysItsOwnVideoAndSkipGoesOnToTheSession() = runBlocking {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ar", Context.MODE_PRIVATE)
        // A generic input with no alternatives at index 0 is enough here; the preferences come
        // from the Robolectric app's "ar" file.
        val viewModel = OnboardingViewModel(ARInput.GenericInput(0, ArrayList<GenericTelevisionAlternative>()), ARSurface.VERTICAL, ArPreferences(preferences))
        // take(2) ends the collection after two effects, so await returns both in emitted order
        // and would hang if fewer came.
        val effects = async { viewModel.sideEffectFlow.take(2).toList() }

        viewModel.processIntent(OnboardingIntent.SurfaceCreated)
        viewModel.processIntent(OnboardingIntent.SkipRequested)

        assertEquals(listOf(OnboardingSideEffect.PlayVideo(R.raw.cb_ar_vertical), OnboardingSideEffect.NavigateToArSession), effects.await())
    }
}
