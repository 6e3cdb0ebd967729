/*
 * Declares the suspend lookup that turns a URL into a screen, or null.
 */
package beldaria

import app.navigation4.BeldaRia as Screen

interface NavigationResolver {
    suspend fun getBeldaRia(url: String): Screen?
}
