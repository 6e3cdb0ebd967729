/*
 * Checks how the customer's order-status query writes its filter variable, both when it is present
 * and when it is absent.
 */
package accessory.query

import app.analytics.core.ArgumentValue
import app.graphql.ComparisonOperator
import app.graphql.KeyValueInput
import app.graphql.OrderStatusElementField
import app.graphql.OrderStatusElementFilterFieldInput
import app.graphql.OrderStatusElementsInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.variablesJson
import org.junit.Assert.assertEquals
import org.junit.Test

class GetOrderStatusElementByCustomerIdQueryTest {
    @Test
    fun theFilterIsWrittenAsTheQueryVariables() {
        val pickUp = OrderStatusElementFilterFieldInput(
            OrderStatusElementField.ShipmentMethod,
            listOf(KeyValueInput(ComparisonOperator.EQ, "Pickup")),
        )
        // The filter holds one condition: the shipment method must equal Pickup.
        val filter = OrderStatusElementsInput(filters = ArgumentValue.b_2(listOf(pickUp)))

        // The condition is written as a name plus a conditions list, with the operator under key.
        assertEquals(
            """{"filter":{"filters":[{"name":"ShipmentMethod","conditions":[{"key":"EQ","value":"Pickup"}]}]}}""",
            GetOrderStatusElementByCustomerIdQuery(ArgumentValue.b_2(filter)).variablesJson(CustomScalarAdapters.Empty),
        )
        // An Absent filter is left out entirely, giving an empty object rather than a null filter.
        assertEquals("{}", GetOrderStatusElementByCustomerIdQuery(ArgumentValue.Absent).variablesJson(CustomScalarAdapters.Empty))
    }
}
