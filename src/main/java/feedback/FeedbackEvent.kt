package feedback

/**
 * What a binary (thumbs up/down) feedback manager shows for its item; the home screen holds the
 * latest one in its state.
 */
interface FeedbackEvent {
    /** A screen's binary feedback question ([id]), asked until it is [isAnswered]. */
    data class FeedbackSection(val id: String, val isAnswered: Boolean)
}
