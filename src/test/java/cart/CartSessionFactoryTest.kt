/*
 * Builds the cart token store and the notifier factory by hand over the application's shared
 * preferences. It checks that the notifier's logged-in flow is false before any access token is
 * saved. A notifier fetched after saving one must report true.
 */
package cart

import app.injection.CoreModule
import app.injection.SharedPrefsProvider
import delegation.DelegatingProvider
import notifiers.NotifierFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.InstanceProvider

@RunWith(RobolectricTestRunner::class)
class CartSessionFactoryTest {

    private val context = SharedPrefsProvider(CoreModule(), InstanceProvider.of(RuntimeEnvironment.getApplication()))
    private val tokenStore = CartApiFactory(CartModule(), context, DelegatingProvider<Any>(), 0)
    private val notifiers = NotifierFactory(CartSessionFactory(CartIdentityModule(), tokenStore, 0), 2)

    @Test
    fun theNotifierStartsLoggedInOnlyWhileAnAccessTokenIsStored() {
        assertFalse(notifiers.get().loggedInStateFlow.value)

        tokenStore.get().saveAccessToken("access-1")

        // The notifier is fetched again after saving, and its value is read at that point.
        assertTrue(notifiers.get().loggedInStateFlow.value)
    }
}
