/*
 * Describes, as Apollo compiled selections, what is fetched for a second-chance product page.
 * secondChanceProductSelections is the root: it nests mainProductSelections, which nests
 * productSelections, which in turn nests the smaller lists declared above it. Every list must be
 * declared after each list it references, because object properties are initialised top to bottom.
 * Image sizes are fixed by literal arguments. Postal code, page layout input and id come from
 * operation variables, resolved by name.
 */
package app.graphql2

import app.arguments.ArgumentLists
import app.fragments.DeliveryInfoSelections
import app.fragments.PackagingDamageFields
import app.graphql.AccessoryCategoryType as AccessoryCategoriesKey
import app.graphql.BooleanScalarType
import app.graphql.BrandDefinition
import app.graphql.DeliveryPropositionType
import app.graphql.EnergyLabelConstants
import app.graphql.EnergyLabelSpecificationConstants
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.PersonalPriceType
import app.graphql.PropertiesType
import app.graphql.ProductManualKey
import app.graphql.ProductPageLayoutKey
import app.graphql.ProductPageLayoutSection
import app.graphql.ProductPageLayoutSectionKey
import app.graphql.ProductPageLayoutVariationType
import app.graphql.ProductQueryKeys
import app.graphql.ProductTypeConstants
import app.graphql.GalraNiaConstants
import app.graphql.QueryParameterKeys
import app.graphql.ReviewDefinition
import app.graphql.ReviewMetaDataKey
import app.graphql.SalesPriceKey
import app.graphql.SecondChanceInspectionDetailsType
import app.graphql.SecondChanceProductContentState
import app.graphql.SecondChanceProductKey
import app.graphql.SecondChanceProductKind
import app.graphql.SecondChanceProductPackageState
import app.graphql.SecondChanceProductState
import app.graphql.SecondChanceProductStockState
import app.graphql.SecondChanceProductUsageType
import app.graphql.StringScalarTypes
import app.graphql.SubProductKey
import app.graphql.UriType
import app.graphql.fragments.CdnUrlSelections
import app.graphql.fragments.ProductSelections2
import app.graphql.fragments.ProductSummarySelections
import app.graphql.fragments.PropertySummarySelections
import app.graphql.fragments.RatingSummarySelections
import app.graphql.fragments.ReviewSelections
import app.handlers.TextUtils2
import app.analytics.core.CompiledArguments as CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable lists, built once on first access to the object; one list instance may sit
 * at several places in the tree.
 */
object ProductPageSelections {

