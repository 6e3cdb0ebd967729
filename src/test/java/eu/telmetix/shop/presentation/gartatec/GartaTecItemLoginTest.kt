package eu.telmetix.shop.presentation.gartatec

import android.view.ContextThemeWrapper
import eu.telmetix.shop.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GartaTecItemLoginTest {
    @Test
    fun theLoginItemBindsItsButtonAndItsSellingPoints() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

        val item = GartaTecItemLogin(context, Robolectric.buildAttributeSet().build())

        assertSame(item, item.binding.root)
        assertSame(item.findViewById(R.id.more_tab_login_button), item.binding.loginButton)
        assertSame(item.findViewById(R.id.view_login_usp_container), item.binding.uspContainer)
    }
}
