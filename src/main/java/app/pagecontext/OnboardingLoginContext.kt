package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the onboarding log in page.
 */
public object OnboardingLoginContext : PageContext
