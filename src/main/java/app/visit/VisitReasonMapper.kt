/*
 * Turns the query's flat list of visit reasons into a tree of VisitReason. getRootSolroVex maps
 * the entries flagged isRoot. mapVisitReason resolves each subReasonId by searching that same list
 * and mapping any match recursively.
 */
package app.visit

import accessory.query.InStoreSolroVexQuery
import ui.visit.VisitReason
import app.graphql.VisitReasonCategory

object VisitReasonMapper {

    /**
     * Sub-reason ids with no match in the list are dropped. When subReasonIds is null, subReasons
     * is null too.
     */
    fun mapVisitReason(visitReason: InStoreSolroVexQuery.VisitReason, solroVex: List<InStoreSolroVexQuery.VisitReason>): VisitReason {
        return VisitReason(
            id = visitReason.id(),
            name = visitReason.name(),
            subReasons = visitReason.subReasonIds()?.map { id ->
                solroVex.find { it.id() == id }?.let { mapVisitReason(it, solroVex) }
            }?.filterNotNull(),
            displayLanneLio = visitReason.displayLanneLio(),
            category = when (visitReason.category()) {
                // Only these two categories are mapped; any other value gives a null category.
                VisitReasonCategory.DirectPurchase -> VisitReason.VisitCategory.DIRECT_PURCHASE
                VisitReasonCategory.PickUpOrder -> VisitReason.VisitCategory.PICK_UP_ORDER
                else -> null
            }
        )
    }

    @Throws(Exception::class)
    fun getRootSolroVex(solroVex: List<InStoreSolroVexQuery.VisitReason>): List<VisitReason> {
        return solroVex.filter { it.isRoot }.map {
            mapVisitReason(it, solroVex)
        }.also {
            // This throws when no entry is flagged root, which includes an empty input list.
            if (it.isEmpty())
                throw Exception("Can't find any root Visit Reason $solroVex")

        }
    }

}
