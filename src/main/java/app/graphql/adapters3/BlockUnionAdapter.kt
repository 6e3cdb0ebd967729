/*
 * Reads and writes one page block whose content depends on its __typename. b first reads the
 * __typename key, then runs 22 separate type checks in a fixed order, and each check that passes
 * hands the reader to that block type's own adapter and keeps the result in one nullable field of
 * SelreTecByRelativeUrlQuery.Block. a does the reverse: it writes the __typename key, then calls
 * the write method of each block adapter whose field is non-null, in the same order b uses. Many
 * block types are imported under aliases that differ from their real names, so in each branch the
 * alias, the type name string and the adapter must agree.
 */
package app.graphql.adapters3

import app.hemingway.IntroductionBlock as Article
import app.hemingway.ArticleAdapter
import app.hemingway.ArticleListBlock as ColumnList
import app.hemingway.ColumnListAdapter
import app.hemingway.HemingwayProductLineComparisonBlock as ComparisonBlock
import app.hemingway.ComparisonBlockAdapter
import app.hemingway.HemingwayStoreEvents as EventList
import app.hemingway.EventListAdapter
import app.hemingway.HemingwayEyeCatchersBlock as EyeCatcher
import app.hemingway.EyeCatcherAdapter
import app.hemingway.HemingwaySteppedPropositionsBlock as Guide
import app.hemingway.GuideAdapter
import app.hemingway.HemingwayVisualEntrancesBlock as HemingwayBlock
import app.hemingway.HemingwayBlockAdapter
import app.hemingway.HemingwayDetailVisualEntrancesBlock as HemingwayEntrance
import app.hemingway.HemingwayEntranceAdapter
import app.hemingway.HemingwayGarleVoBlock as IdBrands
import app.hemingway.IdBrandsAdapter
import app.hemingway.HemingwayHighlightedProductBlock as Introduction
import app.hemingway.IntroductionBlockAdapter
import app.hemingway.HemingwayHeaderBlock as PageHeader
import app.hemingway.PageHeaderAdapter
import app.hemingway.HemingwayProductComparisonBlock as Product
import app.hemingway.ProductAdapter5
import app.hemingway.ProductRowBlock as ProductCarousel
import app.hemingway.ProductCarouselAdapter
import app.hemingway.HemingwayHeaderPropositionBlock as PromoBlock3
import app.hemingway.PromoBlockAdapter3
import app.hemingway.HemingwayFaqBlock as QuestionSet
import app.hemingway.QuestionSetAdapter
import app.hemingway.HemingwayTextImageXColumnsBlock as Section
import app.hemingway.SectionAdapter
import app.hemingway.SitemapNodeAdapter
import app.hemingway.HemingwayPillsBlock as SitemapNodeFields
import app.hemingway.SlideshowAdapter
import app.hemingway.HemingwayInspirationalBlock as SlideshowBlockPlaceholder
import app.hemingway.HemingwaySpecialistFooterBlock as SpecialistFooterBlock
import app.hemingway.SpecialistFooterBlockAdapter
import app.hemingway.HemingwayStoreInformationBlock as StoreLocation
import app.hemingway.StoreLocationAdapter
import app.hemingway.HemingwayTextVideoEntrancesBlock as VideoBlock2
import app.hemingway.VideoBlockAdapter2
import app.hemingway.HemingwayImageEntrancesBlock as VisualEntrancesBlock2
import app.hemingway.VisualEntrancesBlockAdapter
import app.hemingway.article.SelreTecByRelativeUrlQuery
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.analytics.core.n_2
import fb.f_2
import fb.g_2

/**
 * Implements a_2 for SelreTecByRelativeUrlQuery.Block through two overrides: b builds a Block from
 * a reader, and a writes one to a writer.
 */
object BlockUnionAdapter : a_2<SelreTecByRelativeUrlQuery.Block> {
  /**
   * __typename is the only key listed, so the loop in b matches just that key; every other field
   * of a Block comes from the per-type adapters called after the loop.
   */
  val RESPONSE_NAMES = listOf(
      "__typename"
  )

