/*
 * Callback contract for being handed a build's name as a string.
 */
package app.common2

interface BuildListener {
    fun onBuildName(buildName: String)
}
