/*
 * Selects a link by its concrete type. It always asks for __typename, then picks one of three
 * field sets by the returned type: SitemapNodeSelections.rootSelections for sitemap links,
 * LinkSelections2.fields for external links and TitleAndUrlSelections.selections for internal
 * links.
 */
package app.product.selections2

import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

/**
 * A link of any type other than the three named gets only __typename, so a new link type needs its
 * own entry here.
 */
object SitemapLinkSelections {

  // One inline fragment per concrete link type
  val selections: List<z_2> = listOf(
      t_2(
          "__typename",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      u_2(
          "HemingwaySitemapLinkV3",
          listOf("HemingwaySitemapLinkV3"),
          emptyList(),
          SitemapNodeSelections.rootSelections,
      ),
      u_2(
          "HemingwayExternalLinkV3",
          listOf("HemingwayExternalLinkV3"),
          emptyList(),
          LinkSelections2.fields,
      ),
      u_2(
          "HemingwayInternalLinkV3",
          listOf("HemingwayInternalLinkV3"),
          emptyList(),
          TitleAndUrlSelections.selections,
      ),

      )

  // selections under the names that other files give it.
  val test get() = selections
}
