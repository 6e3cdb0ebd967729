package app.res

import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttrsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theNumberedAttributeIdsAreTheCardAttributes() {
        val names = Attrs.attrIds.map { context.resources.getResourceEntryName(it) }

        assertEquals(
            listOf(
                "minWidth", "minHeight", "cardBackgroundColor", "cardCornerRadius", "cardElevation",
                "cardMaxElevation", "cardPreventCornerOverlap", "cardUseCompatPadding", "contentPadding",
                "contentPaddingBottom", "contentPaddingLeft", "contentPaddingRight", "contentPaddingTop"
            ),
            names
        )
        assertEquals(R.attr.cardCornerRadius, Attrs.attrIds[3])
    }
}
