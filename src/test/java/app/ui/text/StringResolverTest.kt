/*
 * Resolves three kinds of text view state against the application's resources and checks the
 * resulting strings. FormattedState is given a plurals resource with a count and an argument,
 * PluralState is given a string resource with two arguments, and StringState returns its literal
 * unchanged.
 */
package app.ui.text

import androidx.appcompat.app.AppCompatActivity
import app.common2.StringResolver
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StringResolverTest {
    /**
     * An unattached AppCompatActivity is passed as the second argument, and resources come from
     * the application.
     */
    private val resolver = StringResolver(
        RuntimeEnvironment.getApplication().resources,
        AppCompatActivity(),
    )

    @Test
    fun eachTextStateIsResolvedFromItsOwnKindOfResource() {
        assertEquals("Compare 3 products", TextViewState.FormattedState(R.plurals.comparison_title, 3, 3).resolve(resolver))
        assertEquals(
            "Box worth € 0 for free",
            TextViewState.PluralState(R.string.virtual_free_with_promotion_text_span, "Box", "€ 0").resolve(resolver),
        )
        assertEquals("Box", TextViewState.StringState("Box").resolve(resolver))
    }
}
