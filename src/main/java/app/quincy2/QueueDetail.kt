/*
 * A queue position and state; each state keeps its queueStateApolloPropertyName, e.g. NO_SHOW maps
 * to NoShow.
 */
package app.quincy2

data class QueueDetail(
    val orderInTheQueue: String,
    val state: QueueState
) {
    enum class QueueState(val queueStateApolloPropertyName: String) {
        WAITING("Waiting"),
        SERVING("Serving"),
        DONE("Done"),
        REMOVED("Removed"),
        NO_SHOW("NoShow")
    }
}
