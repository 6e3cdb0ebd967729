/*
 * One inspection image, identified by id, with low- and high-resolution URLs.
 */
package app.returns.inspection

data class Media(
    val imageId: String,
    val lowResUrl: String,
    val highResUrl: String
)
