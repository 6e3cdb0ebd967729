/*
 * Tests RefreshUserPostalCodeDeliveryStatus wired to a real GetPostalCodeDeliveryStatusUseCase
 * whose repository returns a fixed Resource. The same in-memory Store is given to both, so they
 * read one code.
 */
package postalcode

import app.delivery3.DeliveryProposition
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.domain.postalcode.DeliveryPropositionRepository
import eu.telmetix.shop.domain.postalcode.GetPostalCodeDeliveryStatusUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RefreshUserPostalCodeDeliveryStatusTest {
    private val proposition = DeliveryProposition(true, null, null, true, false)

    /**
     * An in-memory PostalCodeStore: saving overwrites code, and reading returns it, possibly null.
     */
    private class Store(var code: String?) : PostalCodeStore {
        override fun savePostalCode(postalCode: String) { code = postalCode }
        override fun readPostalCode() = code
    }

    private fun refresh(store: Store, answer: Resource<DeliveryProposition>) =
        RefreshUserPostalCodeDeliveryStatus(
            GetPostalCodeDeliveryStatusUseCase(object : DeliveryPropositionRepository {
                // Ignores the postal code and returns the fixed answer.
                override suspend fun findStore(postalCode: String) = answer
            }, store),
            store,
        )

    @Test
    fun theStoredCodeComesBackWithItsStatusAndAFailedLookupGivesNull() = runBlocking {
        // A successful lookup gives the stored code paired with the proposition.
        assertEquals("12345" to proposition, refresh(Store("12345"), Resource.Success(proposition))())
        // An error Resource gives null instead of a pair.
        assertNull(refresh(Store("12345"), Resource.Error(ErrorEntity.UnknownError(null)))())
    }
}
