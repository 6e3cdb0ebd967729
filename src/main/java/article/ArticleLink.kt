package article

/**
 * The link a text, text-image, text-video or specialist-footer block reports when its site-map call
 * to action is tapped: the block's `SiteMapCtaViewData` (the footer's link rows hand that to the
 * view's callback, and the article's `SiteMapLinkClicked` event carries it).
 */
typealias ArticleLink = app.article.block.SiteMapCtaViewData
