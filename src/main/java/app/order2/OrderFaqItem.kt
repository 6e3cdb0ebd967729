/*
 * Holds one question and its answer for order FAQs.
 */
package app.order2

data class OrderFaqItem(
    val question: String,
    val answer: String
)
