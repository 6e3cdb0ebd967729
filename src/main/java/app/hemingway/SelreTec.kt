/*
 * Holds a typed page result with an id, type, title and a list of blocks.
 */
package app.hemingway

import app.analytics.core.GraphQlFragment as GraphQlModels
import app.graphql.SelreTecType
import java.util.ArrayList

/**
 * blocks is an ArrayList, so its contents can change after construction, and that also changes
 * equals and hashCode.
 */
data class SelreTec(
    val id: String,
    val type: SelreTecType,
    val title: String,
    val blocks: ArrayList<Block>
) : GraphQlModels.GraphQlData {
    /**
     * Each block carries its __typename and nine nullable fields, one per block type, any of which
     * may be null.
     */
    data class Block(
        val __typename: String,
        val textImageBlocks: TextImageBlocks?,
        val headerBlocks: HeaderBlocks?,
        val textBlocks: TextBlocks?,
        val textImageXBlocks: TextImageXBlocks?,
        val specialistFooterBlocks: SpecialistFooterBlocks?,
        val textVideoBlocks: TextVideoBlocks?,
        val imageXEntranceBlock: ImageXEntranceBlock?,
        val pillsBlock: PillsBlock2?,
        val faqBlock: FaqBlock2?
    )
}
