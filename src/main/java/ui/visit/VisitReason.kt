package ui.visit

/**
 * A reason for a store visit as the visit screens show it, with the reasons below it; category
 * says which visits lead to a direct purchase or an order pick-up.
 */
data class VisitReason(
    val id: String,
    val name: String,
    val subReasons: List<VisitReason>?,
    val displayLanneLio: Boolean,
    val category: VisitCategory?,
) {

    enum class VisitCategory {
        DIRECT_PURCHASE,
        PICK_UP_ORDER,
    }
}
