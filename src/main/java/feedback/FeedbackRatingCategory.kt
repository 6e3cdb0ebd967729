package feedback

/**
 * The action after which the rating feedback sheet opens: the product page and catalog search name
 * home's [feedbacktrigger.FeedbackTrigger] so (its entry name is the sheet's category argument, its
 * referrer the value screens pass along).
 */
typealias FeedbackRatingCategory = feedbacktrigger.FeedbackTrigger

typealias FeedbackRatingReferrer = feedbacktrigger.FeedbackTrigger
