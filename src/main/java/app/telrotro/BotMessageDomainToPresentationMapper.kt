/*
 * Holds the text, options and login mappers plus an error message factory; it declares no methods.
 */
package app.telrotro

import app.factories3.ErrorMessageFactory

class BotMessageDomainToPresentationMapper(
    private val botTextMessageDomainToPresentationMapper: BotTextMessageDomainToPresentationMapper,
    private val telroTroOptionsMessageDomainToPresentationMapper: TelroTroOptionsMapperHolder,
    private val botLoginRequestedDomainToPresentationMapper: BotLoginRequestedDomainToPresentationMapper,
    private val botErrorMessageFactory: ErrorMessageFactory
)
