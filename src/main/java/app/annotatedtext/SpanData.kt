package app.annotatedtext

import androidx.compose.ui.text.SpanStyle

/**
 * A data class to contain all the necessary information to render an annotated string span.
 */
public data class SpanData(
    val annotationData: AnnotationData,
    val style: SpanStyle,
)
