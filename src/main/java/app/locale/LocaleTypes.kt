package app.locale

/** A shop's language, as `app.localization.LocaleContext` names it. */
typealias Language = locale.Language

/** A shop's country, as `app.localization.LocaleContext` names it. */
typealias Market = locale.Country
