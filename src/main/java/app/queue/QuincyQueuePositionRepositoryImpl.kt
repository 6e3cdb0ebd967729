package app.queue

import app.errors.DataErrorHandler
import app.media.QuincyStorage
import logging.Logger

/**
 * The visitor's place in a store's queue after a check-in: followed over the QuincyQueue
 * subscription (checkQueuePosition, each update kept in the Quincy preferences and the state
 * holder) and left with QuincyCancelQueue (cancelVisitQueue).
 */
class QuincyQueuePositionRepositoryImpl(
    val source: QuincyQueueService,
    val errorMapper: DataErrorHandler,
    val queueStateHolder: QuincyQueueStateHolder,
    val quincyStorage: QuincyStorage,
    val logger: Logger,
)
