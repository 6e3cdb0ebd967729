/*
 * Builds the selection tree for a property explanation article chosen by two variables,
 * productTypeId and propertyId. The article's blocks field is polymorphic. Each entry requests
 * __typename plus one inline fragment per block type: introduction with specialist, text, text
 * with image, and video. Only the fragment matching the returned type contributes fields. The init
 * block builds the per-block field lists first, then joins them into the blocks list and finally
 * into the root field. Every level is kept as a property assigned at the end of init.
 */
package app.graphql2

import app.analytics.core.Argument
import app.analytics.core.ArgumentValue
import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.analytics.core.VariableRef
import app.graphql.ImageParameterKeys
import app.graphql.PropertyExplanationArticleKey
import app.graphql.PropertyExplanationBlockKey
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.graphql.fragments.CdnUrlDefaultSelections

object PropertyExplanationArticleQuery {
    val imageSelections: List<Selection2>
    val introductionWithSpecialistBlockSelections: List<Selection2>
    val propertyExplanationTextBlockSelections: List<Selection2>
    val cdnUrlSelections: List<Selection2>
    val propertyExplanationTextImageBlockSelections: List<Selection2>
    val propertyExplanationVideoBlockSelections: List<Selection2>
    val blockUnionSelections: List<Selection2>
    val blocksSelections: List<Selection2>
    val propertyExplanationArticleSelections: List<Selection2>

    init {
        val t1 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList())
        val t3 = listOf("Image")
        val t6 = CdnUrlDefaultSelections.cdnUrlDefaultSelections
        val t8 = listOf(t1, InlineFragment(
            typeCondition = "Image",
            possibleTypes = t3, emptyList(), t6))
        // The title and content fields are rebuilt for each block type rather than shared, so each
        // block's list holds its own instances.
        val t12 = FieldSelection(
            "title", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList())
        val t15 = FieldSelection(
            "introduction",
            TypeHelper.nonNull(StringScalarTypes.type), null, emptyList(),
            emptyList(), emptyList())
        // specialistImage gets no nonNull wrapper and takes its fields through the Image fragment
        // in t8, which reuses CdnUrlDefaultSelections.cdnUrlDefaultSelections.
        val t17 = FieldSelection(
            "specialistImage",
            ImageParameterKeys.imageKey, null, emptyList(),
            emptyList(), t8)
        val t19 = listOf(
            t12, t15, t17)
        val t22 = FieldSelection(
            "title", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList())
        val t25 = FieldSelection(
            "content", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList())
        val t27 = listOf(t22, t25)
        // cdnUrl returns a non-null URI and, unlike every other argument in this tree, carries
        // literal argument values instead of variable references.
        val t31 = TypeHelper.nonNull(UriType.key)
        val t32 = ArgumentValue.Absent
        // Fixed rendition: height 768, width 1024, and max and transparent both true. Every
        // text-with-image block requests its image URL with these same four values.
        val t33 = Argument(
            ImageParameterKeys.heightKey,
            ArgumentValue.GraphQLOptionalInputValue(768)
        )
        val t36 = Argument(
            ImageParameterKeys.maxKey,
            ArgumentValue.GraphQLOptionalInputValue(true)
        )
        val t39 = Argument(
            ImageParameterKeys.transparentKey,
            ArgumentValue.GraphQLOptionalInputValue(true)
        )
        val t42 = Argument(
            ImageParameterKeys.widthKey,
            ArgumentValue.GraphQLOptionalInputValue(1024)
        )
        val t44 = listOf(t33, t36, t39, t42)
        val t46 = listOf(FieldSelection(
            "cdnUrl", t31, null,
            emptyList(), t44, emptyList()))
        val t49 = FieldSelection(
            "title", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList())
        val t52 = FieldSelection(
            "content", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList())
        // In the text-with-image block, image selects cdnUrl directly with the four literal
        // arguments, instead of going through the Image fragment and the default selections that
        // specialistImage uses.
        val t56 = FieldSelection(
            "image",
            ImageParameterKeys.imageKey, null, emptyList(),
            emptyList(), t46)
        val t58 = listOf(
            t49, t52, t56)
        val t61 = FieldSelection(
            "title", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList())
        // youtubeId is non-null, so each video block carries an id string.
        val t64 = FieldSelection(
            "youtubeId", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList())
        val t66 = listOf(t61, t64)
        // A single __typename leads the block list so each block reports its concrete type. Each
        // of the four fragments after it lists exactly one possible type.
        val t68 = FieldSelection(
            "__typename", TypeHelper.nonNull(StringScalarTypes.type), null,
            emptyList(), emptyList(), emptyList())
        val t70 = listOf("IntroductionWithSpecialistBlock")
        val t72 = InlineFragment(
            typeCondition = "IntroductionWithSpecialistBlock",
            possibleTypes = t70, emptyList(),
            t19)
        val t74 = listOf("PropertyExplanationTextBlock")
        val t76 = InlineFragment(
            typeCondition = "PropertyExplanationTextBlock",
            possibleTypes = t74, emptyList(),
            t27)
        val t78 = listOf("PropertyExplanationTextImageBlock")
        val t80 = InlineFragment(
            typeCondition = "PropertyExplanationTextImageBlock",
            possibleTypes = t78, emptyList(),
            t58)
        val t82 = listOf("PropertyExplanationVideoBlock")
        val t84 = InlineFragment(
            typeCondition = "PropertyExplanationVideoBlock",
            possibleTypes = t82, emptyList(),
            t66)
        // Supporting a new block type needs its own field list and an InlineFragment in this list.
        // A block of a type with no fragment still returns its __typename.
        val t86 = listOf(
            t68, t72, t76,
            t80, t84)
        // Types wrap inside out: a non-null block, a list of those, then a non-null list. In
        // GraphQL notation this is [Block!]!, so neither the list nor any of its entries may be
        // null.
        val t89 = TypeHelper.nonNull(PropertyExplanationBlockKey.key)
        val t91 = TypeHelper.list(t89)
        val t93 = TypeHelper.nonNull(t91)
        val t94 = FieldSelection(
            "blocks", t93, null,
            emptyList(), emptyList(), t86
        )
        val t95 = listOf(t94)
        val t99 = PropertyExplanationArticleKey.key
        val t101 = QueryParameterKeys.productTypeIdKey
        val t106 = VariableRef("productTypeId")
        val t109 = ArgumentValue.GraphQLOptionalInputValue(t106)
        // The two arguments are built directly with Argument and gathered in t126. The operation
        // must declare variables named productTypeId and propertyId.
        val t111 = Argument(t101, t109)
        val t113 = QueryParameterKeys.propertyIdKey
        val t118 = VariableRef("propertyId")
        val t122 = ArgumentValue.GraphQLOptionalInputValue(t118)
        val t124 = Argument(t113, t122)
        val t126 = listOf(t111, t124)
        val t128 = listOf(FieldSelection(
            "propertyExplanationArticle", t99,
            null, emptyList(), t126, t95))
        imageSelections = t8
        introductionWithSpecialistBlockSelections = t19
        propertyExplanationTextBlockSelections = t27
        cdnUrlSelections = t46
        propertyExplanationTextImageBlockSelections = t58
        propertyExplanationVideoBlockSelections = t66
        blockUnionSelections = t86
        blocksSelections = t95
        propertyExplanationArticleSelections = t128
    }
}
