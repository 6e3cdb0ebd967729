/*
 * Exercises OperationExecutor in four ways: mapping GraphQL errors by their code extension,
 * retrying a call that throws, ending as Result.Empty on cancellation, and turning a response
 * without data into a Failure of mapped errors. transform only stringifies the data and is shared
 * by the execute tests.
 */
package networking

import accessory.query.ProductTypesQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.api.Operation
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import eu.telmetix.shop.common.domain.errors.UnknownApiThrowable
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.IOException
import java.util.concurrent.CancellationException

class OperationExecutorTest {
    private val executor = OperationExecutor()
    private val transform = SuspendTransformer<Operation.Data, String> { it.toString() }

    @Test
    fun graphqlErrorsAreMappedByTheirCodeExtension() {
        // The fourth constructor argument is the extensions map; its "code" entry drives the
        // mapping.
        val unauthenticated = Error("login first", null, null, mapOf("code" to "UNAUTHENTICATED"), null)
        val otherCode = Error("not allowed", null, null, mapOf("code" to "FORBIDDEN"), null)
        val noCode = Error("boom", null, null, null, null)

        // mapErrors is an extension declared inside OperationExecutor, so it can only be called in
        // the executor's scope.
        val errors = with(executor) { listOf(unauthenticated, otherCode, noCode).mapErrors() }

        // UNAUTHENTICATED maps to the shared singleton, checked by identity. Other codes, or no
        // code at all, become an UnknownApiThrowable built from the error's toString.
        assertSame(UnauthenticatedUserThrowable, errors[0])
        assertEquals(UnknownApiThrowable(otherCode.toString()), errors[1])
        assertEquals(UnknownApiThrowable(noCode.toString()), errors[2])
    }

    @Test
    fun aFailingCallIsRetriedUntilNoRetriesRemainThenReportsItsError() {
        val failure = IOException("offline")
        var calls = 0

        val result = runBlocking {
            // The block counts each attempt and always throws the same IOException.
            executor.execute<Operation.Data, String>({ calls++; throw failure }, transform, 2, 1, 2, 2)
        }

        // With these settings the call runs three times: the first attempt plus two retries.
        assertEquals(3, calls)
        // The Failure holds the thrown exception once, not once per attempt.
        assertEquals(Result.Failure(listOf(failure)), result)
    }

    @Test
    fun aCancelledCallEndsEmpty() {
        val result = runBlocking {
            // A CancellationException is not reported as a failure.
            executor.executeDefault<Operation.Data, String>({ throw CancellationException("left") }, transform)
        }

        assertSame(Result.Empty, result)
    }

    @Test
    fun anOperationWhoseResponseHasNoDataFailsWithItsMappedGraphqlErrors() {
        // The interceptor answers every request locally with HTTP 200, null data and one
        // UNAUTHENTICATED error, so no network is used.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":null,"errors":[{"message":"login first","extensions":{"code":"UNAUTHENTICATED"}}]}"""
                    .toResponseBody("application/json".toMediaType())).build()
        }.build()
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()

        val result = runBlocking { executor.executeDefault({ client.executeQuery(ProductTypesQuery("st-1")) }, transform) }

        // The response error goes through the same code mapping as mapErrors and ends as the
        // singleton.
        assertEquals(Result.Failure(listOf(UnauthenticatedUserThrowable)), result)
    }
}
