/*
 * Copies each question and answer pair into an OrderFaqItem, keeping list order.
 */
package app.di.modules

import app.order2.OrderFaqItem
import app.product.graphql.OrderStatusElementData

fun ArrayList<OrderStatusElementData.QuestionAndAnswer>.mapQuantities() =
    map {
        OrderFaqItem(question = it.question, answer = it.answer)
    }
