/*
 * Makes faq.mapper.FaqToFaqBlockViewStateMapper available from app.energy under the same name.
 */
package app.energy

typealias FaqToFaqBlockViewStateMapper = faq.mapper.FaqToFaqBlockViewStateMapper
