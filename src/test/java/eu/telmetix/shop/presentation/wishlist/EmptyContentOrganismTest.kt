/*
 * Renders EmptyContentOrganism with the wish list's empty texts under two themes and checks which
 * drawable its image was created from: christmas_box under the Christmas theme, empty_wishlist
 * under the default theme.
 */
package eu.telmetix.shop.presentation.wishlist

import android.view.ContextThemeWrapper
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.ChristmasTheme
import theme.DefaultTheme
import theme.ThemeName

@RunWith(RobolectricTestRunner::class)
class EmptyContentOrganismTest {
    @Test
    fun onlyTheChristmasThemeShowsItsOwnImage() {
        // The view is created in a context wrapped with AppTheme, so the attributes its layout
        // reads from the theme resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = EmptyContentOrganism(context, Robolectric.buildAttributeSet().build())
        val christmas = ChristmasTheme(ThemeName.Christmas, 0, 0, 0, 0, true)

        view.render(EmptyContentOrganism.ViewState(christmas, R.string.empty_wish_list_title, R.string.empty_wish_list_message))
        // Robolectric's drawable shadow keeps the resource id the drawable was built from.
        assertEquals(R.drawable.christmas_box, shadowOf(view.binding.viewImageEmpty.drawable).createdFromResId)
        assertEquals(context.getString(R.string.empty_wish_list_title), view.binding.viewTextEmptyTitle.text.toString())

        // The same view is rendered again, so the image is checked to be replaced, not only set
        // the first time.
        view.render(EmptyContentOrganism.ViewState(DefaultTheme, R.string.empty_wish_list_title, R.string.empty_wish_list_message))
        assertEquals(R.drawable.empty_wishlist, shadowOf(view.binding.viewImageEmpty.drawable).createdFromResId)
    }
}
