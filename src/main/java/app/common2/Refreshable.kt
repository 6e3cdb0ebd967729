/*
 * Contract for anything that can be asked to refresh itself.
 */
package app.common2

interface Refreshable {
    fun refresh()
}
