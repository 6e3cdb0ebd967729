package app.request2

/** Identifiable carrying just a String id. */
class StringIdentified(
    override val id: String,
) : Identifiable
