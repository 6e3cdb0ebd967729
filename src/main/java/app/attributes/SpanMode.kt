package app.attributes

/**
 * What [SpannableFormatter.format] styles the text with: a one-argument function (the lowered
 * callers pass an R8-merged lambda class, which the formatter's files import as
 * `search.base.ResetStateReducer`, a bundle of the search screen's reducers under that name).
 */
typealias SpanMode = (Any?) -> Any?
