/*
 * Checks how the brinoTraResult query reads its promotion banners: only a BrinoTra result fills
 * onBrinoTra, and null entries in the banner list survive parsing.
 */
package accessory.query

import android.net.Uri
import app.analytics.core.ArgumentValue
import app.graphql.PromotionType
import app.graphql.UriType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.UriAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a working android.net.Uri, which both the Uri adapter and the expected
 * values need.
 */
@RunWith(RobolectricTestRunner::class)
class BrinoTraResultQueryTest {
    /**
     * Registers the Uri adapter for the Uri scalar, so that linkUrl and cdnUrl parse into Uri
     * values.
     */
    private val customScalarAdapters = CustomScalarAdapters.Builder().add(UriType.type, UriAdapter()).build()
    private val query = BrinoTraResultQuery("iphone-15", ArgumentValue.GraphQLOptionalInputValue("985321"))

    @Test
    fun theBannersAreReadOnlyForTheBrinoTraMemberAndKeepTheirNullEntries() {
        val result = query.parseJsonResponse(
            """
            {"data":{"brinoTraResult":{"__typename":"BrinoTra","promotionBanners":[
              {"fact":"1 in 3","slogan":"Repaired today","linkUrl":"https://shop.example/repair","linkTitle":"Book",
               "image":{"id":"img-9","cdnUrl":"https://img.example.com/9"},"promotionType":"IphoneRepair","usp":null},
              null]}}}
            """.trimIndent(),
            customScalarAdapters,
        ).data!!.brinoTraResult!!

        // The second list entry stays null rather than being dropped, and usp comes through as
        // null.
        assertEquals(
            listOf(
                BrinoTraResultQuery.PromotionBanner(
                    "1 in 3", "Repaired today", Uri.parse("https://shop.example/repair"), "Book",
                    BrinoTraResultQuery.Image("img-9", Uri.parse("https://img.example.com/9")), PromotionType.IphoneRepair, null,
                ),
                null,
            ),
            result.onBrinoTra!!.promotionBanners,
        )
        // Any other __typename leaves onBrinoTra null, because its fields are read only for
        // BrinoTra.
        assertNull(
            query.parseJsonResponse("""{"data":{"brinoTraResult":{"__typename":"NoBrinoTra"}}}""", customScalarAdapters)
                .data!!.brinoTraResult!!.onBrinoTra,
        )
    }
}
