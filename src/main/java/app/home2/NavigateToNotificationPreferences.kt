package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Opens the notification preferences (the home banners' internal-page fallback).
 */
internal data object NavigateToNotificationPreferences : HomeEffect
