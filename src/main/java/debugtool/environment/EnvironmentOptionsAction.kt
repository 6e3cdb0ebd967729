/*
 * Action the view model posts once a chosen environment is ready.
 */
package debugtool.environment

import app.common2.BuildType

internal sealed class EnvironmentOptionsAction {

  data class NotifyNewOptionSelected(val newEnvironmentSelected: BuildType) : EnvironmentOptionsAction()
}
