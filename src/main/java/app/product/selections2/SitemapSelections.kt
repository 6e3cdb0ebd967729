/*
 * Describes a sitemap entry with a brand and a sitemap node. The brand asks for __typename and,
 * for objects of type Brand, the id, name and image from CdnImageSelections.selections2, whose
 * image carries the 220x220 PNG url. The node gives a title and a relativeUrl.
 * sitemapNodeSelections is the outer list, and test also returns it.
 */
package app.product.selections2

import app.graphql.BrandDefinition
import app.graphql.SitemapNodeConstants
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object SitemapSelections {

  /**
   * A brand of any other type gets only __typename.
   */
  val brandNodeSelections: List<z_2> = listOf(
      t_2(
          "__typename",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      u_2(
          "Brand",
          listOf("Brand"),
          emptyList(),
          CdnImageSelections.selections2,
      ),
      )

  /**
   * Despite its name, this list is used for sitemapNode, not for brand; brand uses
   * brandNodeSelections.
   */
  val brandSelections: List<z_2> = listOf(
      t_2(
          "title",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "relativeUrl",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      )

  /**
   * brandNodeSelections and brandSelections are declared above, so both are initialised before
   * this list nests them.
   */
  val sitemapNodeSelections: List<z_2> = listOf(
      t_2(
          "brand",
          BrandDefinition.definition,
          null,
          emptyList(),
          emptyList(),
          brandNodeSelections,
      ),
      t_2(
          "sitemapNode",
          SitemapNodeConstants.key,
          null,
          emptyList(),
          emptyList(),
          brandSelections,
      ),

      )

  // sitemapNodeSelections under the names that other files give it.
  val test get() = sitemapNodeSelections
}
