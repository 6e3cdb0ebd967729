/*
 * Open chart config: enabled flag subclasses may override, optional label, values array.
 */
package chart.bars

open class BarConfig(open val enabled: Boolean, val label: String?, vararg val values: Double)
