package faq.model

/** Asks for the FAQ of one topic: [faqId] is the topic's id. */
data class FaqRequest(val faqId: String)
