/*
 * Holds a shared ProcessTextLauncher and a function that lists the activities accepting
 * ACTION_PROCESS_TEXT for plain text.
 */
package app.processtext

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

object SharedInstances {
    val sharedDispatcher: (Context) -> List<ResolveInfo> = { context ->
        context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
            0,
        )
    }
    val sharedInstance = ProcessTextLauncher()
}
