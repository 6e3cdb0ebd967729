/*
 * Looks up a sitemap node by relative URL and fetches its article's critical block list plus the
 * type name of each content block, with the blocks request shaped by an optional dimensions input.
 * The query class holds both variables, writes them to JSON in serializeVariables, and supplies
 * the document, id and name. Responses are parsed through the adapter from adapter() into the
 * nested Data, SitemapNodeByRelativeUrl, Article and Block classes.
 */
package app.hemingway.article

import adapters.PlatformInputAdapter
import app.graphql.HemingwayBlockDimensionsInput
import app.graphql.QueryParameterKeys
import app.graphql.adapters3.SitemapNodeByRelativeUrlAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import content.query.HemingwayQueries

/**
 * Input is typed as Optional.Present, so the input variable is always written; its inner value may
 * be null, which sends input as JSON null rather than leaving it out.
 */
class ArticleCriticalListQuery(
  val relativeUrl: String,
  val input: Optional.Present<HemingwayBlockDimensionsInput?>,
) : Query<ArticleCriticalListQuery.Data> {
  override fun toString(): String =
      "SelreTecCriticalListByRelativeUrlQuery(relativeUrl=$relativeUrl, input=$input)"

  /**
   * Queries are equal when relativeUrl and input both match; any other type, including null, gives
   * false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return when (other) {
      is ArticleCriticalListQuery -> relativeUrl == other.relativeUrl &&
          input == other.input
      else -> false
    }
  }

  /**
   * Uses the same two fields as equals, so equal queries hash alike; for example field hashes 2
   * and 5 give 2 * 31 + 5 = 67, and large products wrap around in Int arithmetic.
   */
  override fun hashCode(): Int {
    return relativeUrl.hashCode() * 31 + 
        input.hashCode()
  }

  /**
   * Each fragment selects only __typename, so a response says which block kinds exist and nothing
   * about their content. A new block type has to be added here and as a new block field in Block.
   */
  override fun document(): String =
      "query SelreTecCriticalListByRelativeUrl(${'$'}relativeUrl: String!, ${'$'}input: HemingwayBlockDimensionsInput) { sitemapNodeByRelativeUrl(relativeUrl: ${'$'}relativeUrl) { article { criticalBlocks blocks(input: ${'$'}input) { __typename ... on HemingwayVisualEntrancesBlockV3 { __typename } ... on HemingwayTextImageBlockV3 { __typename } ... on HemingwayHeaderPropositionBlockV3 { __typename } ... on HemingwayImageEntrancesBlockV3 { __typename } ... on HemingwayProductRowBlockV3 { __typename } ... on HemingwayPillsBlockV3 { __typename } ... on HemingwayTextVideoBlockV3 { __typename } ... on HemingwayDetailedVisualEntrancesBlockV3 { __typename } ... on HemingwayBrandBarBlockV3 { __typename } ... on HemingwayEyeCatchersBlockV3 { __typename } ... on HemingwayIntroductionTextBlockV3 { __typename } ... on HemingwayFAQBlockV3 { __typename } ... on SelreTecListBlockV3 { __typename } } } } }"

  /**
   * A fixed identifier string that does not depend on the variable values.
   */
  override fun id(): String = "2f53ea8342b0fe01d5d655539175e67ed3bc04f9d7100764b539d7048bbb921f"

  override fun name(): String = "SelreTecCriticalListByRelativeUrl"

  /**
   * The root field is named data and takes its selections from
   * HemingwayQueries.sitemapNodeByRelativeUrlFields.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryParameterKeys.queryTypeKey
    )
      .selections(selections = HemingwayQueries.sitemapNodeByRelativeUrlFields)
      .build()
  }

  /**
   * obj(false) wraps the adapter as an object adapter without buffering.
   */
  override fun adapter(): Adapter<ArticleCriticalListQuery.Data> =
      SitemapNodeByRelativeUrlAdapter.obj(false)

  /**
   * Variables are written as relativeUrl then input, the names the document declares.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    writer.name("relativeUrl")
    StringAdapter.toJson(writer, customScalarAdapters, relativeUrl)

    // present() unwraps the Present wrapper and nullable() writes null for a null value; otherwise
    // PlatformInputAdapter writes the object.
    writer.name("input")
    PlatformInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
        input)
  }

  data class Data(
    val sitemapNodeByRelativeUrl: SitemapNodeByRelativeUrl?,
  ) : Query.Data

  data class SitemapNodeByRelativeUrl(
    val article: Article?,
  )

  /**
   * Only blocks is requested with the input variable, while criticalBlocks takes no arguments;
   * either list may be null.
   */
  data class Article(
    val criticalBlocks: List<String>?,
    val blocks: List<Block>?,
  )

  /**
   * At most one block field is filled in, the one whose type matches __typename. A type not listed
   * in the document leaves every block field null.
   */
  data class Block(
    val __typename: String,
    val visualEntrancesBlock: OnHemingwayVisualEntrancesBlockV3?,
    val textImageBlock: OnHemingwayTextImageBlockV3?,
    val headerPropositionBlock: OnHemingwayHeaderPropositionBlockV3?,
    val imageEntrancesBlock: OnHemingwayImageEntrancesBlockV3?,
    val productRowBlock: OnHemingwayProductRowBlockV3?,
    val pillsBlock: OnHemingwayPillsBlockV3?,
    val textVideoBlock: OnHemingwayTextVideoBlockV3?,
    val detailedVisualEntrancesBlock: OnHemingwayDetailedVisualEntrancesBlockV3?,
    val garleVoBlock: OnHemingwayGarleVoBlockV3?,
    val eyeCatchersBlock: OnHemingwayEyeCatchersBlockV3?,
    val introductionTextBlock: OnHemingwayIntroductionTextBlockV3?,
    val faqBlock: OnHemingwayFAQBlockV3?,
    val articleListBlock: OnSelreTecListBlockV3?,
  )

  /**
   * Each On type here holds only the type name, since its fragment selects nothing else.
   */
  data class OnHemingwayVisualEntrancesBlockV3(
    val __typename: String,
  )

  data class OnHemingwayTextImageBlockV3(
    val __typename: String,
  )

  data class OnHemingwayHeaderPropositionBlockV3(
    val __typename: String,
  )

  data class OnHemingwayImageEntrancesBlockV3(
    val __typename: String,
  )

  data class OnHemingwayProductRowBlockV3(
    val __typename: String,
  )

  data class OnHemingwayPillsBlockV3(
    val __typename: String,
  )

  data class OnHemingwayTextVideoBlockV3(
    val __typename: String,
  )

  data class OnHemingwayDetailedVisualEntrancesBlockV3(
    val __typename: String,
  )

  data class OnHemingwayGarleVoBlockV3(
    val __typename: String,
  )

  data class OnHemingwayEyeCatchersBlockV3(
    val __typename: String,
  )

  data class OnHemingwayIntroductionTextBlockV3(
    val __typename: String,
  )

  data class OnHemingwayFAQBlockV3(
    val __typename: String,
  )

  data class OnSelreTecListBlockV3(
    val __typename: String,
  )
}
