/*
 * Checks that TextBlockView disposes the contents of its disposables container when its child
 * views are removed, using an empty Disposable as a probe.
 */
package app.presentation.compose

import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextBlockViewTest {
    @Test
    fun removingTheBlocksContentDisposesItsClickSubscriptions() {
        val view = TextBlockView(RuntimeEnvironment.getApplication())
        val clicks = Disposable.empty()
        view.disposables.add(clicks)
        assertFalse(clicks.isDisposed)

        // removeAllViews alone must cause the disposal; no detach or lifecycle call is made.
        view.removeAllViews()

        assertTrue(clicks.isDisposed)
    }
}
