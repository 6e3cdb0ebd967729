/*
 * Adds one entry to the window for each activity that handles text processing. Each entry is
 * labelled with the activity's name, indexed in query order, and backed by a ProcessTextTask
 * carrying the request. Nothing is added when u1_2.c(requestType) is true, when the label is
 * empty, or when no activity matches.
 */
package app.processtext

import android.content.Context
import android.content.pm.ResolveInfo
import k3.u1_2
import v0.a_2
import w0.e_2
import w0.g_2

internal object AppChooserBuilder {
    fun populateAppChooser(
        window: a_2,
        context: Context,
        isRequestReadOnly: Boolean,
        label: String,
        requestType: Long
    ) {
        if (u1_2.c(requestType) || label.isEmpty()) {
            return
        }

        val pm = context.packageManager
        val supportedActivities: List<ResolveInfo> =
            SharedInstances.sharedDispatcher(context)
        if (supportedActivities.isEmpty()) {
            return
        }
        with(window.a) {
            // The same g_2.b item is added before and after the entries, so they sit between two
            // matching items.
            g(g_2.b)
            supportedActivities.forEachIndexed { index, option ->
                g(
                    e_2(
                        w0.a_2(index),
                        option.loadLabel(pm).toString(),
                        0,
                        ProcessTextTask(
                            context,
                            option,
                            isRequestReadOnly,
                            label,
                            requestType
                        )
                    )
                )
            }
            g(g_2.b)
        }
    }
}
