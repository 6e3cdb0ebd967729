/*
 * Contract for turning USP banner params into a banner state; UspBannerDomainToPresentationMapper
 * implements it.
 */
package app.usp.banner

import app.ui.banner2.BannerState

interface UspBannerMapper {
    fun map(params: UspBannerDomainToPresentationMapperParams): BannerState
}
