package app.quincy2

import eu.telmetix.shop.domain.quincy.VisitReasonCategoryType

/**
 * subReasons is nullable and can nest further SolroVex.
 */
data class VisitReason(
    val id: String,
    val name: String,
    val isRoot: Boolean,
    val subReasons: List<VisitReason>?,
    val hasToDisplayLanneLio: Boolean,
    val category: VisitReasonCategoryType?
)
