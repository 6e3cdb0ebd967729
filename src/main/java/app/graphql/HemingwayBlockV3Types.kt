/*
 * Creates the HemingwayBlockV3 GraphQLUnionType once, on first access to this object. Before
 * building it, init reads one property from each block type object in turn, which makes Kotlin run
 * each of those objects' initializers first; none of the values read is kept or passed to the
 * union. hemingwayBlockV3 is assigned as the init block's final step, and type returns it under a
 * second name.
 */
package app.graphql

import app.analytics.core.GraphQLUnionType

public object HemingwayBlockV3Types {
  public val hemingwayBlockV3: GraphQLUnionType

  /**
   * The property read differs from object to object (version, schemaVersion, key, index), but
   * every read is a bare expression whose value is discarded; the statements run top to bottom, so
   * the block objects are initialized in the listed order.
   */
  init {
    // Touch each member type so it is initialized before the union is built
    HemingwayAdditionalHomepageBannersBlockV3Constants.version
    HemingwayAdviceEntrancesBlockV3Constants.version
    HemingwayAppsBlockV3Constants.version
    SelreTecListBlockV3Definition.version
    HemingwayAutomatedAdvisoryHubBlockV3Definition.version
    HemingwayB2BAdviceAndServiceBlockV3Definition.version
    HemingwayGarleVoBlockV3Key.schemaVersion
    HemingwayBasicHeaderBlockV3Key.key
    HemingwayBrandedHeaderBlockV3Key.schemaVersion
    HemingwayBundleBlockV3Key.schemaVersion
    HemingwayBundleConfiguratorBlockV3Key.schemaVersion
    HemingwayCalendlyInlineEmbedBlockV3Type.index
    HemingwayCalendlyPopupButtonBlockV3Type.index
    HemingwayCallMeBackBlockV3Type.index
    HemingwayChildPagesLinkListBlockV3Types.version
    HemingwayCompactVisualEntrancesBlockV3Constants.version
    HemingwayCompanyEnergyUspsBlockV3Constants.version
    HemingwayCorporateBannersBlockV3Constants.version
    DetailedVisualEntrancesBlockMarker.version
    HemingwayEnergySavingCalculatorBlockV3Definition.version
    HemingwayEnergyTextImageBlockV3Definition.version
    HemingwayEyeCatchersBlockV3Key.schemaVersion
    HemingwayFAQBlockV3Type.index
    HemingwayFactSloganBlockV3Type.index
    HemingwayFeedbackBlockV3Type.index
    HemingwayHeaderBlockV3Types.version
    HemingwayHowToBlockV3Constants.version
    HemingwayHeaderPropositionBlockV3Types.version
    HemingwayHighlightedProductBlockV3Types.version
    HemingwayHomepageBannersBlockV3Constants.version
    HemingwayImageEntrancesBlockV3Constants.version
    ImageGalleryBlockMarker.version
    InspirationBlockMarker.version
    HemingwayInspirationalBlockV3Definition.version
    HemingwayIntroductionTextBlockV3Key.key
    HemingwayAdvisoryBlockV3Constants.version
    // Reads the Int field that HemingwayNewsletterBlockV3Type fixes at 0; the read triggers that
    // object's init, which constructs the HemingwayNewsletterBlockV3 object type.
    HemingwayNewsletterBlockV3Type.hemingwayNewsletterBlockV3
    HemingwayOrderStatusBlockV3Key.schemaVersion
    HemingwayPillsBlockV3Key.schemaVersion
    HemingwayProductCardBlockV3Type.index
    HemingwayProductComparisonBlockV3Type.index
    ProductLineComparisonBlockMarker.version
    ProductRowBlockMarker.version
    SegmentEntrancesBlockMarker.version
    HemingwaySelfServiceSummaryBlockV3Definition.version
    HemingwaySizeComparisonBlockV3Definition.version
    HemingwaySolarSavingsCalculatorBlockV3Key.key
    HemingwaySpecialistFooterBlockV3Key.key
    HemingwayStoreBlockV3Constants.version
    HemingwayStoreEventsBlockV3Key.schemaVersion
    HemingwayStoreInformationBlockV3Key.schemaVersion
    HemingwayTableBlockV3Type.index
    HemingwayTextImageBlockV3Type.index
    HemingwayTextVideoBlockV3Types.version
    HemingwayTrustpilotBlockV3Types.version
    HemingwayUSPSBlockV3Types.version
    HemingwayVisualCategoryNavigationBlockV3Constants.version
    HemingwayVisualEntrancesBlockV3Constants.version
    // The union is constructed only after every read above has returned and receives nothing but
    // its name; type below returns this same instance.
    hemingwayBlockV3 = GraphQLUnionType("HemingwayBlockV3")
  }

  // hemingwayBlockV3 under the name that other files give it.
  public val type: GraphQLUnionType get() = hemingwayBlockV3
}
