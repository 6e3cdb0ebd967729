/*
 * A second name for app.common2.BaseViewModel, both type parameters passed through.
 */
package viewmodel

typealias ContentViewModel<VS, S> = app.common2.BaseViewModel<VS, S>
