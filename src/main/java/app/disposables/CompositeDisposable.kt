/*
 * Makes RxJava 3's CompositeDisposable available from the app.disposables package.
 */
package app.disposables

typealias CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable
