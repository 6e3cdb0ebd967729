/*
 * Builds an error naming the properties found null. For a, b and c the message reads Properties
 * [a, b,c] of the reference's owner, or Unknown owner, should not be null.
 */
package eu.telmetix.shop.common.domain.errors

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty

class NullDataThrowable : Throwable {

    constructor() : super()

    constructor(property: KProperty<*>, vararg properties: KProperty<*>) : super(
        "Properties [" + property.name +
            (if (properties.isNotEmpty()) ", " else "") +
            properties.joinToString(",") { it.name } +
            "] of " + ((property as? CallableReference)?.owner ?: "Unknown owner") +
            " should not be null"
    )
}
