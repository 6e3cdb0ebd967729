/*
 * Maps a URI opened from a web view to an in-app destination.
 */
package app.webview

import android.content.Context
import android.net.Uri

interface NavigationDetector {
    fun resolve(context: Context, uri: Uri): NavigationTarget
}
