package snackbar2

/**
 * Callers choose the variant; only the success form carries a title and an action callback.
 */
interface SnackbarDisplay {
    fun showInfoSnackbar(message: String)
    fun showSuccessSnackbar(title: String, message: String, action: () -> Unit)
    fun showErrorSnackbar(message: String)
    fun showWarningSnackbar(message: String)
}
