package faq.mapper

import app.article.block.FaqBlockState
import app.article.block.FaqItemBlockState
import app.hemingway.article.FaqQuery
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps an FAQ to its block's view state, every question closed; the charging station screen holds
 * it for its help section, my contracts maps its FAQ with it.
 */
class FaqToFaqBlockViewStateMapper {
    operator fun invoke(questions: List<FaqQuery.QuestionAndAnswer>): FaqBlockState =
        FaqBlockState(faqTitle = null, items = questions.map { FaqItemBlockState(it.question, it.htmlAnswer, false) }.toImmutableList())
}
