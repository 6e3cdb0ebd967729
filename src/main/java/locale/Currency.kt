package locale

/** A shop's currency, as `app.localization.LocaleContext` names it. */
typealias Currency = java.util.Currency
