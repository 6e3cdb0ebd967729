package app.pagecontext

import shop.marker.PageContext

/**
 * [PageContext] that represents a user viewing the settings privacy page.
 */
public object SettingsPrivacyContext : PageContext
