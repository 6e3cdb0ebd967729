/*
 * Builds the nested GraphQL selection for a product comparison. productSelections asks for id,
 * title, showAddToCartButton and productComparisonProducts. Each comparison entry carries a title,
 * a product, a call to action and features. The product reaches into energy label, sales price,
 * images and colour alternatives, and each alternative's product is read again with a smaller
 * list. Each list is declared after the lists it embeds, from the leaves up to productSelections,
 * so that those lists are initialised first.
 */
package app.product.selections2

import app.graphql.AvailabilityState
import app.graphql.BooleanScalarType
import app.graphql.ColorAlternativeKey
import app.graphql.EnergyLabelConstants
import app.graphql.EnergyLabelSpecificationConstants
import app.graphql.FloatScalarType
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayProductComparisonFeatureType
import app.graphql.HemingwayProductComparisonProductFeatureTypes
import app.graphql.HemingwayProductComparisonProductType
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ProductQueryKeys
import app.graphql.SalesPriceKey
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.graphql.fragments.ThumbnailSelections
import app.analytics.core.p_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object ProductSelections {

  /**
   * Image of the energy label: its id, plus cdnUrl requested as a PNG 300 wide and 600 tall (twice
   * as tall as wide) with max and transparent set. It is nested under image in
   * specificationSelections.
   */
  val imageIdSelections: List<z_2> = listOf(
      t_2(
          "id",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      // Returned under the alias "extendedEnergyLabelImage"
      t_2(
          "cdnUrl",
          v_2.b(UriType.key),
          "extendedEnergyLabelImage",
          emptyList(),
          listOf(

              p_2(
                  ImageParameterKeys.formatKey,
                  u0_2.b_2(
                      "Png",
                  ),
              ),

              p_2(
                  ImageParameterKeys.heightKey,
                  u0_2.b_2(
                      600,
                  ),
              ),

              p_2(
                  ImageParameterKeys.maxKey,
                  u0_2.b_2(
                      true,
                  ),
              ),

              p_2(
                  ImageParameterKeys.transparentKey,
                  u0_2.b_2(
                      true,
                  ),
              ),

              p_2(
                  ImageParameterKeys.widthKey,
                  u0_2.b_2(
                      300,
                  ),
              ),

              ),
          emptyList(),
      ),

      )

  /**
   * Only absoluteUrl is requested here, with no size or format parameters, unlike the cdnUrl
   * above.
   */
  val specificationImageSelections: List<z_2> = listOf(
      t_2(
          "absoluteUrl",
          UriType.key,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      )

  /**
   * Selection under energyLabel: the label image with its id and sized cdnUrl, the short text, and
   * the specification, whose image is read by absoluteUrl.
   */
  val specificationSelections: List<z_2> = listOf(
      t_2(
          "image",
          ImageParameterKeys.imageKey,
          null,
          emptyList(),
          emptyList(),
          imageIdSelections,
      ),
      t_2(
          "short",
          StringScalarTypes.type,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "specification",
          EnergyLabelSpecificationConstants.key,
          null,
          emptyList(),
          emptyList(),
          specificationImageSelections,
      ),

      )

  /**
   * Only the price including VAT is requested. Both includingVat here and salesPrice in
   * colorAlternativeSelections are wrapped with v_2.b.
   */
  val salesPriceSelections: List<z_2> = listOf(
      t_2(
          "includingVat",
          v_2.b(FloatScalarType.typeDescriptor),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      )

  /**
   * Has the same content as imagesSelections but is a separate list. This one feeds images of the
   * compared product and the other feeds images of each colour alternative's product, so editing
   * one leaves the other unchanged. Objects not of type Image return only __typename.
   */
  val productImageSelections: List<z_2> = listOf(
      t_2(
          "__typename",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      u_2(
          "Image",
          listOf("Image"),
          emptyList(),
          ThumbnailSelections.selections,
      ),
      )

  /**
   * Feeds images of the product inside each colour alternative, through
   * productAvailabilitySelections.
   */
  val imagesSelections: List<z_2> = listOf(
      t_2(
          "__typename",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      u_2(
          "Image",
          listOf("Image"),
          emptyList(),
          ThumbnailSelections.selections,
      ),
      )

  /**
   * Smaller product view inside each colour alternative: its id (IntScalarTypes here, not
   * IdScalarTypes as in productSelections), its images and availabilityState. It leaves out price,
   * label and further alternatives, so the nesting stops here and does not recur.
   */
  val productAvailabilitySelections: List<z_2> = listOf(
      t_2(
          "id",
          v_2.b(IntScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "images",
          v_2.a(ImageParameterKeys.imageKey),
          null,
          emptyList(),
          emptyList(),
          imagesSelections,
      ),
      t_2(
          "availabilityState",
          v_2.b(AvailabilityState.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      )

  /**
   * Each colour alternative gives its colour string and a product read with
   * productAvailabilitySelections.
   */
  val colorAlternativesSelections: List<z_2> = listOf(
      t_2(
          "color",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "product",
          ProductQueryKeys.productKey,
          null,
          emptyList(),
          emptyList(),
          productAvailabilitySelections,
      ),

      )

  /**
   * Full product under each comparison entry. The nesting ends two levels down, because
   * colorAlternatives leads to productAvailabilitySelections, which has no colorAlternatives field
   * of its own. availabilityState appears both here and in the nested product, so each alternative
   * carries its own state.
   */
  val colorAlternativeSelections: List<z_2> = listOf(
      t_2(
          "id",
          v_2.b(IntScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "name",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "energyLabel",
          EnergyLabelConstants.key,
          null,
          emptyList(),
          emptyList(),
          specificationSelections,
      ),
      t_2(
          "salesPrice",
          v_2.b(SalesPriceKey.key),
          null,
          emptyList(),
          emptyList(),
          salesPriceSelections,
      ),
      t_2(
          "images",
          v_2.a(ImageParameterKeys.imageKey),
          null,
          emptyList(),
          emptyList(),
          productImageSelections,
      ),
      t_2(
          "colorAlternatives",
          v_2.a(ColorAlternativeKey.key),
          null,
          emptyList(),
          emptyList(),
          colorAlternativesSelections,
      ),
      t_2(
          "availabilityState",
          v_2.b(AvailabilityState.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      )

  /**
   * The call to action gives __typename and, for HemingwayCallToActionV3 objects, the fields of
   * LinkSelections.rootSelections. Any other type yields only __typename.
   */
  val callToActionSelections: List<z_2> = listOf(
      t_2(
          "__typename",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      u_2(
          "HemingwayCallToActionV3",
          listOf("HemingwayCallToActionV3"),
          emptyList(),
          LinkSelections.rootSelections,
      ),
      )

  /**
   * Each feature gives its title and its type, and neither is wrapped with v_2.b.
   */
  val featuresSelections: List<z_2> = listOf(
      t_2(
          "title",
          StringScalarTypes.type,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "type",
          HemingwayProductComparisonFeatureType.type,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      )

  /**
   * One entry of productComparisonProducts: a title, the product read with
   * colorAlternativeSelections, the call to action and the feature list.
   */
  val productComparisonSelections: List<z_2> = listOf(
      t_2(
          "title",
          StringScalarTypes.type,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "product",
          ProductQueryKeys.productKey,
          null,
          emptyList(),
          emptyList(),
          colorAlternativeSelections,
      ),
      t_2(
          "callToAction",
          HemingwayCallToActionV3Types.type,
          null,
          emptyList(),
          emptyList(),
          callToActionSelections,
      ),
      t_2(
          "features",
          v_2.a(HemingwayProductComparisonProductFeatureTypes.type),
          null,
          emptyList(),
          emptyList(),
          featuresSelections,
      ),

      )

  /**
   * Root of this object's tree, and the only list here that no other list of the object embeds.
   * Its id uses IdScalarTypes, while the product ids further down use IntScalarTypes.
   */
  val productSelections: List<z_2> = listOf(
      t_2(
          "id",
          v_2.b(IdScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "title",
          StringScalarTypes.type,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "showAddToCartButton",
          BooleanScalarType.typeDescriptor,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "productComparisonProducts",
          v_2.a(HemingwayProductComparisonProductType.typeDescriptor),
          null,
          emptyList(),
          emptyList(),
          productComparisonSelections,
      ),

      )

}
