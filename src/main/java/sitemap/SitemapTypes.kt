package sitemap

import eu.telmetix.shop.common.domain.SitemapNode

/** A store's site-map page, as its path (`GetSitemapNodePathByStoreIdUseCase` reads it as one). */
typealias SitemapPage = String

/** A site-map node with its children, as [SitemapRepository.loadSitemap] answers it. */
typealias Sitemap = SitemapNode
