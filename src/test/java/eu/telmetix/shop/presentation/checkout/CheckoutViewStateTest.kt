/*
 * Round-trips a fully filled CheckoutViewState through an Android Parcel under Robolectric and
 * checks that the restored copy equals the original. Every constructor field, including the nested
 * destination, content, toolbar state and header, must survive parceling and take part in
 * equality, or the assertion fails.
 */
package eu.telmetix.shop.presentation.checkout

import android.os.Parcel
import app.auth.HeaderValue
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.deeplink.presentation.DeeplinkDependencies
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutViewStateTest {

    @Test
    fun aSavedCheckoutComesBackWithItsPageHeaderAndProgress() {
        val state = CheckoutViewState(
            isInitial = false,
            uri = "https://shop.example/checkout/payment",
            checkoutPath = DeeplinkDependencies.Destination.Payment("https://shop.example/checkout/payment"),
            content = CheckoutViewState.CheckoutContent.Content,
            toolbarViewState = ToolbarMolecule.ViewState(text = "Checkout"),
            authenticationHeader = HeaderValue("Authorization", "Bearer t"),
            showingBackNavigationConfirmationDialog = true,
            paymentFinished = false,
        )
        val parcel = Parcel.obtain()
        parcel.writeParcelable(state, 0)
        // Rewinding to position zero is required before reading. Without it the read would start
        // after the data just written.
        parcel.setDataPosition(0)

        assertEquals(state, parcel.readParcelable<CheckoutViewState>(CheckoutViewState::class.java.classLoader))
        parcel.recycle()
    }
}
