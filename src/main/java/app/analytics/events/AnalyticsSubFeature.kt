package app.analytics.events

/**
 * The sub feature of a content block's Show event (the bundle configurator's, the solar savings
 * calculator's): whether the block's content was personalised, as the other content blocks' Show
 * events report it.
 */
typealias AnalyticsSubFeature = ContentBlockEvent.ContentPersonalization
