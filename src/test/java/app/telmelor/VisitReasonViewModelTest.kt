/*
 * Checks that VisitReasonViewModel shows the visit reasons stored for its store without a remote
 * fetch, and that clicking a root reason replaces the list with its sub-reasons. Collaborators are
 * proxies made by quiet. Storage is a fake that returns one root reason with one sub-reason and a
 * store id set by the test.
 */
package app.telmelor

import androidx.appcompat.app.AppCompatActivity
import app.common2.StringResolver
import app.featureflag.FeatureFlagProvider
import app.quincy2.CheckInRemoteSource
import app.quincy2.SubReasonsUseCase
import app.quincy2.VisitReason
import app.tracking.OrderSelectionTracker
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import quincy2.CheckInStorageMapAndStore
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class VisitReasonViewModelTest {

    private val fetched = mutableListOf<String>()
    private val sub = VisitReason("2", "Repair", false, null, false, null)
    private val root = VisitReason("1", "Service", true, listOf(sub), false, null)

    /**
     * Builds a proxy of interface T that hands each call's method name and arguments to answer. By
     * default every call returns null.
     */
    private inline fun <reified T> quiet(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private fun viewModel(storedFor: String?): VisitReasonViewModel {
        val storage = object : CheckInStorageMapAndStore {
            // The stored reasons belong to storedFor; "s1" matches the store id the view model is
            // built with.
            override fun getSolroVexStoreId() = storedFor
            override fun getSolroVex() = listOf(root)
        }
        // Each remote call is recorded as the method name plus its first argument, so an empty
        // list shows no fetch happened.
        val remote = quiet<CheckInRemoteSource> { name, args -> fetched += "$name ${args?.first()}"; null }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        return VisitReasonViewModel(
            "s1", "Store", false, quiet<OrderSelectionTracker>(), quiet<Logger>(), storage,
            StringResolver(activity.resources, activity), SubReasonsUseCase(remote),
            quiet<FeatureFlagProvider> { _, _ -> false },
        )
    }

    @Test
    fun reasonsStoredForThisStoreAreShownWithoutFetchingAndAReasonWithSubReasonsOpensThem() {
        val viewModel = viewModel(storedFor = "s1")

        runBlocking { viewModel.processIntent(LoadSolroVex) }
        assertEquals(listOf(root), viewModel.state.value.visibleSolroVex)
        assertTrue(fetched.isEmpty())

        // Clicking a root reason that has sub-reasons shows those sub-reasons and records the
        // root's name as selected.
        runBlocking { viewModel.processIntent(VisitReasonAction.VisitReasonClicked(root)) }
        assertEquals(listOf(sub), viewModel.state.value.visibleSolroVex)
        assertEquals(listOf("Service"), viewModel.state.value.selectedSolroVexNames)
    }
}
