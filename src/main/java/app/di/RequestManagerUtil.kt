/*
 * Creates the Disposable for an image request. For a view target, it finds the RequestManager
 * stored in the view's tag, or creates and attaches one. It then either reuses the existing
 * delegate on a main-thread restart, or cancels the current job and installs a new
 * RequestDelegate. Other targets get the result of ra2(job).
 */
package app.di

import android.os.Looper
import app.bitmap.Disposable
import app.bitmap.ImageRequest
import app.bitmap.RequestDelegate
import app.bitmap.RequestManager
import app.bitmap.ViewTarget
import com.google.android.gms.internal.ads.ra2
import eu.telmetix.shop.R
import um1.m0_2

object RequestManagerUtil {
    fun createDisposable(request: ImageRequest, job: m0_2): Disposable {
        val target = request.target

        if (target is ViewTarget<*>) {
            val view = target.view

            var requestManager = view.getTag(R.id.coil3_request_manager) as? RequestManager

            if (requestManager == null) {

                // Double-checked under the view's lock, so two threads cannot each create and
                // register a manager. The attach listener is added before the tag is set.
                synchronized(view) {
                    requestManager = view.getTag(R.id.coil3_request_manager) as? RequestManager

                    if (requestManager == null) {
                        requestManager = RequestManager(view)
                        view.addOnAttachStateChangeListener(requestManager!!)
                        view.setTag(R.id.coil3_request_manager, requestManager)
                    }
                }
            }

            val viewTargetDisposable = requestManager!!
            viewTargetDisposable.let { viewTargetDisposable ->
                synchronized(viewTargetDisposable) {
                    // A restart on the main thread reuses the existing delegate with the new job
                    // and clears the flag, so each restart reuses the delegate only once.
                    viewTargetDisposable.delegate?.let { delegate ->
                        if (Looper.myLooper() == Looper.getMainLooper() && viewTargetDisposable.isRestart) {
                            viewTargetDisposable.isRestart = false
                            delegate.job = job
                            return delegate
                        }
                    }

                    // Otherwise any job the manager tracks is cancelled and cleared before the new
                    // delegate replaces the old one.
                    viewTargetDisposable.currentJob?.cancel(null)
                    viewTargetDisposable.currentJob = null
                    val newDelegate = RequestDelegate(viewTargetDisposable.view, job)
                    viewTargetDisposable.delegate = newDelegate

                    return newDelegate

                }
            }
        }
        return ra2(job)
    }
}
