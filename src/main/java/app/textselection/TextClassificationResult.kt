package app.textselection

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

/**
 * The result of text classification.
 */
internal data class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification
)
