package feedback

/**
 * What the binary (thumbs up/down) feedback item reports; HomeIntent.DelegatedIntent
 * .FeedbackBinaryItemIntent carries it to the view model.
 */
interface FeedbackBinaryItem
