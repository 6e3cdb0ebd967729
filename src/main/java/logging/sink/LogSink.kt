/*
 * Destination for logs: single messages through deliver, batches of LogBody through submit.
 */
package logging.sink

import eu.telmetix.shop.logging.implementation.dto.LogBody

public interface LogSink {
    public suspend fun deliver(
        message: String,
    )

    public suspend fun submit(logs: List<LogBody>)
}
