/*
 * Declares a two-method contract: perform runs an action and resolve returns StyleProviders.
 */
package app.theme12

import progressstyle.ProgressIndicatorStyles.StyleProviders

interface ActionHandler {

    fun perform()

    fun resolve(): StyleProviders
}
