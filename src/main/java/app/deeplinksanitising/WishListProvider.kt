package app.deeplinksanitising

import app.url.contracts.IsDeeplinkSanitisedUseCase

/** Whether a link is safe to follow (the deeplink screen's firewall): the deeplink sanitiser. */
typealias WishListProvider = IsDeeplinkSanitisedUseCase