  /**
   * __typename is selected beside the fragment so the DeliveryProposition type condition can be
   * checked before its delivery-info fields apply.
   */
  val deliveryPropositionSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("DeliveryProposition", listOf("DeliveryProposition"))
        .selections(DeliveryInfoSelections.selections)
        .build()
    )

  /**
   * Nested under personalPrice.price, so the requested path is personalPrice.price.includingVat,
   * with includingVat typed non-null.
   */
  val includingVatSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("includingVat", FloatScalarType.typeDescriptor.notNull()).build()
    )

  val priceSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("price", SalesPriceKey.key.notNull())
        .selections(includingVatSelections)
        .build()
    )

  /**
   * Nested directly under salesPrice, giving salesPrice.includingVat with no intermediate price
   * object, unlike the personal price path.
   */
  val salesPriceSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("includingVat", FloatScalarType.typeDescriptor.notNull()).build()
    )

  /**
   * Each entry of the images list selects __typename and id beside an Image fragment; the sized
   * URL fields come from CdnUrlSelections.
   */
  val imageSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledField.Builder("id", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("Image", listOf("Image"))
        .selections(CdnUrlSelections.cdnUrlSizedSelections)
        .build()
    )

  /**
   * cdnUrl takes literal arguments, height 600 and width 300, not variables. In a normalized
   * cache, the same field with other argument values is a separate field. So this URL is stored
   * apart from the 80 by 80 cdnUrl in productTypeImageSelections.
   */
  val cdnUrlSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("cdnUrl", UriType.key.notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(ImageParameterKeys.height).value(600).build(),
            CompiledArgument.Builder(ImageParameterKeys.width).value(300).build()
          )
        )
        .build()
    )

  /**
   * absoluteUrl is nullable, unlike every cdnUrl in this file, so a specification may come back
   * without a URL.
   */
  val absoluteUrlSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("absoluteUrl", UriType.key).build()
    )

  /**
   * Used for energyLabel: a short text, a label image at the 600 by 300 size and a specification
   * link; all three fields are nullable.
   */
  val imageSpecificationSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("short", StringScalarTypes.type).build(),
      CompiledField.Builder("image", ImageParameterKeys.imageKey)
        .selections(cdnUrlSelections)
        .build(),
      CompiledField.Builder("specification", EnergyLabelSpecificationConstants.key)
        .selections(absoluteUrlSelections)
        .build()
    )

  val typeSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("type", ProductPageLayoutSection.type).build()
    )

  /**
   * Each layout gives a name and a list of sections, each reduced to its type, so the result is a
   * list of section types per layout.
   */
  val sectionSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("name", StringScalarTypes.type).build(),
      CompiledField.Builder("sections", ProductPageLayoutSectionKey.key.list())
        .selections(typeSelections)
        .build()
    )

  /**
   * Reached through pageLayout, whose dimensions argument comes from the pageLayoutInput variable.
   * layouts is a nullable list.
   */
  val layoutSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("layouts", ProductPageLayoutVariationType.typeDescriptor.list())
        .selections(sectionSelections)
        .build()
    )

  /**
   * Each accessory category is read through an AccessoryCategory fragment holding
   * ProductSummarySelections.productSelections.
   */
  val accessoryCategorySelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("AccessoryCategory", listOf("AccessoryCategory"))
        .selections(ProductSummarySelections.productSelections)
        .build()
    )

  /**
   * Rating summary fields apply only when the returned __typename matches ReviewMetaData.
   */
  val reviewMetaDataSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("ReviewMetaData", listOf("ReviewMetaData"))
        .selections(RatingSummarySelections.selections)
        .build()
    )

  /**
   * Used for every element of reviewCollection, which is a list, so these selections repeat per
   * review.
   */
  val reviewSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("Review", listOf("Review"))
        .selections(ReviewSelections.selections)
        .build()
    )

  val propertiesSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("Properties", listOf("Properties"))
        .selections(PropertySummarySelections.selections)
        .build()
    )

  /**
   * pros and cons are nullable lists of nullable strings: either list, or any element in it, may
   * be null.
   */
  val galraNiaSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("pros", StringScalarTypes.type.list()).build(),
      CompiledField.Builder("cons", StringScalarTypes.type.list()).build()
    )

  /**
   * manualUrl is non-null but the enclosing manual field is nullable, so a product may lack a
   * manual, while any manual returned has a URL.
   */
  val manualSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("manualUrl", UriType.key.notNull()).build()
    )

  /**
   * Used under subProducts, a non-null list whose elements are not marked non-null.
   */
  val subProductSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("SubProduct", listOf("SubProduct"))
        .selections(ProductSelections2.productFields)
        .build()
    )

  /**
   * Second cdnUrl variant, at 80 by 80, selected together with the image id for the product type's
   * image.
   */
  val productTypeImageSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("cdnUrl", UriType.key.notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(ImageParameterKeys.height).value(80).build(),
            CompiledArgument.Builder(ImageParameterKeys.width).value(80).build()
          )
        )
        .build(),
      CompiledField.Builder("id", StringScalarTypes.type.notNull()).build()
    )

  /**
   * image is non-null here; shouldShowConfigurator is a nullable boolean.
   */
  val productTypeSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("image", ImageParameterKeys.imageKey.notNull())
        .selections(productTypeImageSelections)
        .build(),
      CompiledField.Builder("shouldShowConfigurator", BooleanScalarType.typeDescriptor).build()
    )

  /**
   * Same content as imageSelections, but applied to the single non-null primaryImage instead of
   * the images list.
   */
  val primaryImageSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledField.Builder("id", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("Image", listOf("Image"))
        .selections(CdnUrlSelections.cdnUrlSizedSelections)
        .build()
    )

  val brandNameSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("name", StringScalarTypes.type).build()
    )

  /**
   * Fields of the product behind a second-chance item. deliveryProposition is bound to the
   * postalCode variable and pageLayout to pageLayoutInput; both variables are resolved by name
   * from the operation. id, name, salesPrice, subProducts, productType and primaryImage are typed
   * non-null. The other fields may come back null.
   */
  val productSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("id", IdScalarTypes.type.notNull()).build(),
      CompiledField.Builder("name", StringScalarTypes.type.notNull()).build(),
      CompiledField.Builder("deliveryProposition", DeliveryPropositionType.type)
        .arguments(
          ArgumentLists.of(
            ProductQueryKeys.postalCode,
            Optional.Present(CompiledVariable("postalCode"))
          )
        )
        .selections(deliveryPropositionSelections)
        .build(),
      CompiledField.Builder("personalPrice", PersonalPriceType.personalPrice)
        .selections(priceSelections)
        .build(),
      CompiledField.Builder("salesPrice", SalesPriceKey.key.notNull())
        .selections(salesPriceSelections)
        .build(),
      CompiledField.Builder("images", ImageParameterKeys.imageKey.list())
        .selections(imageSelections)
        .build(),
      CompiledField.Builder("energyLabel", EnergyLabelConstants.key)
        .selections(imageSpecificationSelections)
        .build(),
      CompiledField.Builder("hasUsbCChargerIncluded", BooleanScalarType.typeDescriptor).build(),
      CompiledField.Builder("pageLayout", ProductPageLayoutKey.key)
        .arguments(
          ArgumentLists.of(
            ProductQueryKeys.dimensions,
            Optional.Present(CompiledVariable("pageLayoutInput"))
          )
        )
        .selections(layoutSelections)
        .build(),
      CompiledField.Builder("accessoryCategories", TextUtils2.nonNullListOf(AccessoryCategoriesKey.key))
        .selections(accessoryCategorySelections)
        .build(),
      CompiledField.Builder("reviewMetaData", ReviewMetaDataKey.key)
        .selections(reviewMetaDataSelections)
        .build(),
      CompiledField.Builder("reviewCollection", ReviewDefinition.definition.list())
        .selections(reviewSelections)
        .build(),
      CompiledField.Builder("properties", PropertiesType.properties)
        .selections(propertiesSelections)
        .build(),
      CompiledField.Builder("galraNia", GalraNiaConstants.key)
        .selections(galraNiaSelections)
        .build(),
      CompiledField.Builder("mainText", StringScalarTypes.type).build(),
      CompiledField.Builder("includedInBox", StringScalarTypes.type.list()).build(),
      CompiledField.Builder("manual", ProductManualKey.key)
        .selections(manualSelections)
        .build(),
      CompiledField.Builder("subProducts", SubProductKey.key.list().notNull())
        .selections(subProductSelections)
        .build(),
      CompiledField.Builder("productType", ProductTypeConstants.key.notNull())
        .selections(productTypeSelections)
        .build(),
      CompiledField.Builder("primaryImage", ImageParameterKeys.imageKey.notNull())
        .selections(primaryImageSelections)
        .build(),
      CompiledField.Builder("brand", BrandDefinition.definition)
        .selections(brandNameSelections)
        .build()
    )

  /**
   * Same includingVat selection as salesPriceSelections, kept as its own list for the
   * second-chance product's own salesPrice, which is separate from the main product's.
   */
  val includingVatSalesSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("includingVat", FloatScalarType.typeDescriptor.notNull()).build()
    )

  /**
   * Image selections for the second-chance product's own images list, read through the same sized
   * CDN URL fragment as the main product's images.
   */
  val imagesSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledField.Builder("id", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("Image", listOf("Image"))
        .selections(CdnUrlSelections.cdnUrlSizedSelections)
        .build()
    )

  /**
   * usage is nullable and yields only its bucketText.
   */
  val usageSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("bucketText", StringScalarTypes.type).build()
    )

  /**
   * Packaging damage fields apply only when __typename matches
   * SecondChanceProductInspectionDetails.
   */
  val inspectionDetailsSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder(
        "SecondChanceProductInspectionDetails",
        listOf("SecondChanceProductInspectionDetails")
      )
        .selections(PackagingDamageFields.packagingDamageSelections)
        .build()
    )

  /**
   * Fields of the second-chance product itself. mainProduct is non-null and carries the whole
   * productSelections tree. productConditions is a non-null list of non-null strings; stockState
   * is the only state field typed non-null.
   */
  val mainProductSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("mainProduct", ProductQueryKeys.productKey.notNull())
        .selections(productSelections)
        .build(),
      CompiledField.Builder("productConditions", StringScalarTypes.type.notNull().list().notNull()).build(),
      CompiledField.Builder("description", StringScalarTypes.type).build(),
      CompiledField.Builder("salesPrice", SalesPriceKey.key.notNull())
        .selections(includingVatSalesSelections)
        .build(),
      CompiledField.Builder("images", TextUtils2.nonNullListOf(ImageParameterKeys.imageKey))
        .selections(imagesSelections)
        .build(),
      CompiledField.Builder("stockState", SecondChanceProductStockState.type.notNull()).build(),
      CompiledField.Builder("contentState", SecondChanceProductContentState.type).build(),
      CompiledField.Builder("state", SecondChanceProductState.type).build(),
      CompiledField.Builder("packageState", SecondChanceProductPackageState.type).build(),
      CompiledField.Builder("type", SecondChanceProductKind.type).build(),
      CompiledField.Builder("usage", SecondChanceProductUsageType.typeDescriptor)
        .selections(usageSelections)
        .build(),
      CompiledField.Builder("inspectionDetails", SecondChanceInspectionDetailsType.type)
        .selections(inspectionDetailsSelections)
        .build()
    )

  /**
   * Root selection. secondChanceProduct takes its argument from the operation variable id and is
   * nullable; when it is null, none of the nested selections apply.
   */
  val secondChanceProductSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("secondChanceProduct", SecondChanceProductKey.key)
        .arguments(
          ArgumentLists.of(
            QueryParameterKeys.idKey4,
            Optional.Present(CompiledVariable("id"))
          )
        )
        .selections(mainProductSelections)
        .build()
    )
}
