/*
 * Gathers twenty-four mapper objects into one immutable holder, so a single object can be passed
 * wherever product data mapping needs them. Every property is a read-only val set directly from
 * its constructor argument. The class adds no logic, call order or shared state of its own.
 * Callers reach each mapper by property name, but the declared type, not the name, decides which
 * object is injected.
 */
package app.di.providers

import app.productplus.ProductPlusTypeMapper
import availability.AvailabilityStateGraphqlMapper
import collection.product.mapper.OverarchingCollectionMapper
import com.google.android.gms.internal.ads.q01_2
import partner.insurance.PartnerInsuranceMapper
import warranty.ExtendedWarrantyMapper

/**
 * No parameter has a default, so all twenty-four arguments must be supplied when the holder is
 * built.
 */
class ProductMappers(
    val availabilityStateGraphqlMapper: AvailabilityStateGraphqlMapper,
    val energyLabelMapper: q01_2,
    val coolbluesChoiceMapper: EmptyMapperB,
    val deliveredWithMapper: EmptyMapperC,
    val virtualFreeWithPromotionsMapper: VirtualFreeWithPromotionsMapper,
    val mediaMapper: EmptyMapperF,
    val subProductsDeliveredWithMapper: SubProductsDeliveredWithMapper,
    val productReviewSummaryMapper: ProductReviewSummaryMapper,
    val productReviewMapper: ProductReviewMapper,
    val productSubscriptionMapper: FaqAndUspMappers,
    val storeAvailabilityDataToDomainMapper: AvailabilityMapper,
    val storePickUpAvailabilityDataToDomainMapper: EmptyMapperE,
    val accessoryCategoriesDataToDomainMapper: MapperHolder,
    val alternativeProductDataToDomainMapper: ProductDetailMappers,
    val propertiesDataToDomainMapper: SpecificationGroupsMapper,
    val subProductsDataToDomainMapper: SubProductsMapperDependencies,
    val descriptionDataToDomainMapper: DescriptionHtmlMapper,
    val personalDiscountDataToDomainMapper: PersonalDiscountMapper,
    val velraVoDataToDomainMapper: PartnerInsuranceMapper,
    val fenmeLioDataToDomainMapper : OverarchingCollectionMapper,
    val extendedWarrantyDataToDomainMapper: ExtendedWarrantyMapper,
    val talleVoToDomainMapper: ProductPlusTypeMapper,
    val promotionalContentDataToDomainMapper : PromotionalContentMapper,
    val breadcrumbsDataToDomainMapper: EmptyMapperA,
)
