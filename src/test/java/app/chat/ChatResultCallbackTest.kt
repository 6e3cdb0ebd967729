/*
 * Checks that ChatResultCallback resumes the continuation it is given from a completed Play
 * services Task. It resumes with the task's result, with its exception, or by cancelling the
 * caller.
 */
package app.chat

import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatResultCallbackTest {
    /**
     * The Tasks helpers return tasks that are already complete, so onComplete can be called at
     * once. runBlocking then waits until the continuation is resumed.
     */
    private fun await(task: com.google.android.gms.tasks.Task<Any?>): Any? = runBlocking {
        suspendCancellableCoroutine<Any?> { ChatResultCallback(it).onComplete(task) }
    }

    @Test
    fun completedTaskResumesWithItsResultAndFailedOneWithItsException() {
        assertEquals("token", await(Tasks.forResult("token")))
        val error = runCatching { await(Tasks.forException(IllegalStateException("denied"))) }.exceptionOrNull()
        assertEquals("denied", (error as IllegalStateException).message)
    }

    @Test(expected = CancellationException::class)
    fun cancelledTaskCancelsTheCaller() {
        await(Tasks.forCanceled())
    }
}
