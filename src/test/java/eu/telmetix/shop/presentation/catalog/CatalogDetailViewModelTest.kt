/*
 * Checks CatalogDetailViewModel for group id tv. After start(), it picks that group from the
 * repository's list and shows its categories under a toolbar titled with the group name. A
 * NavigateToSearch intent both adds a search-history entry and emits a ToSearch effect. A
 * list-backed SearchHistory captures what is added.
 */
package eu.telmetix.shop.presentation.catalog

import app.catalog.CatalogProductType
import app.catalog.detail.CatalogCategory
import app.catalog3.Category
import app.catalog3.CategoryGroup
import app.catalog3.CategoryGroupRepository
import app.catalog3.GetCategoryGroup
import app.catalog3.ProductType
import app.searchhistory.SearchHistory
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogDetailViewModelTest {
    /**
     * Builds a dynamic proxy whose every method returns null, used for constructor parameters this
     * test does not exercise. T must be an interface, because Proxy only implements interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theGroupsCategoriesShowUnderItsTitleAndAPickedTypeIsRememberedAndSearched() {
        val history = mutableListOf<SearchHistoryEntry>()
        // phones comes first and has no categories, so showing it would mean the id was ignored in
        // favour of list order.
        val groups = listOf(
            CategoryGroup("phones", "Phones", null, "/phones", emptyList()),
            CategoryGroup("tv", "Televisions", null, "/tv", listOf(Category("OLED", listOf(ProductType("OLED TVs", "/tv/oled"))))),
        )
        val viewModel = CatalogDetailViewModel(
            "tv",
            GetCategoryGroup(object : CategoryGroupRepository {
                override suspend fun fetchCategoryGroups() = Result.Success(groups)
            }),
            unused(),
            unused(),
            object : SearchHistory {
                override fun add(entry: SearchHistoryEntry) { history += entry }
                override val entries get() = history.toList()
                override fun remove(entry: SearchHistoryEntry) { history -= entry }
                override fun clear() = history.clear()
            },
        )

        viewModel.start()
        viewModel.handleIntent(CatalogDetailNavigationCommand.NavigateToSearch("/tv/oled", "OLED TVs"))

        // Each ProductType("OLED TVs", "/tv/oled") becomes CatalogProductType("/tv/oled", "OLED
        // TVs"), with the path first. The toolbar takes the group's name, Televisions.
        assertEquals(
            CatalogDetailViewState(
                "tv",
                CatalogDetailContent.Content(listOf(CatalogCategory("OLED", listOf(CatalogProductType("/tv/oled", "OLED TVs"))))),
                ToolbarMolecule.ViewState(text = "Televisions"),
            ),
            viewModel.state.value,
        )
        // The picked type is stored as a RelativePath with the name first and the path second.
        assertEquals(listOf(SearchHistoryEntry.RelativePath("OLED TVs", "/tv/oled")), history)
        // events holds the last effect: the search to open, with the path and then the name.
        assertEquals(CatalogDetailEffect.ToSearch("/tv/oled", "OLED TVs"), viewModel.events.value)
    }
}
