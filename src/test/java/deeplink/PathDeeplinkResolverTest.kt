/*
 * Boots the real App under AppTestRunner and builds a PathDeeplinkResolver from the app
 * component's shared preferences and build settings. Each listed web-shop URL must come back as a
 * site-map node destination that carries the URL unchanged.
 */
package deeplink

import app.di2.PathUrlBuilder
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import kotlinx.coroutines.runBlocking
import locale.LocaleMapperImpl
import locale.LocalePreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PathDeeplinkResolverTest {

    /** The search and AR paths are the app's own links: the web shop's pages under them stay site-map nodes. */
    @Test
    fun theWebShopsSearchAndArPagesAreNoAppLinks() = runBlocking {
        // The cast holds because the Config annotation sets App as the application.
        val app = (RuntimeEnvironment.getApplication() as App).appComponent
        val resolver = PathDeeplinkResolver(PathUrlBuilder(LocalePreferences(app.sharedPreferences(), LocaleMapperImpl()), app.buildSettings()))
        // The query string on the first URL must also survive unchanged into the destination.
        for (url in listOf("https://www.telmetix.nl/nl/search/55-inch?title=55", "https://www.telmetix.nl/ar/103")) {
            assertEquals(DeeplinkDestination.SiteMapNodeDestination(url), resolver.resolve(url))
        }
    }
}
