/*
 * Stateless bar; not a data class, so two instances never compare equal.
 */
package chart.bars

class EmptyBar : BarItem
