/*
 * Two connectivity states, each carrying its user-facing message text in value.
 */
package app.connectivity

enum class ConnectionState(val value: String) {
    INTERNET_CONNECTED("Internet connection restored"),
    NO_INTERNET_CONNECTED("No internet connection")
}
