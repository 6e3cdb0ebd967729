package app.analytics.events

/**
 * Analytics of the article's content blocks. Its callers name only the layout of an article list
 * block, which a click on one of its links carries to the tracker; the layouts themselves stand
 * nowhere in the tree, so none is listed.
 */
object ContentBlocksEvent {
    enum class ArticleListLayout
}
