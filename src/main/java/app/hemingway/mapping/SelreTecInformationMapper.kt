/*
 * Maps a SelreTec article fragment into SelreTecInformation. toArticleInformation walks the
 * article's blocks, turns each into a ContentBlock by checking which fragment field is set, and
 * drops blocks with none. Text-image content goes through the shared toTextBlock. Calls to action
 * go through one of two toLink overloads, chosen by the fragment's type. The injected
 * DateFormatter is used only for header dates.
 */
package app.hemingway.mapping

import android.net.Uri
import app.content.blocks2.ContentBlock.HeaderBlock
import app.content.blocks2.ContentBlock.SpecialistFooterBlock
import app.content.blocks2.ContentBlock.TextBlock
import app.content.blocks2.ContentBlock.TextImageBlock
import app.content.blocks2.ContentBlock.TextImageXBlock
import app.content.blocks2.ContentBlock.TextVideoBlock
import app.content.blocks2.EntranceCategory
import app.content.blocks2.SiteMapCta
import app.content.blocks2.SiteMapCta.SiteMapCtaFormat
import app.content.blocks2.SiteMapCta.SiteMapCtaStyle
import app.datetime.DateFormatter
import app.graphql.SelreTecType
import app.hemingway.ExternalCta
import app.hemingway.SelreTec
import app.hemingway.SitemapCtas
import app.hemingway.TextImageBlocks
import eu.telmetix.shop.selretec.domain.SelreTecInformation

class SelreTecInformationMapper(
    private val dateTimeFormatter: DateFormatter
) {

    /**
     * The id and deep link are copied through unchanged, and showTimer is set to true for every
     * article.
     */
    fun toArticleInformation(
        id: String?,
        deeplinkUrl: Uri,
        article: SelreTec
    ): SelreTecInformation {
        return SelreTecInformation(
            id = id,
            deeplinkUrl = deeplinkUrl,
            title = article.title,
            showTimer = true,
            blocks = article.blocks.mapNotNull {
                // Inside with, the block's fragment fields are read directly. The first non-null
                // one in this order decides the block type, so a block carrying two fragments maps
                // only as the earlier one.
                with(it) {
                    when {
                        textImageBlocks != null -> toTextBlock(textImageBlocks)
                        // A missing header title becomes an empty string, as for the other block
                        // titles; the image URL is read only when the whole image chain is
                        // present.
                        headerBlocks != null -> HeaderBlock(
                            title = headerBlocks.title ?: "",
                            description = headerBlocks.description,
                            imageUrl = headerBlocks.image?.hemingwayImage?.url?.toString(),
                            author = headerBlocks.headerAuthor,
                            lastModifiedDate = headerBlocks.lastModified?.let {
                                // Here it is the lastModified value, shadowing the outer block.
                                dateTimeFormatter.formatZonedDateTime(it)
                            }
                        )

                        textBlocks != null -> TextBlock(
                            title = textBlocks.title ?: "",
                            content = textBlocks.content,
                            siteMapCta = textBlocks.callToAction?.run {
                                // A sitemap CTA wins over an external one when both are set; when
                                // neither is set, the block has no CTA.
                                when {
                                    hemingwaySitemapCtas != null -> toLink(hemingwaySitemapCtas)
                                    hemingwayExternalCtas != null -> toLink(hemingwayExternalCtas)
                                    else -> null
                                }
                            }
                        )

                        textImageXBlocks != null -> TextImageXBlock(
                            title = textImageXBlocks.title ?: "",
                            list = textImageXBlocks.textImages.map {
                                toTextBlock(it.textImageBlocks)
                            },
                        )

                        textVideoBlocks != null -> TextVideoBlock(
                            title = textVideoBlocks.title ?: "",
                            content = textVideoBlocks.content,
                            videoId = textVideoBlocks.youtubeId,
                            siteMapCta = textVideoBlocks.callToAction?.hemingwaySitemapCtas?.let { toLink(it) },
                        )

                        specialistFooterBlocks != null -> SpecialistFooterBlock(
                            specialistImageUrl = specialistFooterBlocks.authorImage?.hemingwayImage?.url?.toString(),
                            specialistName = specialistFooterBlocks.author,
                            specialistCategory = specialistFooterBlocks.specialistCategory,
                            siteMapCtas = specialistFooterBlocks.links?.mapNotNull { it?.let { toLink(it.hemingwaySitemapCtas) } }
                                ?: emptyList()
                        )
                        else -> null
                    }
                }
            },
            articleTypeCategory = when (article.type) {
                // The when has no else, so it must list every SelreTecType value; a new enum value
                // will not compile until it is mapped here.
                SelreTecType.Advisory -> EntranceCategory.ADVISORY
                SelreTecType.Store -> EntranceCategory.STORE
                SelreTecType.Visual -> EntranceCategory.VISUAL
                SelreTecType.Corporate -> EntranceCategory.Corporate
                SelreTecType.UNKNOWN__ -> EntranceCategory.UNKNOWN
            }
        )
    }

    companion object {
        private fun toTextBlock(textImageBlocks: TextImageBlocks): TextImageBlock {
            return TextImageBlock(
                title = textImageBlocks.title ?: "",
                content = textImageBlocks.content,
                imageUrl = textImageBlocks.image?.hemingwayImage?.url?.toString(),
                siteMapCta = textImageBlocks.callToAction?.run {
                    when {
                        hemingwaySitemapCtas != null -> toLink(hemingwaySitemapCtas)
                        hemingwayExternalCtas != null -> toLink(hemingwayExternalCtas)
                        else -> null
                    }
                }
            )
        }

        /**
         * External CTAs have no presentation format, so the format is always UNSUPPORTED. The
         * style is the enum entry whose value equals the CTA type's raw value, or REGULAR when
         * none matches.
         */
        private fun toLink(
            externalCta: ExternalCta
        ): SiteMapCta {
            return SiteMapCta(
                label = externalCta.title,
                relativeUrl = externalCta.url,
                style = SiteMapCtaStyle.values()
                    .firstOrNull { it.value == externalCta.ctaType.rawValue }
                    ?: SiteMapCtaStyle.REGULAR,
                presentationFormat = SiteMapCtaFormat.UNSUPPORTED
            )
        }

        private fun toLink(
            sitemapCta: SitemapCtas
        ): SiteMapCta {
            return SiteMapCta(
                label = sitemapCta.title,
                relativeUrl = sitemapCta.url,
                style = SiteMapCtaStyle.values()
                    .firstOrNull { it.value == sitemapCta.ctaType.rawValue }
                    ?: SiteMapCtaStyle.REGULAR,
                presentationFormat = SiteMapCtaFormat.values()
                    .firstOrNull { it.value == sitemapCta.presentationFormat.rawValue }
                    ?: SiteMapCtaFormat.UNSUPPORTED
            )
        }
    }
}
