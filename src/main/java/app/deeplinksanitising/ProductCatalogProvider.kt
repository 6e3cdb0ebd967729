package app.deeplinksanitising

import app.url.contracts.IsDomainBlockedUseCase

/** Whether a link's host must not be opened (the deeplink screen's firewall): the domain firewall. */
typealias ProductCatalogProvider = IsDomainBlockedUseCase
