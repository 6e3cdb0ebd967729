/*
 * Checks ViewModelCreationExtrasAlt built from a lazy owner. Invoked with an activity, which has a
 * default factory, it yields extras that carry the activity's application. Invoked with a bare
 * ViewModelStoreOwner, it yields CreationExtras.Empty.
 */
package eu.telmetix.shop.presentation.product

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelOwnerLambdasTest {
    @Test
    fun extrasComeFromAnOwnerWithDefaultFactoryAndAreEmptyOtherwise() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This owner implements only ViewModelStoreOwner, with no default factory, so it should
        // give the empty case.
        val plainOwner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }

        val activityExtras = ViewModelCreationExtrasAlt(lazy { activity }).invoke() as CreationExtras
        assertSame(activity.application, activityExtras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
        assertEquals(CreationExtras.Empty, ViewModelCreationExtrasAlt(lazy { plainOwner }).invoke())
    }
}
