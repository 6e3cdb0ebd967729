/*
 * Models whether something is present and whether it is optional, together with a PresenceState.
 * The constructor rejects any instance that is flagged both present and optional. A subclass marks
 * unspecified values, and the companion holds a shared UNSPECIFIED instance plus three private
 * presets.
 */
package app.presence

open class Presence(
    val isPresent: Boolean,
    val isOptional: Boolean,
    code: Int,
    val state: PresenceState)
{
    init
    {
        // require throws IllegalArgumentException only when both flags are true, so Presence(true,
        // true, ...) fails while the other three flag pairs pass.
        require(!(isPresent && isOptional))
    }

    enum class PresenceState
    {
        PRESENT, ABSENT, PRESENT_OPTIONAL, ABSENT_OPTIONAL,
    }

    class UnspecifiedPresence(
        present: Boolean,
        optional: Boolean,
        code: Int,
        state: PresenceState)
        : Presence(present, optional, code, state)

    companion object
    {
        val UNSPECIFIED = UnspecifiedPresence(false, false, -1, PresenceState.PRESENT)
        private val Present = Presence(true, false, -1, PresenceState.PRESENT)
        private val PresentOptional = Presence(false, true, 76, PresenceState.PRESENT)
        private val AbsentOptional = Presence(false, true, 64, PresenceState.PRESENT)
    }
}
