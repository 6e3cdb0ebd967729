/*
 * Takes the OperationExecutor built by ContentProviderFactory and runs executeRest with a
 * transformer that maps a String to its length. One test checks how thrown HTTP errors become
 * Result.Failure lists, depending on the status code. The other checks that a call that throws is
 * tried again and its later value is mapped into Result.Success.
 */
package app.provider2

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import eu.telmetix.shop.common.domain.errors.UnknownApiThrowable
import kotlinx.coroutines.runBlocking
import networking.SuspendTransformer
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class OperationExecutorTest {
    // Built as the graph's content provider factory builds it.
    private val executor = ContentProviderFactory().get() as OperationExecutor
    /**
     * Maps a response to its length, so four becomes 4.
     */
    private val transform = SuspendTransformer<String, Int> { it.length }

    @Test
    fun `a REST call refused with 401 reports the unauthenticated user, other HTTP codes an unknown API error`() {
        // Retrofit HttpExceptions with empty bodies; only the status code differs between the two.
        val unauthorized = HttpException(Response.error<String>(401, "".toResponseBody()))
        val serverError = HttpException(Response.error<String>(500, "".toResponseBody()))

        val first = runBlocking { executor.executeRest({ throw unauthorized }, transform) }
        val second = runBlocking { executor.executeRest({ throw serverError }, transform) }

        assertEquals(Result.Failure(listOf(UnauthenticatedUserThrowable)), first)
        // A code other than 401 wraps the exception's string form in UnknownApiThrowable.
        assertEquals(Result.Failure(listOf(UnknownApiThrowable(serverError.toString()))), second)
    }

    @Test
    fun `a failed REST call is retried and its later answer mapped`() {
        var calls = 0

        val result = runBlocking {
            // With the four trailing arguments, the first call throws and the second returns
            // "four", so calls ends at 2.
            executor.executeRest({ if (calls++ == 0) throw IllegalStateException("offline") else "four" }, transform, 1, 1, 2, 2)
        }

        assertEquals(2, calls)
        assertEquals(Result.Success(4, null), result)
    }
}
