package topics

/**
 * A topic; it carries no state, so comparing it to another topic, hashing it
 * and printing it all fail.
 */
class Topic {
    /**
     * Identity is the only comparison that returns true without touching the topic's state.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Any other Topic throws here, and a non-Topic returns false.
        if (other is Topic) throw NullPointerException()
        return false
    }

    public override fun hashCode(): kotlin.Int {
        throw NullPointerException()
    }

    public override fun toString(): kotlin.String {
        throw NullPointerException()
    }
}
