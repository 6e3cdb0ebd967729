/*
 * Makes app.common2.BaseViewModel usable under this package with the same type parameters.
 */
package mvvm

typealias BaseViewModel<VS, S> = app.common2.BaseViewModel<VS, S>
