/*
 * Converts an order's delivery description into a DeliveryDescription, replacing each null text
 * part with an empty string.
 */
package app.di.modules

import app.order2.DeliveryDescription
import app.product.graphql.OrderStatusElement2 as OrderStatusElementData

// Yields null when there is no description or every part of it is blank.
fun OrderStatusElementData.DeliveryDescription?.toAddress() =
    if (this != null) {
        val a = description ?: ""
        val b = htmlDescription ?: ""
        val c = subDescription ?: ""
        val d = htmlSubDescription ?: ""
        // Whitespace-only text counts as blank, so a description of " " with every other part null
        // still yields null.
        if (a.isNotBlank() || b.isNotBlank() || c.isNotBlank() || d.isNotBlank()) {
            DeliveryDescription(
                description = a,
                htmlDescription = b,
                subDescription = c,
                htmlSubDescription = d,
            )
        } else {
            null
        }
    } else {
        null
    }
