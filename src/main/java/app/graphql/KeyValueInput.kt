package app.graphql

/**
 * One condition of a filter (the schema's KeyValueInput): the comparison [key] and the [value]
 * that a field is compared with, sent as any JSON value.
 */
data class KeyValueInput(
    val key: ComparisonOperator,
    val value: Any,
)

/** The conditions of an order status element filter, written by the same input adapter. */
typealias OrderStatusElementConditionInput = KeyValueInput

/** The conditions of an order summary filter, written by the same input adapter. */
typealias FilterCondition = KeyValueInput
