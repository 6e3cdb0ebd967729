/*
 * Event carrying the environment the user tapped, passed to handleOptionTapped.
 */
package debugtool.environment

import app.common2.BuildType

internal sealed class EnvironmentOptionsEvent {

  data class OptionClicked(val environment: BuildType) : EnvironmentOptionsEvent()
}
