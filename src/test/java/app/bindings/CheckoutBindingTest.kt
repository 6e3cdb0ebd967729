package app.bindings

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckoutBindingTest {
    @Test
    fun bindFindsTheWebViewLoaderAndToolbarOfTheCheckoutLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_checkout, null)

        val binding = CheckoutBinding.bind(view)

        assertSame(view, binding.root)
        assertEquals(R.id.view_checkout_content, binding.webView.id)
        assertEquals(R.id.view_checkout_loader, binding.loader.id)
        assertEquals(R.id.view_checkout_toolbar, binding.toolbar.id)
    }
}
