package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the onboarding notification page.
 */
public object OnboardingNotificationContext : PageContext
