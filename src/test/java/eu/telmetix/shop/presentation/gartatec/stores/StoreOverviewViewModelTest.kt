/*
 * Tests the store overview view model with hand-made fakes instead of an injected graph. A proxy
 * helper answers interface calls, a fake location provider reports one fixed user position, and a
 * fake repository returns the given stores, a given answer, or throws. Each test builds a view
 * model and sends events through handleAction. It then drains the main looper so the load's posted
 * work has finished, and reads state or the last navigation event. The tests cover rows and search
 * order, failed and empty loads, and how a store click depends on the sitemap-pages flag.
 */
package eu.telmetix.shop.presentation.gartatec.stores

import androidx.appcompat.app.AppCompatActivity
import app.address.Address
import app.analytics6.CompositeTracker
import app.common2.StringResolver
import app.featureflag.FeatureFlagProvider
import app.location2.LocationProvider
import app.location4.Location
import app.location4.LocationResult2
import app.openinghours3.OpeningStatus
import app.storesearch.StoreSearchFilter
import app.userproperty.handlers.SaveUserPropertyHandler
import errorhandling.DefaultErrorHandler
import eu.telmetix.shop.common.Result
import host.NavigationHost
import navigator.Navigator
import openinghours.OpeningHours
import openinghours.StoreVisibilityDates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import preferences.PreferencesRepository
import preferences.PreferencesStorage
import store2.GetStoresUseCase
import store2.PhysicalStore
import store2.StoreRepository
import visibility.ShouldStoreBeShownUseCase
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class StoreOverviewViewModelTest {

    /**
     * Builds a JDK dynamic proxy for T that routes every method call to answer with the method's
     * name and arguments; by default every call returns null. T must be an interface, or
     * Proxy.newProxyInstance throws IllegalArgumentException.
     */
    private inline fun <reified T> quiet(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Stores are built with the same longitude 4.0, so each differs from the user only by
     * latitude.
     */
    private val user = Location(52.0, 4.0)

    /**
     * The store's street line is "Main <id>" and its second line "1234 City". It has only today's
     * opening hours and empty details, so a closed store has no next opening to report.
     */
    private fun store(id: String, name: String, latitude: Double, today: OpeningHours) = PhysicalStore(
        PhysicalStore.Summary(id, name, Address("Main $id", "1234 City", ""), today, false, location = Location(latitude, 4.0), sitemapNodePath = null),
        PhysicalStore.Details(null, null, LinkedHashMap(), emptyList(), null, "", StoreVisibilityDates(null, null)),
    )

    /**
     * sitemapPages is what the flag provider returns for every call. A non-null answer is what
     * getStores returns; otherwise an empty stores list makes getStores throw, which is how a
     * failed load is produced. The view model starts from a fresh StoreOverviewViewState.
     */
    private fun viewModel(stores: List<PhysicalStore>, sitemapPages: Boolean = false, answer: Result<List<PhysicalStore>>? = null): StoreOverviewViewModel {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // requestLocation always succeeds with the user's position; distanceBetween is pinned at
        // 0f.
        val locations = object : LocationProvider {
            override suspend fun requestLocation() = LocationResult2.Success(user)
            override fun distanceBetween(locationA: Location, locationB: Location) = 0f
        }
        val repository = object : StoreRepository {
            override suspend fun getPhysicalStore(id: String): Result<PhysicalStore?> = Result.Empty
            // The elvis operator binds first: a given answer wins even when stores is empty.
            override suspend fun getStores(): Result<List<PhysicalStore>> =
                answer ?: if (stores.isEmpty()) throw IllegalStateException("offline") else Result.Success(stores)
        }
        // Trackers and the user-property handler get silent proxies. The preferences storage
        // overrides nothing, so it runs on the interface's own defaults.
        return StoreOverviewViewModel(
            CompositeTracker(quiet(), quiet()),
            GetStoresUseCase(repository, DefaultErrorHandler(), ShouldStoreBeShownUseCase()),
            locations, Navigator(NavigationHost(activity)), quiet<FeatureFlagProvider> { _, _ -> sitemapPages },
            StringResolver(activity.resources, activity), StoreSearchFilter(locations),
            SaveUserPropertyHandler(quiet()), PreferencesRepository(object : PreferencesStorage {}),
        ).apply { setState(StoreOverviewViewState()) }
    }

    @Test
    fun resumeTurnsTheRepositorysStoresIntoRowsWithDistanceAndOpeningStatusAndSearchPutsTheMatchFirst() {
        // Open from LocalTime.MIN to LocalTime.MAX, so the store counts as open whenever the test
        // runs. Its closing time is shown as hours and minutes of MAX, "23:59".
        val allDay = OpeningHours.Opened(LocalDate.now(), LocalTime.MIN, LocalTime.MAX)
        val viewModel = viewModel(
            listOf(store("1", "Delft", 52.01, allDay), store("2", "Utrecht Noord", 52.1, OpeningHours.Closed(LocalDate.now()))),
        )

        viewModel.handleAction(StoreOverviewEvent.ResumeEvent.OnResume)
        // Runs the work posted by the load so the state holds the loaded rows before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if the load left the state in any other content, such as the error or a
        // placeholder.
        val content = viewModel.state.value!!.content as StoreOverviewViewState.StoreOverviewContentState.Content
        assertEquals(true, content.shouldShowSearchBar)
        val delft = content.storeViewStates.first()
        // Street and city line are joined by a newline; the empty third address field adds
        // nothing.
        assertEquals("Main 1\n1234 City", delft.address)
        assertEquals("1,2 km", delft.distance)
        assertEquals(OpeningStatus.OpenNow("23:59"), delft.storeCurrentOpeningStatusTextViewState)
        assertEquals(OpeningStatus.ClosedNow(null, null), content.storeViewStates[1].storeCurrentOpeningStatusTextViewState)

        // The state is read right after this event without idling the looper, so the search result
        // must be set synchronously.
        viewModel.handleAction(StoreOverviewEvent.LocationIconEvent.OnTextFieldValueChanged("utrecht noord"))

        val searched = viewModel.state.value!!
        assertEquals(listOf("Utrecht Noord", "Delft"), (searched.content as StoreOverviewViewState.StoreOverviewContentState.Content).storeViewStates.map { it.name })
        assertEquals(false, searched.storesSearchBarViewState.isSearchNotFound)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndAStoreWithAPageOpensItOnlyWhenSitemapPagesAreOn() {
        // An empty store list makes the fake repository throw "offline".
        val failing = viewModel(emptyList())
        failing.handleAction(StoreOverviewEvent.ResumeEvent.OnResume)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StoreOverviewViewState.StoreOverviewContentState.Error, failing.state.value!!.content)
        // A load that brings nothing shows no stores, not the loading placeholders.
        val nothing = viewModel(emptyList(), answer = Result.Empty)
        nothing.handleAction(StoreOverviewEvent.ResumeEvent.OnResume)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StoreOverviewViewState.StoreOverviewContentState.Content(), nothing.state.value!!.content)

        // The failing view model is reused: a click needs no loaded stores. With the flag off,
        // only the store id is used.
        val click = StoreOverviewEvent.StoreClicked("7", "/stores/delft")
        failing.handleAction(click)
        assertEquals(app.ui.storeoverview.ToStoreDetails("7"), failing.events.value)
        val withPages = viewModel(emptyList(), sitemapPages = true)
        withPages.handleAction(click)
        // With the flag on, the click opens the store's sitemap path instead of its details.
        assertEquals(app.ui.storeoverview.ToHemingwaySitemapNode("/stores/delft"), withPages.events.value)
    }
}
