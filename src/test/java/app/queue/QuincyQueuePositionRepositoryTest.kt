/*
 * Integration test of QuincyQueuePositionRepositoryImpl under the app's own test runner and App
 * graph, talking to a ShopServer started for each test instance. Visits are created through
 * QuincyRepositoryImpl.createCheckIn. checkQueuePosition is then collected in a child coroutine
 * into an unlimited Channel, so each update can be awaited in order with a timeout. Cancels made
 * through cancelVisitQueue must show up as new updates, and the stored position in shared
 * preferences must follow them.
 */
package app.queue

import app.errors.DataErrorHandler
import app.media.QuincyStorage
import app.quincy2.CheckInQuincyQueueDetails
import app.quincy2.QueueDetail
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.presentation.AppTestRunner
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import quincy2.QuincyApolloService
import quincy2.QuincyRepositoryImpl
import shopserver.ShopServer

/**
 * The visitor's place in a store's queue after a check-in, over the app's Apollo client (the
 * QuincyQueue subscription on its WebSocket transport) against the shop server stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class QuincyQueuePositionRepositoryTest {
    private val server = ShopServer.start()
    private val graph = (RuntimeEnvironment.getApplication() as App).appComponent
    /**
     * Uses the same shared preferences the test later reads QUINCY_POSITION_IN_ID from.
     */
    private val storage = QuincyStorage(graph.sharedPreferences())
    /**
     * Built directly from the graph's parts, with a new QuincyQueueStateHolder for each instance.
     */
    private val repository = QuincyQueuePositionRepositoryImpl(
        QuincyQueueService(graph.apiClientProvider.get()),
        DataErrorHandler(graph.logger()),
        QuincyQueueStateHolder(),
        storage,
        graph.logger(),
    )

    @After
    fun stop() = server.stop()

    /**
     * Checks in the given name at store 1 and returns the visit id; the cast fails the test if the
     * call did not succeed.
     */
    private suspend fun checkIn(name: String): String {
        val checkIn = QuincyRepositoryImpl(QuincyApolloService(graph.apiClientProvider.get()), DataErrorHandler(graph.logger()), storage)
            .createCheckIn("1", "shopping", name, "", emptyList())
        @Suppress("UNCHECKED_CAST")
        return ((checkIn as Resource.Success<CheckInQuincyQueueDetails>).data).visitId
    }

    @Test
    fun thePlaceMovesUpWhenAVisitorAheadCancelsAndTheCancelLeavesTheQueue() = runBlocking {
        // The stand-in's store 1 has two visitors waiting already.
        val ahead = checkIn("Anna")
        val visit = checkIn("Bram")
        // UNLIMITED, so send in the collector never suspends while the test waits on other calls.
        val updates = Channel<Resource<QueueDetail>>(Channel.UNLIMITED)
        // Collects in a child of runBlocking, so it must be cancelled at the end or runBlocking
        // would keep waiting for it.
        val following = launch { repository.checkQueuePosition(visit).collect { updates.send(it) } }

        // With Anna checked in first, Bram's first update puts him at place 3.
        assertEquals(Resource.Success(QueueDetail("3", QueueDetail.QueueState.WAITING)), withTimeout(20_000) { updates.receive() })
        assertEquals(Resource.Success(true), repository.cancelVisitQueue(ahead))
        // Anna's cancel moves Bram from 3 to 2, and that place is also written to preferences.
        assertEquals(Resource.Success(QueueDetail("2", QueueDetail.QueueState.WAITING)), withTimeout(20_000) { updates.receive() })
        assertEquals("2", graph.sharedPreferences().getString("QUINCY_POSITION_IN_ID", null))

        assertEquals(Resource.Success(true), repository.cancelVisitQueue(visit))
        // Cancelling his own visit ends with place 0 and state REMOVED.
        assertEquals(Resource.Success(QueueDetail("0", QueueDetail.QueueState.REMOVED)), withTimeout(20_000) { updates.receive() })
        // Out of the queue: no place is kept.
        assertEquals(null, graph.sharedPreferences().getString("QUINCY_POSITION_IN_ID", null))
        following.cancel()
    }

    @Test
    fun cancellingAVisitThatNoLongerWaitsIsAnError() = runBlocking {
        val visit = checkIn("Anna")
        assertEquals(Resource.Success(true), repository.cancelVisitQueue(visit))
        // A second cancel of the same visit returns Resource.Error, not a Success.
        assertTrue(repository.cancelVisitQueue(visit) is Resource.Error)
    }
}
