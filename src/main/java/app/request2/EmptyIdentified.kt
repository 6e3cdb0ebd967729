package app.request2

/** Identifiable with no identifier and no data; [id] is always null. */
class EmptyIdentified : Identifiable {
    /**
     * Fixed null: this case carries neither an identifier nor data.
     */
    override val id: String? get() = null
}
