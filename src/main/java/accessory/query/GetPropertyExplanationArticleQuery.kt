/*
 * Builds a GraphQL query that fetches the explanation article for one property and one product
 * type, and reads its result into nested data classes. The document string asks for a list of
 * blocks, each told apart by __typename into one of four inline fragments. Block mirrors this with
 * one nullable field per fragment. serializeVariables writes the two ID variables.
 * PropertyExplanationArticleAdapter turns the response into Data, and rootField attaches the
 * selections from PropertyExplanationArticleQuery under a root field named data.
 */
package accessory.query

import android.net.Uri
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import fragment.ImageFragment
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.PropertyExplanationArticleAdapter
import app.graphql2.PropertyExplanationArticleQuery

data class GetPropertyExplanationArticleQuery(
    val propertyId: String,
    val productTypeId: String
) : Query<GetPropertyExplanationArticleQuery.Data> {
    /**
     * obj(false) wraps the adapter for an object value without buffering, so fields are read in
     * the order they stream from the response.
     */
    override fun adapter(): Adapter<Data> = PropertyExplanationArticleAdapter.obj(false)

    override fun id(): String =
        "42d9288ee9e1c4f15e1e78c7ba95d4e5daf10c8d5c6c5bdf4553b0bbc6d1140d"

    /**
     * Both variables are declared ID!, so neither may be null. The specialist image goes through
     * the shared Image fragment at 400x400, while text-image blocks ask for cdnUrl at 1024x768
     * directly.
     */
    override fun document(): String =
        "query GetPropertyExplanationArticle(\$propertyId: ID!, \$productTypeId: ID!) { propertyExplanationArticle(propertyId: \$propertyId, productTypeId: \$productTypeId) { blocks { __typename ... on IntroductionWithSpecialistBlock { title introduction specialistImage { __typename ...Image } } ... on PropertyExplanationTextBlock { title content } ... on PropertyExplanationTextImageBlock { title content image { cdnUrl(width: 1024, height: 768, max: true, transparent: true) } } ... on PropertyExplanationVideoBlock { title youtubeId } } } }  fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }"

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryParameterKeys.queryTypeKey,
    ).selections(PropertyExplanationArticleQuery.propertyExplanationArticleSelections).build()

    /**
     * Writes the variables as name/value pairs under the same names the document declares. Both go
     * through StringAdapter because ID values travel as JSON strings.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("propertyId")
        StringAdapter.toJson(writer, customScalarAdapters, propertyId)
        writer.name("productTypeId")
        StringAdapter.toJson(writer, customScalarAdapters, productTypeId)
    }

    override fun name(): String = "GetPropertyExplanationArticle"

    /**
     * The article field is nullable, so callers must handle a response that carries no article.
     */
    data class Data(val propertyExplanationArticle: PropertyExplanationArticle?) : Query.Data

    data class PropertyExplanationArticle(val blocks: ArrayList<Block>)

    /**
     * Each on-field pairs with one inline fragment in the document. Which one is filled depends on
     * __typename as read by the adapter, and a typename outside the four fragments leaves all four
     * null.
     */
    data class Block(
        val __typename: String,
        val onIntroductionWithSpecialistBlock: OnIntroductionWithSpecialistBlock?,
        val onPropertyExplanationTextBlock: OnPropertyExplanationTextBlock?,
        val onPropertyExplanationTextImageBlock: OnPropertyExplanationTextImageBlock?,
        val onPropertyExplanationVideoBlock: OnPropertyExplanationVideoBlock?
    )

    data class OnIntroductionWithSpecialistBlock(
        val title: String,
        val introduction: String,
        val specialistImage: SpecialistImage?
    )

    /**
     * Keeps the typename next to the parsed Image fragment, which holds the 400x400 cdnUrl.
     */
    data class SpecialistImage(val __typename: String, val image: ImageFragment)

    /**
     * cdnUrl is held as an Android Uri. For text-image blocks it is the 1024x768 size the document
     * requests.
     */
    data class Image(val cdnUrl: Uri)

    data class OnPropertyExplanationTextBlock(val title: String, val content: String)

    data class OnPropertyExplanationTextImageBlock(
        val title: String,
        val content: String,
        val image: Image?
    )

    data class OnPropertyExplanationVideoBlock(val title: String, val youtubeId: String)
}
