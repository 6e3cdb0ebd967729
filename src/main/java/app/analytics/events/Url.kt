package app.analytics.events

/**
 * The redirect target of a navigation event (cookie preferences' privacy statement, gallery),
 * sent as is under "redirect".
 */
@JvmInline
value class Url(val value: String)
