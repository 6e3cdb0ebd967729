/*
 * Turns a product description string into a domain Description. Null stays null. Text starting
 * with "<" is cut into paragraph fragments, and each fragment is classified into a ContentItem
 * inside HtmlContent. Any other text becomes Description.Plain unchanged. Each fragment is tested
 * against the tag checks in a fixed order, and the first match decides its type.
 */
package app.di.providers

import app.product2.ContentItem
import app.product2.ImageItem
import app.product2.YoutubeItem
import eu.telmetix.shop.domain.product.Description
import eu.telmetix.shop.domain.product.HtmlContent
import kotlinx.collections.immutable.toImmutableList

internal class DescriptionHtmlMapper(
        val descriptionHtmlTextDataToDomainMapper: DescriptionHtmlTextDataToDomainMapper
) {
    internal fun toDescription(text: String?): Description? {
        if (text == null) return null

        // Only the first character decides the HTML branch, so markup that has leading whitespace
        // goes to Description.Plain.
        if (text.startsWith("<")) {
            // Moving <p> outside <strong> keeps bold paragraphs whole:
            // "<strong><p>Hi</p></strong>" becomes the single fragment "<strong>Hi</strong>"
            // rather than the three fragments "<strong>", "Hi" and "</strong>".
            val contentList = text
                .replace("\t", "")
                .replace("\r", "")
                .replace("\n", "")
                .replace("<strong><p>", "<p><strong>")
                .replace("</p></strong>", "</strong></p>")
                .split("<p>", "</p>")
                .filter { it.isNotBlank() }
                .map { it.trim() }
                .filterNot { it == "<br>" }
                .filterNot { it.startsWith("<div") && it.endsWith("\">") }
                .map {
                    // Plain text, and fragments starting with <strong>, skip the tag checks and
                    // become a TextItem with strong tags turned into b.
                    when  {
                        (it.startsWith("<") && !it.startsWith("<strong>")) -> {
                            when {
                                (it.startsWith("<b>")) -> {
                                    // "<b>Size</b><br>10 cm" gives title "Size" and text "10 cm".
                                    // Without a <br>, the text is the whole fragment.
                                    ContentItem.TextWithTitleItem(
                                        title = it.substringAfter("<b>")
                                            .substringBefore("</b>"),
                                        text = it.substringAfter("<br>")
                                    )
                                }
                                (it.contains("<img")) -> {
                                    ImageItem(
                                        url = it.substringAfter("img src=\"")
                                            .substringBefore("\" width=")
                                    )
                                }
                                (it.contains("<iframe") && it.contains("youtube")) -> {
                                    // The video id is the last path segment of the src value, cut
                                    // at the first quote followed by a space: src="/embed/abc"
                                    // width=... gives "abc".
                                    YoutubeItem(
                                        videoId = it.substringAfter("src=\"")
                                            .substringBefore("\" ")
                                            .substringAfterLast("/")
                                    )
                                }
                                (it.startsWith("<small")) -> {
                                    ContentItem.SubtextItem(
                                        text = it.substringAfter(">")
                                            .substringBefore("</small>")
                                    )
                                }
                                it.startsWith("<ul") -> {
                                    // strong and em become b and i before splitting. A list
                                    // without a <b> gets an empty title because of the explicit ""
                                    // fallbacks.
                                    val text = it
                                        .replace("<strong>", "<b>")
                                        .replace("</strong>", "</b>")
                                        .replace("<em>", "<i>")
                                        .replace("</em>", "</i>")

                                    val title = text.substringAfter("<b>", "").substringBefore("</b>", "")

                                    // "<ul><li>A</li><li>B</li></ul>" splits into "<ul>", "A</li>"
                                    // and "B</li>". Dropping the first piece and the closing tags
                                    // leaves the items A and B.
                                    val listItems = text.substringAfter("</b>")
                                        .replace("</ul>", "")
                                        .split("<li>")
                                        .drop(1)
                                        .filter { it.isNotBlank() }
                                        .map { it.replace("</li>", "") }

                                    ContentItem.UnorderedListItem(
                                        title = title,
                                        items = listItems.toImmutableList()
                                    )
                                }
                                else -> ContentItem.UnknownItem(it)
                            }
                        }
                        else -> ContentItem.TextItem(
                            text = it.replace("<strong>", "<b>")
                                    .replace("</strong>", "</b>")
                        )
                    }
                }.toImmutableList<ContentItem>()

            val htmlContent = HtmlContent(elements = contentList)
            // The summary is the text of the first TextItem, with b tags already substituted, or
            // an empty string when there is no TextItem.
            val descriptionTitle = htmlContent.elements
                .filterIsInstance<ContentItem.TextItem>()
                .firstOrNull()
                ?.text
                .orEmpty()

            return Description.Html(
                summary = descriptionTitle,
                content = htmlContent
            )
        } else {
            return Description.Plain(text)
        }
    }
}
