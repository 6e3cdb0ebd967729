/*
 * Inflates the bottom navigation binding under the app theme and checks that its menu holds
 * exactly these five item ids, in this order.
 */
package app.bindings

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBottomNavigationBindingTest {

    @Test
    fun `the bottom navigation bar inflates with the five tabs MainActivity routes`() {
        // Inflation uses the app theme rather than the bare application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // With attachToRoot false, the FrameLayout only supplies layout parameters and gets no
        // child.
        val binding = ViewBottomNavigationBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)

        val tabs = binding.bottomNavigationView.menu.children.map { it.itemId }.toList()

        assertEquals(
            listOf(R.id.home, R.id.search, R.id.inStoreNavGraph, R.id.cart, R.id.my_telmetix),
            tabs,
        )
    }
}
