/*
 * Requests the url field with dimension Dimension400x400, format Png, max true and transparent
 * true, with nothing nested. The small and large lists differ from it only in the dimension value.
 */
package app.product.selections2

import app.graphql.ImageRequestParameters
import app.graphql.UriType
import app.analytics.core.p_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.z_2

object MediumImageUrlSelections {

  /**
   * The test getter below returns this same list instance, so callers see one object under either
   * name.
   */
  val selections: List<z_2> = listOf(
      t_2(
          "url",
          UriType.key,
          null,
          emptyList(),
          listOf(

              p_2(
                  ImageRequestParameters.dimension,
                  u0_2.b_2(
                      "Dimension400x400",
                  ),
              ),

              p_2(
                  ImageRequestParameters.format,
                  u0_2.b_2(
                      "Png",
                  ),
              ),

              p_2(
                  ImageRequestParameters.max,
                  u0_2.b_2(
                      true,
                  ),
              ),

              p_2(
                  ImageRequestParameters.transparent,
                  u0_2.b_2(
                      true,
                  ),
              ),

              ),
          emptyList(),
      ),

      )

  // selections under the names that other files give it.
  val test get() = selections
}
