/*
 * Describes one GraphQL read operation that loads the sitemap node at a relative URL, the node's
 * article and that article's list of content blocks. The query class carries the two variables and
 * supplies the operation's fixed pieces: an adapter built around the imported sitemap-node
 * adapter, an identifier string, the document text, the operation name and a root field
 * description. Its e method writes the variables in the order the document declares them. The
 * nested data classes mirror the selection from the top down: Data holds a
 * SitemapNodeByRelativeUrl, which holds an Article, which holds a list of Block entries, each
 * pairing the server-side __typename with one nullable field per block fragment spread in the
 * document.
 */
package app.hemingway.article

import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.x0_2
import app.analytics.core.Query
import app.graphql.SitemapPresentationFormat
import app.graphql.HemingwayBlockDimensionsInput
import app.graphql.adapters3.SitemapNodeQueryAdapter as SelreTecByRelativeUrlQueryDataAdapter
import content.query.HemingwayPageQueries
import app.hemingway.ArticleListBlock
import app.hemingway.HemingwayFaqBlock as FaqBlock
import app.hemingway.HemingwayGarleVoBlock
import app.hemingway.HemingwayDetailVisualEntrancesBlock
import app.hemingway.HemingwayEyeCatchersBlock
import app.hemingway.HemingwayHeaderBlock
import app.hemingway.HemingwayHeaderPropositionBlock
import app.hemingway.HemingwayProductLineComparisonBlock
import app.hemingway.HemingwayTextImageXColumnsBlock
import app.hemingway.HemingwayTextVideoEntrancesBlock
import app.hemingway.HemingwayVisualEntrancesBlock
import app.hemingway.HighlightedProductBlock
import app.hemingway.HemingwayImageEntrancesBlock as ImageEntrancesBlock
import app.hemingway.InspirationalBlock
import app.hemingway.IntroductionBlock
import app.hemingway.HemingwayPillsBlock as PillsBlock
import app.hemingway.ProductComparisonBlock
import app.hemingway.ProductRowBlock
import app.hemingway.HemingwaySpecialistFooterBlock as SpecialistFooterBlock
import app.hemingway.StoreEvents
import app.hemingway.HemingwaySteppedPropositionsBlock as SteppedPropositionsBlock
import app.hemingway.StoreInformationBlock
import adapters.PlatformInputAdapter
import fb.g_2
import java.io.IOException

/**
 * Because this is a data class, equals, hashCode and copy are built from relativeUrl and input
 * only, so two instances made with the same URL string and the same optional input value compare
 * equal; the document, name and identifier are constants and take no part. relativeUrl is a
 * non-null String, matching the String! declaration for $relativeUrl in the document returned by
 * c().
 */
