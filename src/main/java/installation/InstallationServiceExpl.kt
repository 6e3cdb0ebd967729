package installation

/**
 * The explanation of an installation service: its HTML and the stylesheet it is shown with
 * (from InstallationServiceExplResponse).
 */
data class InstallationServiceExpl(
    val html: String,
    val cssFileUrl: String
)
