package eu.telmetix.shop.presentation.search.results

import android.view.ContextThemeWrapper
import android.widget.TextView
import eu.telmetix.shop.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchEmptyResultOrganismTest {
    @Test
    fun theNoResultsViewsAreInflatedIntoTheOrganismItself() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val organism = SearchEmptyResultOrganism(context, null)

        assertNotNull(organism.findViewById<TextView>(R.id.view_text_empty_title))
        assertNotNull(organism.layoutTransition)
    }
}
