/*
 * Selects a price point: consumerPrice as a nullable float and priceDateTime as a nullable string,
 * both under their own names.
 */
package app.contract

import app.graphql.FloatScalarType
import app.graphql.StringScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object PriceFields {
    val PRICE_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "consumerPrice",
                FloatScalarType.typeDescriptor,
            ).build(),
            CompiledField.Builder("priceDateTime", StringScalarTypes.type).build(),
        )

    // PRICE_FIELDS under the names that other files give it.
    val selections get() = PRICE_FIELDS
}
