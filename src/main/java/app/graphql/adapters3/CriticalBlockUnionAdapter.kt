/*
 * Reads and writes the blocks of ArticleCriticalListQuery on the same two-phase pattern as
 * BlockUnionAdapter, but over 13 block types, each read and written by its own numbered
 * TypenameOnlyAdapter. b reads __typename, tests it against each type name in turn and fills every
 * field whose check passes; a writes __typename, then each non-null field. CriticalBlocksAdapter
 * reaches this object through its blocks list.
 */
package app.graphql.adapters3

import app.hemingway.article.ArticleCriticalListQuery
import app.hemingway.article.ArticleCriticalListQuery.OnSelreTecListBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayGarleVoBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayDetailedVisualEntrancesBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayEyeCatchersBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayFAQBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayHeaderPropositionBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayImageEntrancesBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayIntroductionTextBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayPillsBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayProductRowBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayTextImageBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayTextVideoBlockV3
import app.hemingway.article.ArticleCriticalListQuery.OnHemingwayVisualEntrancesBlockV3
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.analytics.core.n_2
import fb.f_2
import fb.g_2

/**
 * The 13 type name strings are the same as in BlockUnionAdapter for the types both cover, but some
 * field names differ, such as textImageBlock and textVideoBlock here.
 */
object CriticalBlockUnionAdapter : a_2<ArticleCriticalListQuery.Block> {
  val RESPONSE_NAMES = listOf(
      "__typename"
  )

  /**
   * Example: with __typename HemingwayPillsBlockV3, and matches passing only for that name,
   * pillsBlock is filled by TypenameOnlyAdapter9 and the other 12 block fields stay null; a name
   * no check accepts leaves all 13 null.
   */
  override fun b(reader: f_2, customScalarAdapters: b0_2):
      ArticleCriticalListQuery.Block {
    // typeNames and content come from the a and b properties of customScalarAdapters and feed
    // every matches call below.
    val typeNames = customScalarAdapters.a
    val content = customScalarAdapters.b
    var __typename: String? = null

    // The loop stores every value read while L1 returns 0, so the last __typename wins; any other
    // result ends the loop.
    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing __typename throws IllegalStateException before any check runs, which also lets
    // __typename be used as non-null below.
    check(__typename != null) {
      "__typename was not found"
    }

    // check for type OnHemingwayVisualEntrancesBlockV3
    var visualEntrancesBlock: OnHemingwayVisualEntrancesBlockV3? = null
    // The adapter numbers do not follow the order of the checks, for example 13 first and 11
    // second, so each check, field and adapter here has to be matched with its toJson call in a by
    // hand.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayVisualEntrancesBlockV3"))) {
      // As in BlockUnionAdapter, reader.C() is called directly before each matching adapter reads.
      reader.C()
      visualEntrancesBlock = TypenameOnlyAdapter13.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayTextImageBlockV3
    var textImageBlock: OnHemingwayTextImageBlockV3? = null
    // Text image is checked second here, while BlockUnionAdapter checks it fourth; within this
    // file, a and b follow the same order.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayTextImageBlockV3"))) {
      reader.C()
      textImageBlock = TypenameOnlyAdapter11.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayHeaderPropositionBlockV3
    var headerPropositionBlock: OnHemingwayHeaderPropositionBlockV3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayHeaderPropositionBlockV3"))) {
      reader.C()
      headerPropositionBlock = TypenameOnlyAdapter6.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayImageEntrancesBlockV3
    var imageEntrancesBlock: OnHemingwayImageEntrancesBlockV3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayImageEntrancesBlockV3"))) {
      reader.C()
      imageEntrancesBlock = TypenameOnlyAdapter7.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayProductRowBlockV3
    var productRowBlock: OnHemingwayProductRowBlockV3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayProductRowBlockV3"))) {
      reader.C()
      productRowBlock = TypenameOnlyAdapter10.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayPillsBlockV3
    var pillsBlock: OnHemingwayPillsBlockV3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayPillsBlockV3"))) {
      reader.C()
      pillsBlock = TypenameOnlyAdapter9.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayTextVideoBlockV3
    var textVideoBlock: OnHemingwayTextVideoBlockV3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayTextVideoBlockV3"))) {
      reader.C()
      textVideoBlock = TypenameOnlyAdapter12.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayDetailedVisualEntrancesBlockV3
    var detailedVisualEntrancesBlock: OnHemingwayDetailedVisualEntrancesBlockV3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayDetailedVisualEntrancesBlockV3"))) {
      reader.C()
      detailedVisualEntrancesBlock = TypenameOnlyAdapter3.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayGarleVoBlockV3
    var garleVoBlock: OnHemingwayGarleVoBlockV3? = null
    // The tested name is HemingwayBrandBarBlockV3, but the result type is
    // OnHemingwayGarleVoBlockV3, read by TypenameOnlyAdapter2.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayBrandBarBlockV3"))) {
      reader.C()
      garleVoBlock = TypenameOnlyAdapter2.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayEyeCatchersBlockV3
    var eyeCatchersBlock: OnHemingwayEyeCatchersBlockV3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayEyeCatchersBlockV3"))) {
      reader.C()
      eyeCatchersBlock = TypenameOnlyAdapter4.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayIntroductionTextBlockV3
    var introductionTextBlock: OnHemingwayIntroductionTextBlockV3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayIntroductionTextBlockV3"))) {
      reader.C()
      introductionTextBlock = TypenameOnlyAdapter8.fromJson(reader, customScalarAdapters)
    }

