/*
 * Describes an item with id, name and image as a GraphQL selection. The image part always asks for
 * __typename and, only when the object's type is CDNImage, the url from SmallImageUrlSelections.
 * selections2 is the outer list, and SitemapSelections uses it for its Brand fragment.
 */
package app.product.selections2

import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object CdnImageSelections {

  /**
   * An image whose type is not CDNImage matches no type condition here, so it returns only
   * __typename and no url.
   */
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
          "CDNImage",
          listOf("CDNImage"),
          emptyList(),
          SmallImageUrlSelections.selections,
      ),
      )

  /**
   * selections is declared above, so it is already initialised when this list nests it under
   * image.
   */
  val selections2: List<z_2> = listOf(
      t_2(
          "id",
          v_2.b(IdScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      t_2(
          "name",
          StringScalarTypes.type,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "image",
          ImageRequestParameters.cdnImageKey,
          null,
          emptyList(),
          emptyList(),
          selections,
      ),

      )

}
