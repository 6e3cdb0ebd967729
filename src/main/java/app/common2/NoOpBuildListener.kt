/*
 * A BuildListener that ignores every build name it is given.
 */
package app.common2

class NoOpBuildListener : BuildListener {
    override fun onBuildName(buildName: String) {}
}
