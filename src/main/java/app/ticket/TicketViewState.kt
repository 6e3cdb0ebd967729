package app.ticket

/**
 * The check-in's ticket on the in-store screen, as its lowered lambdas read it: the fact
 * ([factText], the visitor's welcome) and slogan, its [title] (the store's directions, or what the
 * visit is for once done), the directions of the queue's details, whether the visit is over, and
 * how many visitors wait before ([customersBefore], while the queue's place is known).
 */
data class TicketViewState(
    val factText: String,
    val sloganText: String,
    val title: String,
    val directions: String?,
    val isDone: Boolean,
    val customersBefore: String? = null,
)
