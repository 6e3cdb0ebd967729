package inapppage

// The home view model's name for the app page that a banner opens (the banner item holds it as
// its navigation screen).
typealias InAppPage = notification.settings.NotificationPreference
