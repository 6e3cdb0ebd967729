/*
 * Builds the selection for a questions block: id, title, a callToAction and a list of questions,
 * each with a question, an answer and its own callToAction. Both call-to-action fields use the
 * same shape, __typename plus a HemingwayCallToActionV3 fragment with the link fields of
 * LinkSelections, held in two separate lists. The init block fills those leaf lists first, then
 * questionFields, then questionsFields, which embeds the rest.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.FaqV3Definition
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes

object QuestionsSelections {
    val questionsFields: List<Selection2>
    val questionFields: List<Selection2>
    /**
     * Despite its name, this is the block-level callToAction selection; questionsFields uses it
     * for its own callToAction.
     */
    val fields: List<Selection2>
    /**
     * Despite its name, this is the call-to-action selection of each question, not an entrances
     * list; its content matches fields.
     */
    val entrancesFields: List<Selection2>

    init {
        fields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "HemingwayCallToActionV3",
                hasTypeCondition = Lists.single("HemingwayCallToActionV3"),
                selection = LinkSelections.rootSelections
            )
        )

        entrancesFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "HemingwayCallToActionV3",
                hasTypeCondition = Lists.single("HemingwayCallToActionV3"),
                selection = LinkSelections.rootSelections
            )
        )

        // question and answer are wrapped in TypeHelper.nonNull, unlike the title of the block.
        questionFields = Lists.of(
            FieldSelection(
                name = "question",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            FieldSelection(
                name = "answer",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            FieldSelection(
                name = "callToAction",
                type = HemingwayCallToActionV3Types.type,
                alias = null,
                selection = entrancesFields
            )

        )


        // questions is a list of FaqV3Definition elements, so questionFields is applied to each
        // question.
        questionsFields = Lists.of(
            FieldSelection(
                name = "id",
                type = TypeHelper.nonNull(IdScalarTypes.type),
                alias = null
            ),
            FieldSelection(
                name = "title",
                type = StringScalarTypes.type,
                alias = null
            ),

            FieldSelection(
                name = "callToAction",
                type = HemingwayCallToActionV3Types.type,
                alias = null,
                selection = fields
            ),
            FieldSelection(
                name = "questions",
                type = TypeHelper.list(FaqV3Definition.definition),
                alias = null,
                selection = questionFields
            )
        )
    }
}
