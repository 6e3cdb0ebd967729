/*
 * Exposes Dagger's AndroidSupportInjection, which injects fragments, as FragmentInjector here.
 */
package injection

typealias FragmentInjector = dagger.android.support.AndroidSupportInjection
