/*
 * Records both types, their display strings and the raw values of a failed comparison;
 * @JvmOverloads lets Java callers omit the message.
 */
package org.amshove.kluent.internal

internal class ComparisonFailedException @JvmOverloads constructor(
    val expectedType: Class<*>,
    val actualType: Class<*>,
    val expectedDisplay: String,
    val actualDisplay: String,
    val actual: Any?,
    val expected: Any?,
    override val message: String = "$actualType != $expectedType"
) : RuntimeException()
