/*
 * Describes the GraphQL query BrinoTraResult and the typed classes its response is read into. c()
 * supplies the query text, e() writes the variables, a() names the adapter that parses a response
 * into Data, and d() gives the selection tree rooted at the data field. The nested classes follow
 * the query's shape, from the union result down to each banner and its image.
 */
package accessory.query

import android.net.Uri
import app.graphql.PromotionType
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.BrinoTraAdapter
import app.graphql2.BrinoTraSelections

data class BrinoTraResultQuery(
    val modelIdentifier: String,
    val productId: bb.u0_2<String?> = bb.u0_2.a_2.a,
) : bb.x0_2<BrinoTraResultQuery.Data> {

    data class Data(val brinoTraResult: BrinoTraResult?) : bb.x0_2.a_2

    data class BrinoTraResult(
        val `__typename`: String,
        val onBrinoTra: OnBrinoTra?,
    )

    /**
     * Both the list and its entries may be null, so callers must check at both levels.
     */
    data class OnBrinoTra(val promotionBanners: List<PromotionBanner?>?)

    data class PromotionBanner(
        val fact: String,
        val slogan: String,
        val linkUrl: Uri,
        val linkTitle: String,
        val image: Image,
        val promotionType: PromotionType,
        val usp: String?,
    )

    /**
     * cdnUrl is requested at 500 by 500 in c().
     */
    data class Image(val id: String, val cdnUrl: Uri)

    override fun b(): String {
        return "97cf46ef61f5ba141a7b0afc5b0088f0b83fa92d8d110875ef9c5767438cc864"
    }

    override fun name(): String = "BrinoTraResult"

    /**
     * The result is a union, so promotionBanners is only read when __typename is BrinoTra;
     * otherwise onBrinoTra is null.
     */
    override fun c(): String =
        "query BrinoTraResult(\$modelIdentifier: String!, \$productId: ID) { brinoTraResult(modelIdentifier: \$modelIdentifier, productId: \$productId) { __typename ... on BrinoTra { promotionBanners { fact slogan linkUrl linkTitle image { id cdnUrl(width: 500, height: 500) } promotionType usp } } } }"

    override fun e(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
    ) {
        writer.D("modelIdentifier")
        // modelIdentifier is declared String! in the query, so it is written on every call.
        bb.b_2.a.a(writer, customScalarAdapters, this.modelIdentifier)
        val value = this.productId
        // productId is only written when a value was supplied
        if (value is app.analytics.core.GraphQLOptionalInputValue) {
            writer.D("productId")
            bb.b_2
                .d(bb.b_2.i)
                .a(writer, customScalarAdapters, value)
        }
    }

    override fun a(): bb.q0_2<Data> {
        // Responses are parsed into Data through BrinoTraAdapter.
        return bb.b_2.c(BrinoTraAdapter, false)
    }

    override fun d(): bb.t_2 {
        // The root field is data on the query type, and its children come from
        // BrinoTraSelections.brinoTraResult.
        return bb.t_2(
            "data",
            QueryParameterKeys.queryTypeKey,
            null,
            emptyList(),
            emptyList(),
            BrinoTraSelections.brinoTraResult
        )
    }
}
