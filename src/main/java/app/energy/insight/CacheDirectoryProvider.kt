/*
 * Picks its result by kind: 0 returns the wrapped provider's result cast to ViewModelStoreOwner,
 * while other kinds return the context's cache directory after mkdirs.
 */
package app.energy.insight

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import java.io.File

internal class CacheDirectoryProvider(
    private val kind: Int,
    private val thiz: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> (thiz as ReceiverParametersProvider).invoke() as ViewModelStoreOwner

        else -> (thiz as Context).run {
            checkNotNull<File>(cacheDir) { "cacheDir == null" }.apply { mkdirs() }
        }
    }
}
