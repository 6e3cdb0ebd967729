/*
 * Singleton factory that ignores the creation extras and hands the requested class's Java Class
 * object to h72.d, returning its result as the view model.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.ads.h72
import kotlin.reflect.KClass

/**
 * Factory that creates view models from their [KClass].
 */
object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return h72.d(modelClass.java)
    }
}
