package evaluation

import consent.ConsentState
import org.junit.Assert.assertEquals
import org.junit.Test

class LoggedInConsentEvaluatorTest {

    @Test
    fun showsTheSheetOnlyWhenTheUserIsKnownToBeLoggedIn() {
        val evaluator = LoggedInConsentEvaluator()

        assertEquals(true, evaluator.shouldShowEvmeDor(ConsentState(isUserLoggedIn = true)))
        assertEquals(false, evaluator.shouldShowEvmeDor(ConsentState(isUserLoggedIn = false)))
        assertEquals(false, evaluator.shouldShowEvmeDor(ConsentState(isUserLoggedIn = null)))
    }
}
