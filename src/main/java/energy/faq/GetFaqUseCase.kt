/*
 * Lets the energy FAQ code use faq.domain.GetFaqUseCase from this package.
 */
package energy.faq

typealias GetFaqUseCase = faq.domain.GetFaqUseCase
