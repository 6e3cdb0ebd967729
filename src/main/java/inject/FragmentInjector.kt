/*
 * Dagger's fragment injector, AndroidSupportInjection, under the name FragmentInjector.
 */
package inject

typealias FragmentInjector = dagger.android.support.AndroidSupportInjection
