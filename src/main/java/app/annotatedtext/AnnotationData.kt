/*
 * Pairs a tag with an annotation string for one styled text span.
 */
package app.annotatedtext

public data class AnnotationData(
    val tag: String,
    val annotation: String
)