    // check for type OnHemingwayFAQBlockV3
    var faqBlock: OnHemingwayFAQBlockV3? = null
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayFAQBlockV3"))) {
      reader.C()
      faqBlock = TypenameOnlyAdapter5.fromJson(reader, customScalarAdapters)
    }

    // check for type OnSelreTecListBlockV3
    var articleListBlock: OnSelreTecListBlockV3? = null
    // The tested name is HemingwayArticleListBlockV3, while the result type is
    // OnSelreTecListBlockV3, read by TypenameOnlyAdapter1.
    if (SetMatchUtil.matches(typeNames, content, null, __typename,
          n_2.c("HemingwayArticleListBlockV3"))) {
      reader.C()
      articleListBlock = TypenameOnlyAdapter1.fromJson(reader, customScalarAdapters)
    }

    // Fields whose checks failed are passed as null; __typename is always set here because of the
    // check.
    return ArticleCriticalListQuery.Block(
        __typename = __typename,
        visualEntrancesBlock = visualEntrancesBlock,
        textImageBlock = textImageBlock,
        headerPropositionBlock = headerPropositionBlock,
        imageEntrancesBlock = imageEntrancesBlock,
        productRowBlock = productRowBlock,
        pillsBlock = pillsBlock,
        textVideoBlock = textVideoBlock,
        detailedVisualEntrancesBlock = detailedVisualEntrancesBlock,
        garleVoBlock = garleVoBlock,
        eyeCatchersBlock = eyeCatchersBlock,
        introductionTextBlock = introductionTextBlock,
        faqBlock = faqBlock,
        articleListBlock = articleListBlock
    )
  }

  /**
   * Writes __typename first, then every non-null field through the toJson of the same
   * TypenameOnlyAdapter that reads it, in the read order; a null field writes nothing.
   */
  override fun a(
    writer: g_2,
    customScalarAdapters: b0_2,
    value: ArticleCriticalListQuery.Block
  ) {
    // The key goes through writer.D and the value through b_2.a.a, the same b_2.a used to read it
    // in b.
    writer.D("__typename")
    b_2.a.a(writer, customScalarAdapters, value.__typename)
    if (value.visualEntrancesBlock != null) {
      TypenameOnlyAdapter13.toJson(writer, customScalarAdapters, value.visualEntrancesBlock)
    }
    if (value.textImageBlock != null) {
      TypenameOnlyAdapter11.toJson(writer, customScalarAdapters, value.textImageBlock)
    }
    if (value.headerPropositionBlock != null) {
      TypenameOnlyAdapter6.toJson(writer, customScalarAdapters, value.headerPropositionBlock)
    }
    if (value.imageEntrancesBlock != null) {
      TypenameOnlyAdapter7.toJson(writer, customScalarAdapters, value.imageEntrancesBlock)
    }
    if (value.productRowBlock != null) {
      TypenameOnlyAdapter10.toJson(writer, customScalarAdapters, value.productRowBlock)
    }
    if (value.pillsBlock != null) {
      TypenameOnlyAdapter9.toJson(writer, customScalarAdapters, value.pillsBlock)
    }
    if (value.textVideoBlock != null) {
      TypenameOnlyAdapter12.toJson(writer, customScalarAdapters, value.textVideoBlock)
    }
    if (value.detailedVisualEntrancesBlock != null) {
      TypenameOnlyAdapter3.toJson(writer, customScalarAdapters, value.detailedVisualEntrancesBlock)
    }
    if (value.garleVoBlock != null) {
      TypenameOnlyAdapter2.toJson(writer, customScalarAdapters, value.garleVoBlock)
    }
    if (value.eyeCatchersBlock != null) {
      TypenameOnlyAdapter4.toJson(writer, customScalarAdapters, value.eyeCatchersBlock)
    }
    if (value.introductionTextBlock != null) {
      TypenameOnlyAdapter8.toJson(writer, customScalarAdapters, value.introductionTextBlock)
    }
    if (value.faqBlock != null) {
      TypenameOnlyAdapter5.toJson(writer, customScalarAdapters, value.faqBlock)
    }
    if (value.articleListBlock != null) {
      TypenameOnlyAdapter1.toJson(writer, customScalarAdapters, value.articleListBlock)
    }
  }
}
