/*
 * Turns a GraphQL response for a property explanation article into a Resource holding a
 * FilterExplanation. Each article block is checked against four fragment types and becomes the
 * matching content block, and blocks matching none are dropped. With no article, the result is an
 * error whose message is built from d when present, or a generic error otherwise.
 */
package app.mapper2

import accessory.query.GetPropertyExplanationArticleQuery
import app.content.blocks.IntroductionContentBlock
import app.content.blocks.TextAndImageContentBlock
import app.content.blocks.TextContentBlock
import app.content.blocks.VideoContentBlock
import app.analytics.core.f_2
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import search.FilterExplanation

object ExplanationFilterResultsMapper {
    fun map(response: f_2<*>): Resource<FilterExplanation> {
        // An unchecked cast: a non-null c of another type throws ClassCastException here, while a
        // null c leads to the error branch.
        val data = response.c as GetPropertyExplanationArticleQuery.QueryData?

        return if (data?.propertyExplanationArticle != null) {
            val content = data.propertyExplanationArticle.blocks.mapNotNull {
                // The ?: chain takes the first fragment that is non-null, so a block that matches
                // several types becomes the earliest one listed.
                it.onIntroductionWithSpecialistBlock?.let { introduction ->
                    IntroductionContentBlock(
                        description = introduction.introduction,
                        specialistImageUrl = introduction.specialistImage?.image?.cdnUrl?.toString()
                    )
                } ?: it.onPropertyExplanationTextBlock?.let { textBlock ->
                    TextContentBlock(textBlock.title, textBlock.content)
                } ?: it.onPropertyExplanationTextImageBlock?.let { textImage ->
                    TextAndImageContentBlock(
                        title = textImage.title,
                        description = textImage.content,
                        imageUrl = textImage.image?.cdnUrl?.toString() ?: throw Exception("image was null")
                    )
                } ?: it.onPropertyExplanationVideoBlock?.let { video ->
                    VideoContentBlock(title = video.title, youtubeId = video.youtubeId)
                }
            }
            Resource.Success(FilterExplanation(content))
        } else {
            // This chain runs only when d is non-null, and its text becomes the Throwable's
            // message; a null d makes the branch null, so the outer ?: supplies the generic error
            // instead.
            response.d?.let { "ExplanationFilterResultsMapper result data is null $it" }
                ?.let { Throwable(it) }?.let {
                    Resource.Error(
                        entity = ErrorEntity.UnknownError(it)
                    )
                }
        } ?: Resource.Error(
            entity = ErrorEntity.UnknownError(Throwable("No ExplanationFilterResultsMapper result data to parse"))
        )
    }
}
