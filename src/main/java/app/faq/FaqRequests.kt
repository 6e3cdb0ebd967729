package app.faq

/** The FAQ use case and its request under the names my contracts' view model gives them. */
typealias GetFaqUseCase = faq.domain.GetFaqUseCase

/** A request for the FAQ topic [contentId]. */
fun FaqRequest(contentId: String) = faq.model.FaqRequest(faqId = contentId)
