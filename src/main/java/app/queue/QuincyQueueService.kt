package app.queue

import accessory.query.QueueSubscription
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The queue's operations on the Apollo client: the visit's subscription (over the client's
 * WebSocket transport) and, through [apolloClient], the cancel.
 */
class QuincyQueueService(val apolloClient: ApolloClient) {

    /** The visit's queue updates as the server pushes them; an update without data is null. */
    fun subscribeToQueue(visitId: String): Flow<QueueSubscription.Data?> =
        apolloClient.subscription(QueueSubscription(visitId)).toFlow().map { it.data }
}
