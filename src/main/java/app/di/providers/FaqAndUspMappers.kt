/*
 * Holds a FaqMapper and a UspToUspsItemMapper as public read-only properties, nothing more.
 */
package app.di.providers

class FaqAndUspMappers(
        val faqToFaqItemMapper: FaqMapper,
        val uspToUspsItemMapper: UspToUspsItemMapper,
)
