/*
 * Two string fields, title and absoluteUrl, and only absoluteUrl is wrapped with v_2.b.
 * SitemapLinkSelections uses this list for HemingwayInternalLinkV3 links.
 */
package app.product.selections2

import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object TitleAndUrlSelections {

  val selections: List<z_2> = listOf(
      t_2(
          "title",
          StringScalarTypes.type,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "absoluteUrl",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      )

}
