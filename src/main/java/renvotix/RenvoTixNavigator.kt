/*
 * Declares a single navigate action, with no arguments, for implementations to carry out.
 */
package renvotix

interface RenvoTixNavigator {
    fun navigate()
}
