// Stand-in for Urban Airship's JSON extension functions (served by no registry).
package com.urbanairship.json

/**
 * The field's value as T; throws JsonException when the field is missing, null or of another
 * type.
 */
@Throws(JsonException::class)
inline fun <reified T> JsonMap.requireField(key: String): T {
    val field = get(key) ?: throw JsonException("Missing required field: '$key'")
    val value = field.value ?: throw JsonException("Missing required field: '$key'")
    val converted: Any? = when (T::class) {
        String::class -> value as? String
        Boolean::class -> value as? Boolean
        Long::class -> (value as? Number)?.toLong()
        Int::class -> (value as? Number)?.toInt()
        Double::class -> (value as? Number)?.toDouble()
        JsonMap::class -> value as? JsonMap
        JsonValue::class -> field
        else -> value as? T
    }
    return converted as? T
        ?: throw JsonException("Invalid type '${value.javaClass.simpleName}' for field '$key'")
}
