/*
 * Lets the energy FAQ models use faq.model.FaqRequest from this package.
 */
package energy.faq.models

typealias FaqRequest = faq.model.FaqRequest
