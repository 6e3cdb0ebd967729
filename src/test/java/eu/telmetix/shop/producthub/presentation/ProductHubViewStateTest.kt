/*
 * Writes a ProductHubViewState.Content into a Parcel and reads it back, expecting an equal object.
 * Its third and fifth sections are null and it carries a Christmas theme.
 */
package eu.telmetix.shop.producthub.presentation

import android.os.Parcel
import app.jalsatra.RenbeBexArticlesViewState
import app.jalsatra.RenbeBexArticlesViewState.RenbeBexArticle
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.hub.product.SupportHubProductViewState
import support.hub.product.SupportHubProductViewState.RenbeBexProductManualViewState
import theme.ThemeName
import theming.AppTheme

@RunWith(RobolectricTestRunner::class)
class ProductHubViewStateTest {

    @Test
    fun contentComesBackFromItsParcelWithAMissingMiddleSectionAndItsTheme() {
        val manual = RenbeBexProductManualViewState("Manual Washer", "https://shop/washer.pdf")
        val product = SupportHubProductViewState(
            "42", "Washer", "https://shop/washer.png", ReviewInfoModel.SimpleAverage(4.5, 12),
            listOf(SupportHubProductViewState.SubRenbeBexProduct("43", "Dryer", "https://shop/d.png", manual, "DRYER")),
            listOf(manual),
        )
        val articles = RenbeBexArticlesViewState(
            "42", null, listOf(RenbeBexArticle("7", "Descale", "https://shop/7.png", "/help/7")), null, true,
        )
        // The fourth section is a copy with showViewMoreArticles off, so the two article states
        // differ and a swap between them on reading would fail the check.
        val content = ProductHubViewState.Content(
            product, articles, null, articles.copy(showViewMoreArticles = false), null,
            AppTheme.Christmas(ThemeName.Christmas, 1, 2, 3, 400, true),
        )
        val parcel = Parcel.obtain()
        parcel.writeParcelable(content, 0)
        // The data position has to be rewound, because reading from the position after the write
        // would find no data.
        parcel.setDataPosition(0)

        // The class loader of ProductHubViewState is passed so the parcelable's class can be
        // found. The check relies on the states' equals.
        assertEquals(content, parcel.readParcelable<ProductHubViewState>(ProductHubViewState::class.java.classLoader))
        parcel.recycle()
    }
}
