/*
 * Builds a new DeeplinkViewModel.Content.Builder, constructed with 0, on every call.
 */
package app.builders

import deeplink.DeeplinkViewModel

object BuilderFactory {
    @JvmStatic
    fun createBuilder(): DeeplinkViewModel.Content.Builder = DeeplinkViewModel.Content.Builder(0)
}
