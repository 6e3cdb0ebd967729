/*
 * Gives dagger.android's AndroidSupportInjection the name FragmentInjector in app.di.
 */
package app.di

typealias FragmentInjector = dagger.android.support.AndroidSupportInjection
