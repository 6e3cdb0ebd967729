/*
 * Lists queue states, each paired with its own string name.
 */
package app.checkin.model

enum class QueueState(val queueStateApolloPropertyName: String) {
    WAITING("Waiting"),
    SERVING("Serving"),
    DONE("Done"),
    REMOVED("Removed"),
    NO_SHOW("NoShow")
}
