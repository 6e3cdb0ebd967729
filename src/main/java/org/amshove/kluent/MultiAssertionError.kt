/*
 * An AssertionError carrying a fixed message and the list of underlying assertion failures.
 */
package org.amshove.kluent

internal class MultiAssertionError(
        override val message: String,
        val causes: List<AssertionError>
) : AssertionError()
