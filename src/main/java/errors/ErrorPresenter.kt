package errors

/**
 * Shows a screen's loading errors; retry repeats the failed request, or the screen's last one when
 * none is named.
 */
interface ErrorPresenter {
    fun retry(request: Any?)
}
