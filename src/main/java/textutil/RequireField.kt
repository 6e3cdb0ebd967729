package textutil

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlin.reflect.KProperty

/**
 * Checks that a response field the mapping needs is present: returns when [value] is non-null
 * (and the caller may use it as such) and otherwise throws, naming [field].
 */
@OptIn(ExperimentalContracts::class)
fun <T : Any> requireField(value: T?, field: KProperty<*>) {
    contract { returns() implies (value != null) }
    if (value == null) {
        throw IllegalStateException("Missing required field '${field.name}'")
    }
}
