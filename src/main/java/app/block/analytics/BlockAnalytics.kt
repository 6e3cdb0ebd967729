/*
 * Turns taps on content blocks into analytics events sent through the tracker. Each method builds
 * one event type from the position, count, slug and title it is given. reportSubFeature and
 * reportLinkButton take 0-based indexes and add one. reportTextAndImage finds the position itself
 * by searching the article's blocks. Link button titles are resolved to text through the string
 * resolver before they are sent.
 */
package app.block.analytics

import app.analytics.events.ContentBlockEvent3
import app.analytics.events.ContentBlockEvent6
import app.analytics.events.ContentBlockEvent9
import app.analytics.events.SpecialistFooterEvent
import app.analytics6.Tracker
import app.article.block.ArticleBlock
import app.common2.StringResolver
import app.ui.buttonstate.LinkButtonViewState
import app.ui.text.resolveText
import logging.Logger

class BlockAnalytics(
    private val analyticsTracker: Tracker,
    private val resourceProvider: StringResolver,
    private val logger: Logger
) {
    fun reportMainCategory(
        subCategoryIndex: Int,
        totalInSubCategory: Int,
        title: String?,
        slug: String?,
        blockId: String
    ) {
        // A null slug is sent as an empty string, and the index is passed as given, with no one
        // added here.
        analyticsTracker.trackEvent(ContentBlockEvent6.SelectEntrance(
            subCategoryIndex,
            totalInSubCategory,
            title,
            slug.orEmpty(),
            ContentBlockEvent6.CategoryLevel.MAIN_CATEGORY,
            blockId = blockId
        ))
    }

    fun reportSubFeature(
        index: Int,
        total: Int,
        blockId: String,
        url: String,
        redirect: String,
        subFeature: ContentBlockEvent3.NavigationSubFeature
    ) {

        // The index becomes 1-based, so the first item (0) is reported as 1; the url goes into
        // slug and the redirect into title.
        analyticsTracker.trackEvent(ContentBlockEvent3.SelectNavigation(
            index = index + 1,
            total = total,
            slug = url,
            title = redirect,
            blockId = blockId,
            subFeature = subFeature
        ))
    }

    fun reportTextAndImage(
        title: String?,
        slug: String?,
        isLastColumn: Boolean,
        blocks: List<ArticleBlock>?
    ) {
        // Only the first text-and-image block in the list is checked; any later ones are ignored.
        val textBlock = blocks?.firstOrNull { it is ArticleBlock.TextImageXBlock }

        val entries = (textBlock as? ArticleBlock.TextImageXBlock)?.list
        // 1-based position of the last matching entry, 0 when there is none
        val index = (entries?.indexOfLast { it.title == title } ?: -1) + 1
        // One or two entries each map to their own feature, and any other count, including null
        // when there is no block, gives the three-column feature.
        val feature = when (entries?.size) {
            1 -> ContentBlockEvent3.NavigationSubFeature.TEXT_AND_IMAGE
            2 -> ContentBlockEvent3.NavigationSubFeature.TEXT_AND_IMAGE_TWO_COLUMN
            else -> ContentBlockEvent3.NavigationSubFeature.TEXT_AND_IMAGE_THREE_COLUMN
        }
        // Taps in the last column are reported as footer navigation instead, placed among the
        // first specialist footer block's links; for example, a title matching the second of three
        // links gives index 2 and total 3, and no match gives index 0.
        if (isLastColumn) {
            val navs = (blocks?.firstOrNull { it is ArticleBlock.SpecialistFooterBlock } as? ArticleBlock.SpecialistFooterBlock)?.links
            analyticsTracker.trackEvent(SpecialistFooterEvent.SelectNavigation(
                slug = slug,
                index = (navs?.indexOfLast { it.title == title } ?: -1) + 1,
                title = title,
                total = navs?.size ?: 0,
            ))
        } else if(index > 0) {
            // Reached only when the title matched an entry, so an unmatched tap outside the last
            // column sends nothing; the block id is always empty here.
            analyticsTracker.trackEvent(ContentBlockEvent3.SelectNavigation(
                index = index,
                total = entries?.size ?: 0,
                slug = slug,
                title = title,
                blockId = "",
                subFeature = feature,
            ))
        }
    }

    fun reportLinkButton(
        index: Int,
        total: Int,
        blockId: String,
        blockSlug: String?,
        linkButtonViewState: LinkButtonViewState
    ) {
        analyticsTracker.trackEvent(ContentBlockEvent9.SelectEntranceEvent(
            index = index + 1,
            total = total,
            slug = linkButtonViewState.url.orEmpty(),
            title = resolveText(linkButtonViewState.textViewState, resourceProvider),
            subFeature = if (total <= 2) {
                // A total of 0, 1 or 2 counts as two entrances, and 3 or more counts as four.
                ContentBlockEvent9.ImageEntranceSubFeature.TWO_ENTRANCES
            } else {
                ContentBlockEvent9.ImageEntranceSubFeature.FOUR_ENTRANCES
            },
            blockId = blockId
        ))
    }
}
