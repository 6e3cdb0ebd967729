/*
 * Maps each product label kind to the raw string the schema uses, and every raw string here is the
 * same as its entry's name.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class ProductLabelType(val rawValue: kotlin.String) {
    Text("Text"),
    PreOrder("PreOrder"),
    ActionPrice("ActionPrice"),
    Image("Image"),
    ManufacturerIcon("ManufacturerIcon"),
    CoolbluesChoice("CoolbluesChoice"),
    CoolbluesGreenChoice("CoolbluesGreenChoice"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists every entry except UNKNOWN__, so the schema enum has seven values while the Kotlin
         * enum has eight.
         */
        val type = GraphQLEnumType(
            "ProductLabelType",
            listOf(
                "Text",
                "PreOrder",
                "ActionPrice",
                "Image",
                "ManufacturerIcon",
                "CoolbluesChoice",
                "CoolbluesGreenChoice"
            )
        )
    }
}
