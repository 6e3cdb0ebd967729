package appstore

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's page in the Play Store app, by the app's package name.
 */
class AppStoreLinkerImpl(private val context: Context) : AppStoreLinker {
    override fun storeIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
}
