/*
 * Neighbour pointers for one set element; Empty means no neighbour.
 */
package app.collections

import app.counter.Empty

public class Links(public val prev: Any?, public val next: Any?) {
    public constructor(): this(Empty, Empty)
}
