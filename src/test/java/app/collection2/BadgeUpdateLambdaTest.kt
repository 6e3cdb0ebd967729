/*
 * Checks that BadgeUpdateLambda, given a clickable flag, a five-argument callback, a position, a
 * discriminant and one of its values, forwards a click only when the flag is true. The callback
 * records each call so the test can compare the argument lists it received.
 */
package app.collection2

import app.collection.CollectionDiscriminantItemViewState
import app.collection.CollectionProductItemViewState
import app.collection.CollectionValueItemViewState
import app.ui.state2.TextViewState
import collections.AvailabilityState2
import collections.CollectionCardStyle
import org.junit.Assert.assertEquals
import org.junit.Test

class BadgeUpdateLambdaTest {
    private val product = CollectionProductItemViewState(
        42, AvailabilityState2.AVAILABLE, null, "€ 49,99", null, null, null,
        false, false, true, null,
    )
    private val red = CollectionValueItemViewState(
        "v1", TextViewState.StringState("Red"), TextViewState.StringState(""), null,
        false, true, null, product,
    )

    @Test
    fun aClickReportsPositionValueCountNamesAndProductOnlyWhenClickable() {
        val reported = mutableListOf<List<Any?>>()
        // Records the five arguments of each call in order: position, value count, value name,
        // discriminant name, and the 42 taken from the product.
        val onItemClick = object : oj1.s_2<Int, Int, String, String, Int, Unit> {
            override fun w(a1: Int, a2: Int, a3: String, a4: String, a5: Int) {
                reported += listOf(a1, a2, a3, a4, a5)
            }
        }
        val colour = CollectionDiscriminantItemViewState(
            "d1", TextViewState.StringState("Colour"), "ref", CollectionCardStyle.values().first(), listOf(red, red, red),
        )
        // A PluralState display name reaches the callback as an empty string in the fourth
        // argument, as the second expected list shows.
        val plural = colour.copy(displayName = TextViewState.PluralState(0))

        BadgeUpdateLambda(true, onItemClick, 2, colour, red).f()
        BadgeUpdateLambda(true, onItemClick, 0, plural, red).f()
        // With the flag false this call adds nothing, so only two entries are expected. The 3 in
        // each entry is the size of the discriminant's list of three values.
        BadgeUpdateLambda(false, onItemClick, 1, colour, red).f()

        assertEquals(listOf(listOf(2, 3, "Red", "Colour", 42), listOf(0, 3, "Red", "", 42)), reported)
    }
}
