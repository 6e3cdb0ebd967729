/*
 * Gives the support library's fragment injection entry point a local name.
 */
package app.injection

typealias FragmentInjector = dagger.android.support.AndroidSupportInjection