  /**
   * Builds the Block in two phases: first the key loop pulls __typename, then every type check
   * runs against that value. The checks are plain ifs rather than an else chain, so every check
   * that passes fills its field. Example: with __typename HemingwayFAQBlockV3, and matches passing
   * only for that name, the Block comes back with __typename and faqBlock set and the other 21
   * block fields null.
   */
  override fun b(reader: f_2, customScalarAdapters: b0_2):
      SelreTecByRelativeUrlQuery.Block {
    // typeNames and content are the a and b properties of customScalarAdapters; they are read once
    // and passed unchanged to every SetMatchUtil.matches call below.
    val typeNames = customScalarAdapters.a
    val content = customScalarAdapters.b
    var __typename: String? = null

    // The loop keeps going while L1 returns 0, storing each value read into __typename, so if the
    // key repeats the last value wins; any other result from L1 ends the loop.
    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If no __typename was read, check throws IllegalStateException with this message and no block
    // adapter runs; once it passes, Kotlin treats __typename as non-null for the matches calls and
    // the constructor.
    check(__typename != null) {
      "__typename was not found"
    }

    // check for type VisualEntrancesBlock
    var visualEntrancesBlock: HemingwayBlock? = null
    // HemingwayBlock is the import alias for HemingwayVisualEntrancesBlock; its adapter reads
    // through fromJson here and writes through toJson in a.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayVisualEntrancesBlockV3"))) {
      // Each passing branch calls reader.C() directly before its own adapter reads, so when
      // several checks pass, each adapter's read is preceded by its own C call.
      reader.C()
      visualEntrancesBlock = HemingwayBlockAdapter.fromJson(reader, customScalarAdapters)
    }

    // check for type HeaderPropositionBlockV3
    var headerPropositionBlock: PromoBlock3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayHeaderPropositionBlockV3"))) {
      reader.C()
      headerPropositionBlock = PromoBlockAdapter3.read(reader, customScalarAdapters)
    }

    // check for type HemingwayImageEntrancesBlockV3
    var imageEntrancesBlock: VisualEntrancesBlock2? = null
    // VisualEntrancesBlock2 is the alias for HemingwayImageEntrancesBlock, not for the visual
    // entrances type checked first.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayImageEntrancesBlockV3"))) {
      reader.C()
      imageEntrancesBlock = VisualEntrancesBlockAdapter.read(reader, customScalarAdapters)
    }

    // check for type TextImageBlockV3
    var textImageXColumnsBlock: Section? = null
    // The name tested is HemingwayTextImageBlockV3, and the result type Section is the alias for
    // HemingwayTextImageXColumnsBlock.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayTextImageBlockV3"))) {
      reader.C()
      textImageXColumnsBlock = SectionAdapter.read(reader, customScalarAdapters)
    }

    // check for type TextVideoBlockV3
    var textVideoEntrancesBlock: VideoBlock2? = null
    // VideoBlock2 is the alias for HemingwayTextVideoEntrancesBlock, while the tested name is
    // HemingwayTextVideoBlockV3.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayTextVideoBlockV3"))) {
      reader.C()
      textVideoEntrancesBlock = VideoBlockAdapter2.read(reader, customScalarAdapters)
    }

    // check for type HemingwayProductRowBlockV3
    var productRowBlock: ProductCarousel? = null
    // ProductCarousel is the alias for ProductRowBlock, read here with readProductCarousel and
    // written in a with writeProductCarousel.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayProductRowBlockV3"))) {
      reader.C()
      productRowBlock = ProductCarouselAdapter.readProductCarousel(reader, customScalarAdapters)
    }

    // check for type HemingwayPillsBlockV3
    var pillsBlock: SitemapNodeFields? = null
    // SitemapNodeFields is the alias for HemingwayPillsBlock, so pills blocks go through
    // SitemapNodeAdapter.readFields here and writeFields in a.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayPillsBlockV3"))) {
      reader.C()
      pillsBlock = SitemapNodeAdapter.readFields(reader, customScalarAdapters)
    }

    // check for type HemingwayDetailedVisualEntrancesBlockV3
    var detailVisualEntrancesBlock: HemingwayEntrance? = null
    // HemingwayEntrance is the alias for HemingwayDetailVisualEntrancesBlock, while the tested
    // name spells it Detailed.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayDetailedVisualEntrancesBlockV3"))) {
      reader.C()
      detailVisualEntrancesBlock = HemingwayEntranceAdapter.read(reader, customScalarAdapters)
    }

    // check for type HemingwayGarleVoBlockV3
    var garleVoBlock: IdBrands? = null
    // The string tested here is HemingwayBrandBarBlockV3, and a pass fills garleVoBlock with an
    // IdBrands, which is the alias for HemingwayGarleVoBlock.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayBrandBarBlockV3"))) {
      reader.C()
      garleVoBlock = IdBrandsAdapter.fromJson(reader, customScalarAdapters)
    }

    // check for type HemingwayEyeCatchersBlockV3
    var eyeCatchersBlock: EyeCatcher? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayEyeCatchersBlockV3"))) {
      reader.C()
      eyeCatchersBlock = EyeCatcherAdapter.readEyeCatcher(reader, customScalarAdapters)
    }

    // check for type HemingwayIntroductionTextBlockV3
    var introductionBlock: Article? = null
    // Article is the alias for IntroductionBlock, so introduction text blocks are read by
    // ArticleAdapter.readFrom here and written by writeTo in a.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayIntroductionTextBlockV3"))) {
      reader.C()
      introductionBlock = ArticleAdapter.readFrom(reader, customScalarAdapters)
    }

    // check for type HemingwayFAQBlockV3
    var faqBlock: QuestionSet? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayFAQBlockV3"))) {
      reader.C()
      faqBlock = QuestionSetAdapter.read(reader, customScalarAdapters)
    }

    // check for type SelreTecListBlockV3
    var articleListBlock: ColumnList? = null
    // The tested name is HemingwayArticleListBlockV3, and ColumnList is the alias for
    // ArticleListBlock, handled by ColumnListAdapter.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayArticleListBlockV3"))) {
      reader.C()
      articleListBlock = ColumnListAdapter.fromJson(reader, customScalarAdapters)
    }

    // check for type HemingwayStoreInformationBlockV3
    var storeInformationBlock: StoreLocation? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayStoreInformationBlockV3"))) {
      reader.C()
      storeInformationBlock = StoreLocationAdapter.read(reader, customScalarAdapters)
    }

    // check for type HemingwayHeaderBlockV3
    var headerBlock: PageHeader? = null
    // PageHeader is the alias for HemingwayHeaderBlock, a separate type from the header
    // proposition block checked second.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayHeaderBlockV3"))) {
      reader.C()
      headerBlock = PageHeaderAdapter.read(reader, customScalarAdapters)
    }

    // check for type HemingwaySpecialistFooterBlockV3
    var specialistFooterBlock: SpecialistFooterBlock? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwaySpecialistFooterBlockV3"))) {
      reader.C()
      specialistFooterBlock = SpecialistFooterBlockAdapter.read(reader, customScalarAdapters)
    }

    // check for type HemingwayStoreEventsBlockV3
    var storeEvents: EventList? = null
    // EventList is the alias for HemingwayStoreEvents, read here with readFrom and written in a
    // with writeTo.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayStoreEventsBlockV3"))) {
      reader.C()
      storeEvents = EventListAdapter.readFrom(reader, customScalarAdapters)
    }

    // check for type HemingwayHighlightedProductBlockV3
    var highlightedProductBlock: Introduction? = null
    // Introduction is the alias for HemingwayHighlightedProductBlock, so IntroductionBlockAdapter
    // handles highlighted product blocks, not the introduction text block.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayHighlightedProductBlockV3"))) {
      reader.C()
      highlightedProductBlock = IntroductionBlockAdapter.fromJson(reader, customScalarAdapters)
    }

    // check for type HemingwaySteppedPropositionsBlockV3
    var steppedPropositionsBlock: Guide? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwaySteppedPropositionsBlockV3"))) {
      reader.C()
      steppedPropositionsBlock = GuideAdapter.fromJson(reader, customScalarAdapters)
    }

    // check for type HemingwayProductComparisonBlockV3
    var productComparisonBlock: Product? = null
    // Product is the alias for HemingwayProductComparisonBlock; ComparisonBlock, checked next, is
    // the alias for HemingwayProductLineComparisonBlock.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayProductComparisonBlockV3"))) {
      reader.C()
      productComparisonBlock = ProductAdapter5.read(reader, customScalarAdapters)
    }

    // check for type HemingwayProductLineComparisonBlockV3
    var productLineComparisonBlock: ComparisonBlock? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayProductLineComparisonBlockV3"))) {
      reader.C()
      productLineComparisonBlock = ComparisonBlockAdapter.read(reader, customScalarAdapters)
    }

    // check for type HemingwayInspirationalBlockV3
    var slideshowBlock: SlideshowBlockPlaceholder? = null
    // SlideshowBlockPlaceholder is the alias for HemingwayInspirationalBlock, handled by
    // SlideshowAdapter.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayInspirationalBlockV3"))) {
      reader.C()
      slideshowBlock = SlideshowAdapter.read(reader, customScalarAdapters)
    }

    // All 22 block fields are passed whether they were filled or not; at this point only
    // __typename is sure to be non-null.
    return SelreTecByRelativeUrlQuery.Block(
        __typename = __typename,
        visualEntrancesBlock = visualEntrancesBlock,
        headerPropositionBlock = headerPropositionBlock,
        imageEntrancesBlock = imageEntrancesBlock,
        textImageXColumnsBlock = textImageXColumnsBlock,
        textVideoEntrancesBlock = textVideoEntrancesBlock,
        productRowBlock = productRowBlock,
        pillsBlock = pillsBlock,
        detailVisualEntrancesBlock = detailVisualEntrancesBlock,
        garleVoBlock = garleVoBlock,
        eyeCatchersBlock = eyeCatchersBlock,
        introductionBlock = introductionBlock,
        faqBlock = faqBlock,
        articleListBlock = articleListBlock,
        storeInformationBlock = storeInformationBlock,
        headerBlock = headerBlock,
        specialistFooterBlock = specialistFooterBlock,
        storeEvents = storeEvents,
        highlightedProductBlock = highlightedProductBlock,
        steppedPropositionsBlock = steppedPropositionsBlock,
        productComparisonBlock = productComparisonBlock,
        productLineComparisonBlock = productLineComparisonBlock,
        slideshowBlock = slideshowBlock
    )
  }

  /**
   * Writes __typename under its key, then each non-null block through its adapter's write method,
   * in the same order b checks them. No key is written before these adapter calls, so any keys a
   * block needs come from its adapter. A Block holding several non-null fields has every one of
   * them written, one after another.
   */
  override fun a(
    writer: g_2,
    customScalarAdapters: b0_2,
    value: SelreTecByRelativeUrlQuery.Block
  ) {
    // The key goes through writer.D and the value through b_2.a.a, the same b_2.a that b uses to
    // read __typename.
    writer.D("__typename")
    b_2.a.a(writer, customScalarAdapters, value.__typename)
    // A null field is skipped entirely, so a Block whose __typename passed no check is written as
    // __typename alone.
    if (value.visualEntrancesBlock != null) {
      HemingwayBlockAdapter.toJson(writer, customScalarAdapters, value.visualEntrancesBlock)
    }
    if (value.headerPropositionBlock != null) {
      PromoBlockAdapter3.write(writer, customScalarAdapters, value.headerPropositionBlock)
    }
    if (value.imageEntrancesBlock != null) {
      VisualEntrancesBlockAdapter.write(writer, customScalarAdapters, value.imageEntrancesBlock)
    }
    if (value.textImageXColumnsBlock != null) {
      SectionAdapter.write(writer, customScalarAdapters, value.textImageXColumnsBlock)
    }
    if (value.textVideoEntrancesBlock != null) {
      VideoBlockAdapter2.write(writer, customScalarAdapters, value.textVideoEntrancesBlock)
    }
    if (value.productRowBlock != null) {
      ProductCarouselAdapter.writeProductCarousel(writer, customScalarAdapters, value.productRowBlock)
    }
    if (value.pillsBlock != null) {
      SitemapNodeAdapter.writeFields(writer, customScalarAdapters, value.pillsBlock)
    }
    if (value.detailVisualEntrancesBlock != null) {
      HemingwayEntranceAdapter.write(writer, customScalarAdapters, value.detailVisualEntrancesBlock)
    }
    if (value.garleVoBlock != null) {
      IdBrandsAdapter.toJson(writer, customScalarAdapters, value.garleVoBlock)
    }
    if (value.eyeCatchersBlock != null) {
      EyeCatcherAdapter.writeEyeCatcher(writer, customScalarAdapters, value.eyeCatchersBlock)
    }
    if (value.introductionBlock != null) {
      ArticleAdapter.writeTo(writer, customScalarAdapters, value.introductionBlock)
    }
    if (value.faqBlock != null) {
      QuestionSetAdapter.write(writer, customScalarAdapters, value.faqBlock)
    }
    if (value.articleListBlock != null) {
      ColumnListAdapter.toJson(writer, customScalarAdapters, value.articleListBlock)
    }
    if (value.storeInformationBlock != null) {
      StoreLocationAdapter.write(writer, customScalarAdapters, value.storeInformationBlock)
    }
    if (value.headerBlock != null) {
      PageHeaderAdapter.write(writer, customScalarAdapters, value.headerBlock)
    }
    if (value.specialistFooterBlock != null) {
      SpecialistFooterBlockAdapter.write(writer, customScalarAdapters, value.specialistFooterBlock)
    }
    if (value.storeEvents != null) {
      EventListAdapter.writeTo(writer, customScalarAdapters, value.storeEvents)
    }
    if (value.highlightedProductBlock != null) {
      IntroductionBlockAdapter.toJson(writer, customScalarAdapters, value.highlightedProductBlock)
    }
    if (value.steppedPropositionsBlock != null) {
      GuideAdapter.toJson(writer, customScalarAdapters, value.steppedPropositionsBlock)
    }
    if (value.productComparisonBlock != null) {
      ProductAdapter5.write(writer, customScalarAdapters, value.productComparisonBlock)
    }
    if (value.productLineComparisonBlock != null) {
      ComparisonBlockAdapter.write(writer, customScalarAdapters, value.productLineComparisonBlock)
    }
    if (value.slideshowBlock != null) {
      SlideshowAdapter.write(writer, customScalarAdapters, value.slideshowBlock)
    }
  }
}
