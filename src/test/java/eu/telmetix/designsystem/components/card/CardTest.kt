package eu.telmetix.designsystem.components.card

import android.view.ContextThemeWrapper
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardTest {
    @Test
    fun showsTheStatesImageLinkAndSubtitleOnItsBorderedCard() {
        val card = Card(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)

        card.bind(Card.CardViewState(R.drawable.bg_border_background, R.string.retail_price, R.string.brand_format))

        assertEquals(card.resources.getString(R.string.retail_price), card.binding.linkView.text.toString())
        assertEquals(card.resources.getString(R.string.brand_format), card.binding.subTitleView.text.toString())
        assertNotNull(card.binding.imageView.drawable)
        assertNotNull(card.background)
    }
}
