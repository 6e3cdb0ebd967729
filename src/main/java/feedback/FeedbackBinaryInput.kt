package feedback

/** The answer to a binary (thumbs up/down) feedback question. */
enum class FeedbackBinaryInput {
    POSITIVE,
    NEGATIVE,
}
