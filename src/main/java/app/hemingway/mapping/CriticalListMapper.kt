/*
 * Builds a CriticalList from a critical-list query result. The article's critical blocks are
 * passed through, and every block whose typename matches none of the block fragments this mapper
 * knows is reported as unknown.
 */
package app.hemingway.mapping

import app.hemingway.domain.CriticalList
import app.util.requireField
import eu.telmetix.shop.dynamicpage.SelreTecCriticalListByRelativeUrlQuery
import networking.SuspendTransformer

class CriticalListMapper : SuspendTransformer<SelreTecCriticalListByRelativeUrlQuery.Data, CriticalList> {
    override suspend fun transform(
        input: SelreTecCriticalListByRelativeUrlQuery.Data
    ): CriticalList {
        val sitemapNode = input.sitemapNodeByRelativeUrl
        requireField(sitemapNode, SelreTecCriticalListByRelativeUrlQuery.Data::sitemapNodeByRelativeUrl)
        val blocktypes = sitemapNode.article?.blocks?.map { it.typename }
        // For each block, the typename of the first non-null known fragment is taken; blocks with
        // no known fragment add nothing.
        val filteredBlocktypes = sitemapNode.article?.blocks?.mapNotNull {

            it.visualEntrancesBlock?.typename ?:
            it.textImageBlock?.typename ?:
            it.headerPropositionBlock?.typename ?:
            it.imageEntrancesBlock?.typename ?:
            it.productRowBlock?.typename ?:
            it.pillsBlock?.typename ?:
            it.textVideoBlock?.typename ?:
            it.detailedVisualEntrancesBlock?.typename ?:
            it.garleVoBlock?.typename ?:
            it.faqBlock?.typename ?:
            it.eyeCatchersBlock?.typename ?:
            it.introductionTextBlock?.typename ?:
            it.articleListBlock?.typename

        } ?: emptyList()
        // Keeps duplicates and order: typenames [A, B, C] with only A and C matched give [B]. No
        // article or no blocks gives an empty list.
        val unknownBlockTypes = blocktypes?.filter { blocktype ->
            filteredBlocktypes.none { it == blocktype }
        } ?: emptyList()

        return CriticalList(
            criticalBlocks = sitemapNode.article?.criticalBlocks ?: emptyList(),
            unknownBlocks = unknownBlockTypes
        )
    }
}
