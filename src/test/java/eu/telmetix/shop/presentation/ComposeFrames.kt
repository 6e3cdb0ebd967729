package eu.telmetix.shop.presentation

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) lives as long as the test JVM's sandbox, but the main
 * looper's queue and the choreographer are cleared between tests. A test that ends while the dispatcher waits for
 * its posted frame or trampoline callback leaves it marked as scheduled with nothing posted: it never posts again,
 * and no later test recomposes. AppTestRunner calls [resume] before each test: the dropped callbacks are posted again.
 */
object ComposeFrames {
    @JvmStatic
    fun resume() {
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        if (ui.choreographer !== choreographer) ReflectionHelpers.setField(ui.choreographer, "mFrameScheduled", false)
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) Handler(Looper.getMainLooper()).post(callback as Runnable)
    }
}
