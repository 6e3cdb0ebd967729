/*
 * Colour pair for a progress indicator: background and progress bar.
 */
package progressstyle

import app.graphics.ContentColor

internal data class ProgressIndicatorStyle(
    val backgroundColor: ContentColor,
    val progressBarColor: ContentColor,
)
