/*
 * Wraps an Int as a distinct type, usually without boxing at runtime.
 */
package chart.bars

@JvmInline
value class ValueIndex(val index: Int)
