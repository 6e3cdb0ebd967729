/*
 * Holds the data of a product-line comparison block: a required id, optional header and video
 * fields, and lists of columns and compared properties. Nested types describe each column's image,
 * features, property values, products and call to action.
 */
package app.hemingway

import app.analytics.core.GraphQlData
import app.graphql.VideoType

data class HemingwayProductLineComparisonBlock(
  val id: String,
  val title: String?,
  val comparisonType: String?,
  val hasVideo: Boolean?,
  val videoText: String?,
  val videoLength: Double?,
  val video: Video?,
  val columns: List<Column>?,
  val comparisonProperties: List<ComparisonProperty>?
) : GraphQlData {

  data class Video(
    val id: String,
    val type: VideoType
  )

  data class Column(
    val image: Image?,
    val productLineName: String?,
    val usp: String?,
    val features: List<Feature>?,
    val propertyValues: List<PropertyValue>?,
    val products: List<Product>?,
    val callToAction: CallToAction?
  )

  data class ComparisonProperty(
    val id: String,
    val title: String?
  )

  data class Image(
    val image: Image1
  )

  data class Image1(
    val __typename: String,
    val cdnImage: CdnImage2
  )

  data class PropertyValue(
    val value: String?
  )

  /**
   * Pairs the type name with a HemingwayCallToActionV3 value, which is required here even though a
   * column's callToAction itself may be null.
   */
  data class CallToAction(
    val __typename: String,
    val hemingwayCallToActionV3: HemingwayCallToActionV3
  )

  data class Feature(
    val text: String?
  )

  data class Product(
    val salesPrice: SalesPrice
  )

  data class SalesPrice(
    val includingVat: Double
  )
}
