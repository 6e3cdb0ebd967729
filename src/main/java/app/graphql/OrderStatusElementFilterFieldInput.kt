/*
 * Pairs one OrderStatusElementField with the condition inputs applied to it.
 */
package app.graphql

data class OrderStatusElementFilterFieldInput(
    val name: OrderStatusElementField,
    val conditions: List<OrderStatusElementConditionInput>,
)
