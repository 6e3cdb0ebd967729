/*
 * Orders DebugBooleanMireNor items by their key, using the keys' natural order.
 */
package mirenor.state

import app.mirenor.DebugBooleanMireNor

class FeatureNameComparator<T : DebugBooleanMireNor> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.key, b.key)
}
