/*
 * Navigation effects; OpenTermsAndConditions carries no URL, unlike the read-more and IPID
 * effects.
 */
package app.insurance4

import mvi.UiEffect

internal sealed interface InsuranceNavigation : UiEffect {
    /**
     * A plain class, so two NoOp instances are never equal.
     */
    class NoOp : InsuranceNavigation
    object OpenTermsAndConditions : InsuranceNavigation
    data class NavigateToReadMoreLink(val readMoreUrl: String) : InsuranceNavigation
    data class NavigateToIpidLink(val ipidUrl: String) : InsuranceNavigation
}
