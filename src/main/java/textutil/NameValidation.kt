package textutil

/**
 * Whether a typed visitor name can be sent with a store visit (the visit name screen's confirm
 * button follows it): the tree states no rule beyond a name being there, so any text that is not
 * blank is one.
 */
fun String?.isValidName(): Boolean = !isNullOrBlank()
