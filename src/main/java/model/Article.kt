package model

/** The sitemap's article reference, as SitemapNode holds it. */
typealias Article = app.content.model.Article