data class SelreTecByRelativeUrlQuery(
    val relativeUrl: String,
    val input: app.analytics.core.GraphQLOptionalInputValue<HemingwayBlockDimensionsInput?>
) : x0_2<SelreTecByRelativeUrlQuery.Data> {
    // Response adapter for the whole Data object.
    override fun a() = b_2.c(SelreTecByRelativeUrlQueryDataAdapter, false)

    // Operation id (document hash).
    override fun b() = "bfba5d8885257d7eec94f91af97a01cc9f265a231336e53d13efa41bf103c149"

    // GraphQL document sent for this operation.
    override fun c() = "query SelreTecByRelativeUrl(${'$'}relativeUrl: String!, ${'$'}input: HemingwayBlockDimensionsInput) { sitemapNodeByRelativeUrl(relativeUrl: ${'$'}relativeUrl) { title presentationFormat article { id title author lastModified blocks(input: ${'$'}input) { __typename ...HemingwayVisualEntrancesBlock ...HemingwayHeaderPropositionBlock ...HemingwayImageEntrancesBlock ...HemingwayTextImageXColumnsBlock ...HemingwayTextVideoEntrancesBlock ...HemingwayProductRowBlock ...HemingwayPillsBlock ...HemingwayDetailVisualEntrancesBlock ...HemingwayGarleVoBlock ...HemingwayEyeCatchersBlock ...HemingwayIntroductionBlock ...HemingwayFaqBlock ...SelreTecListBlock ...HemingwayStoreInformationBlock ...HemingwayHeaderBlock ...HemingwaySpecialistFooterBlock ...HemingwayStoreEvents ...HemingwayHighlightedProductBlock ...HemingwaySteppedPropositionsBlock ...HemingwayProductComparisonBlock ...HemingwayProductLineComparisonBlock ...HemingwayInspirationalBlock } } } }  fragment HemingwaySitemapLinkV3 on HemingwaySitemapLinkV3 { title sitemapNode { title relativeUrl presentationFormat } isFilterPage }  fragment HemingwayExternalLinkV3 on HemingwayExternalLinkV3 { title absoluteUrl }  fragment HemingwayInternalLinkV3 on HemingwayInternalLinkV3 { title absoluteUrl }  fragment HemingwayLinkV3 on HemingwayLinkV3 { __typename ...HemingwaySitemapLinkV3 ...HemingwayExternalLinkV3 ...HemingwayInternalLinkV3 }  fragment HemingwayCallToActionV3 on HemingwayCallToActionV3 { type link { __typename ...HemingwayLinkV3 } }  fragment CdnImage on CDNImage { url(format: Png, dimension: Dimension400x400, max: true, transparent: true) }  fragment HemingwayEntranceStandard on HemingwayEntranceStandardV3 { description pro con cdnImage { __typename ...CdnImage } link { __typename ...HemingwayLinkV3 } links { __typename ...HemingwayLinkV3 } }  fragment HemingwayEntrances on HemingwayEntrancesV3 { entrances { __typename ...HemingwayEntranceStandard } }  fragment HemingwayVisualEntrancesBlock on HemingwayVisualEntrancesBlockV3 { id title callToAction { __typename ...HemingwayCallToActionV3 } entrances { __typename title displayStyle ...HemingwayEntrances } }  fragment CdnImageHigh on CDNImage { url(format: Png, dimension: Dimension1122x842, max: true, transparent: true) }  fragment HemingwayHeaderPropositionBlock on HemingwayHeaderPropositionBlockV3 { id title content mobileHeader { image { __typename ...CdnImageHigh } } header { image { __typename ...CdnImageHigh } } countdownDate propositions callToAction { link { __typename ...HemingwayLinkV3 } } }  fragment HemingwayImageEntrancesBlock on HemingwayImageEntrancesBlockV3 { id title mobileImage { __typename ...CdnImageHigh } videoOverlay { video { id } } factSlogan { fact slogan } entrances { __typename ...HemingwayEntrances } callToAction { link { __typename ...HemingwayLinkV3 } } }  fragment HemingwayTextImageXColumnsBlock on HemingwayTextImageBlockV3 { id title columns { title content cdnImage { __typename ...CdnImage } callToAction { __typename ...HemingwayCallToActionV3 } } entrances { __typename title entrancesPerRow displayStyle ...HemingwayEntrances } }  fragment HemingwayTextVideoEntrancesBlock on HemingwayTextVideoBlockV3 { id title content video { id } callToAction { link { __typename ...HemingwayLinkV3 } } entrances { __typename title entrancesPerRow displayStyle ...HemingwayEntrances } }  fragment HighAndLowImage on Image { large: cdnUrl(width: 1024, height: 768, max: true, transparent: true) small: cdnUrl(width: 200, height: 500, max: true, transparent: true) }  fragment HemingwayImage on Image { cdnUrl(format: Png, width: 400, height: 400, max: true, transparent: true) }  fragment Review on ReviewMetaData { averageRating count }  fragment SalesPrice on SalesPrice { includingVat }  fragment HemingwayProduct on Product { id name primaryImage { __typename id ...HighAndLowImage } promoIcon { displayText image { __typename ...HemingwayImage } } coolbluesChoice { content { type } } reviewMetaData { __typename ...Review } energyLabel { image { id extendedEnergyLabelImage: cdnUrl(format: Png, width: 300, height: 600, max: true, transparent: true) } short specification { absoluteUrl } } prices { salesPrice { __typename ...SalesPrice } listPrice { includingVat } msrp { includingVat } } salesPrice { __typename ...SalesPrice } listPrice { includingVat } availabilityState deliveryProposition { hasNextDayDelivery } brand { name } }  fragment HemingwayProductRowBlock on HemingwayProductRowBlockV3 { id title callToAction { __typename ...HemingwayCallToActionV3 } products { __typename ...HemingwayProduct } hideOutOfStock }  fragment HemingwayPillsBlock on HemingwayPillsBlockV3 { id title entrances { __typename ...HemingwayEntrances } }  fragment HemingwayDetailVisualEntrancesBlock on HemingwayDetailedVisualEntrancesBlockV3 { id title callToAction { __typename ...HemingwayCallToActionV3 } entrances { __typename ...HemingwayEntrances } }  fragment CdnImageBrand on CDNImage { url(format: Png, dimension: Dimension220x220, max: true, transparent: true) }  fragment Brand on Brand { id name image { __typename ...CdnImageBrand } }  fragment GarleVoBrand on GarleVoBrand { brand { __typename ...Brand } sitemapNode { title relativeUrl } }  fragment HemingwayGarleVoBlock on HemingwayBrandBarBlockV3 { id brands { __typename ...GarleVoBrand } }  fragment HemingwayEyeCatchersProduct on HemingwayEyeCatchersProductV3 { product { __typename ...HemingwayProduct } content }  fragment HemingwayEyeCatchersBlock on HemingwayEyeCatchersBlockV3 { id title description mobileImage { __typename ...CdnImage } callToAction { __typename ...HemingwayCallToActionV3 } eyeCatcherDisplayStyle eyeCatchersProducts { __typename ...HemingwayEyeCatchersProduct } }  fragment HemingwayIntroductionBlock on HemingwayIntroductionTextBlockV3 { id title content }  fragment HemingwayFaqBlock on HemingwayFAQBlockV3 { id title callToAction { __typename ...HemingwayCallToActionV3 } questions { question answer callToAction { __typename ...HemingwayCallToActionV3 } } }  fragment SelreTecListColumn on SelreTecListBlockColumnV3 { title image { image { __typename ...CdnImage } } content links { link { __typename ...HemingwayLinkV3 } } callToAction { __typename ...HemingwayCallToActionV3 } }  fragment SelreTecListBlock on SelreTecListBlockV3 { id columns { __typename ...SelreTecListColumn } }  fragment StoreAddressFragment on StoreAddress { street houseNumber postalCode city googleMapsUrl }  fragment StoreScheduleFragment on ScheduleTimeFrame { scheduleDate isClosed openTime closeTime }  fragment OpeningHoursFragment on StoreTimeFrame { openTime closeTime scheduleDate }  fragment HemingwayStoreInformationBlock on HemingwayStoreInformationBlockV3 { id title accessibility accessibilityTip byCar byBike byPublicTransport stockLocationId store { id address { __typename ...StoreAddressFragment } schedules { __typename ...StoreScheduleFragment } todayOpeningHours { __typename ...OpeningHoursFragment } } }  fragment HemingwayHeaderBlock on HemingwayHeaderBlockV3 { id title introduction headerImage { image { __typename ...CdnImage } } }  fragment HemingwaySpecialistFooterBlock on HemingwaySpecialistFooterBlockV3 { id introduction title specialistCategory specialistLinks { __typename ...HemingwayLinkV3 } image { specialist { image { __typename ...CdnImage } } image { image { __typename ...CdnImage } } } }  fragment HemingwayStoreEvents on HemingwayStoreEventsBlockV3 { id title events { title type description startDate endDate startTime endTime additionalInfo price mandatoryRegistration ctaLink { __typename ...HemingwayCallToActionV3 } image { image { __typename id ...CdnImageHigh } label } } }  fragment HemingwayHighlightedProductBlock on HemingwayHighlightedProductBlockV3 { id title descriptionTitle description highlightedProductImage: image { image { __typename ...CdnImage } } product { __typename ...HemingwayProduct } callToAction { __typename ...HemingwayCallToActionV3 } }  fragment HemingwaySteppedPropositionsBlock on HemingwaySteppedPropositionsBlockV3 { id title description steps { image { image { __typename ...CdnImage } } factSlogan { fact slogan } } callToAction { __typename ...HemingwayCallToActionV3 } }  fragment ProductImage on Image { id cdnUrl(width: 500, height: 500, transparent: true) }  fragment HemingwayProductComparisonBlock on HemingwayProductComparisonBlockV3 { id title showAddToCartButton productComparisonProducts { title product { id name energyLabel { image { id extendedEnergyLabelImage: cdnUrl(format: Png, width: 300, height: 600, max: true, transparent: true) } short specification { absoluteUrl } } salesPrice { includingVat } images { __typename ...ProductImage } colorAlternatives { color product { id images { __typename ...ProductImage } availabilityState } } availabilityState } callToAction { __typename ...HemingwayCallToActionV3 } features { title type } } }  fragment HemingwayProductLineComparisonBlock on HemingwayProductLineComparisonBlockV3 { id title comparisonType hasVideo videoText videoLength video { id type } columns { image { image { __typename ...CdnImage } } productLineName usp features { text } propertyValues { value } products { salesPrice { includingVat } } callToAction { __typename ...HemingwayCallToActionV3 } } comparisonProperties { id title } }  fragment HemingwayInspirationalBlock on HemingwayInspirationalBlockV3 { id title slides { title product { __typename ...HemingwayProduct } mobileImage { image { __typename ...CdnImageHigh } } highlights { type title description linkToSlide callToAction { __typename ...HemingwayCallToActionV3 } mobileCoordinates { x y } } } }"

    /**
     * Returns the same name that follows the query keyword at the start of the document in c();
     * the class name adds a Query suffix that this value lacks, so renaming the operation means
     * changing both strings together.
     */
    override fun name() = "SelreTecByRelativeUrl"

    // Root field "data" of the schema's query type, without alias, conditions or arguments.
    override fun d() = t_2(
        "data",
        Query.type,
        null,
        emptyList(),
        emptyList(),
        HemingwayPageQueries.sitemapNodeFields
    )

    // Writes the operation variables.
    @Throws(IOException::class)
    override fun e(writer: g_2, customScalarAdapters: b0_2) {
        // Both variables follow the same pattern and the same order as the document's variable
        // list, relativeUrl first and input second: writer.D receives the variable's name as a
        // literal string, then an adapter call receives the writer, the custom scalar adapters and
        // the value. These literals must stay identical to the $relativeUrl and $input names in
        // c().
        writer.D("relativeUrl")
        // relativeUrl goes straight through b_2.a with no wrapping, unlike input below; in the
        // document its value feeds the sitemapNodeByRelativeUrl(relativeUrl:) argument that picks
        // the node.
        b_2.a.a(writer, customScalarAdapters, relativeUrl)
        // Written second even though it may hold no value; input is passed further down, to
        // blocks(input: $input) inside the article selection, so it affects the block list but not
        // which node is looked up.
        writer.D("input")
        // The property type is an optional wrapper around a nullable
        // HemingwayBlockDimensionsInput, matching $input being declared without ! in the document.
        // Unlike relativeUrl, its value goes through PlatformInputAdapter wrapped by three b_2
        // calls, c then b then d, and this chain has to be kept in step with the property type if
        // either changes.
        b_2.d(b_2.b(b_2.c(PlatformInputAdapter, false))).a(writer, customScalarAdapters, input)
    }

    /**
     * The single property is nullable, so callers must check it before reaching the article or its
     * blocks. It is named data, the same name d() gives the root field, while the document's
     * top-level selection is sitemapNodeByRelativeUrl.
     */
    data class Data(
        /**
         *     Get a sitemap node by relative url.
         */
        val data: SitemapNodeByRelativeUrl?
    ) : x0_2.a_2

    /**
     * Fields follow the selection title, presentationFormat, article under
     * sitemapNodeByRelativeUrl in c(); title and presentationFormat are non-null, so a node
     * without an article still carries a title and a format while article is null.
     */
    data class SitemapNodeByRelativeUrl(
        val title: String,
        val presentationFormat: SitemapPresentationFormat,
        val article: Article?
    )

    /**
     * Only id is non-null; title, author and lastModified are nullable Strings, and lastModified
     * stays as text with no date parsing here. blocks is nullable at two levels: the whole list
     * may be null, and so may any single entry, so a loop over a present list still needs a null
     * check per element.
     */
    data class Article(
        val id: String,
        val title: String?,
        val author: String?,
        val lastModified: String?,
        val blocks: List<Block?>?
    )

    /**
     * Fields after __typename appear in the same order as the 22 fragment spreads under blocks in
     * c(), though some names differ from their fragments: articleListBlock sits at the
     * SelreTecListBlock position, garleVoBlock at HemingwayGarleVoBlock, whose type condition is
     * HemingwayBrandBarBlockV3, and slideshowBlock at HemingwayInspirationalBlock. The 22
     * fragments name 22 different server types, for example HemingwayFaqBlock on
     * HemingwayFAQBlockV3, so an entry's __typename matches the type condition of at most one of
     * these fragments. Adding a block kind needs both a new spread in c() and a new field here, in
     * matching position.
     */
    data class Block(
        val __typename: String,
        val visualEntrancesBlock: HemingwayVisualEntrancesBlock?,
        val headerPropositionBlock: HemingwayHeaderPropositionBlock?,
        val imageEntrancesBlock: ImageEntrancesBlock?,
        val textImageXColumnsBlock: HemingwayTextImageXColumnsBlock?,
        val textVideoEntrancesBlock: HemingwayTextVideoEntrancesBlock?,
        val productRowBlock: ProductRowBlock?,
        val pillsBlock: PillsBlock?,
        val detailVisualEntrancesBlock: HemingwayDetailVisualEntrancesBlock?,
        val garleVoBlock: HemingwayGarleVoBlock?,
        val eyeCatchersBlock: HemingwayEyeCatchersBlock?,
        val introductionBlock: IntroductionBlock?,
        val faqBlock: FaqBlock?,
        val articleListBlock: ArticleListBlock?,
        val storeInformationBlock: StoreInformationBlock?,
        val headerBlock: HemingwayHeaderBlock?,
        val specialistFooterBlock: SpecialistFooterBlock?,
        val storeEvents: StoreEvents?,
        val highlightedProductBlock: HighlightedProductBlock?,
        val steppedPropositionsBlock: SteppedPropositionsBlock?,
        val productComparisonBlock: ProductComparisonBlock?,
        val productLineComparisonBlock: HemingwayProductLineComparisonBlock?,
        val slideshowBlock: InspirationalBlock?
    )
}
