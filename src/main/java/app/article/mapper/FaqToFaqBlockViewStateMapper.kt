package app.article.mapper

/** The FAQ block's mapper under the name my contracts' view model gives it. */
typealias FaqToFaqBlockViewStateMapper = faq.mapper.FaqToFaqBlockViewStateMapper
