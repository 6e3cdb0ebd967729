/*
 * Four status levels: information, warning, error and success.
 */
package app.status

enum class StatusType {
    INFORMATION, WARNING, ERROR, SUCCESS
}
