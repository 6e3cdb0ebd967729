package locale

/** The onboarding's name for the bus that announces a locale change. */
typealias LocaleChangeEventDispatcher = LocaleEventBus
