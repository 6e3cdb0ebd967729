/*
 * Binds a regular-style site map call to action and checks that it shows the link, hides the
 * button, and that tapping the link emits a `LinkClicked` intent carrying the bound data.
 */
package eu.telmetix.shop.selretec.presentation.components

import android.view.ContextThemeWrapper
import android.view.View
import app.article.block.SiteMapCtaViewData
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SiteMapCtaComponentTest {
    /**
     * Wraps the application in the app theme so the component is built with that theme's
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aRegularCtaShowsTheLinkAndItsClickCarriesTheData() {
        val component = SiteMapCtaComponent(context, null)
        val data = SiteMapCtaViewData("a-1", "All stores", "https://example.com/stores", SiteMapCtaViewData.Style.REGULAR)

        component.bind(data)
        // Subscribes before the click so the click's emission is recorded.
        val intents = component.intents.test()
        component.binding.ctaLink.performClick()

        assertEquals(View.VISIBLE, component.binding.ctaLink.visibility)
        assertEquals(View.GONE, component.binding.button.visibility)
        // Exactly one value, equal to an intent holding the same data object that was bound.
        intents.assertValues(SiteMapCtaIntent.LinkClicked(data))
    }
}
