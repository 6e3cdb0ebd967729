package snackbar2

/**
 * Callers choose the variant; only the success form may carry an action, with its label.
 */
interface SnackbarDisplay {
    fun showInfoSnackbar(message: String)
    fun showSuccessSnackbar(message: String, actionLabel: String? = null, action: (() -> Unit)? = null)
    fun showErrorSnackbar(message: String)
    fun showWarningSnackbar(message: String)
}
