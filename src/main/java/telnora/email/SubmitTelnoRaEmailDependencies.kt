package telnora.email

import email.SubmitUserEmailService
import app.localization.LocaleContext
import app.productplus.AppRegionLocalToDataMapper
import app.productplus.ProductPlusCatalog
import app.productplus.ProductPlusFilter
import app.productplus.ProductPlusRegistry
import app.provider2.OperationExecutor

/**
 * Holds what the email submission needs; only submitUserEmailService and appLocaleProvider are
 * read by SubmitTelnoRaEmailContinuation.
 */
class SubmitTelnoRaEmailDependencies(
    val submitUserEmailService: SubmitUserEmailService,
    val operationExecutor: OperationExecutor,
    val sendTelnoRaEmailDataToDomainMapper: ProductPlusFilter,
    val telnoRaInputDomainToDataMapper: ProductPlusCatalog,
    val appLangLocalToDataMapper: ProductPlusRegistry,
    val appRegionLocalToDataMapper: AppRegionLocalToDataMapper,
    val appLocaleProvider: LocaleContext
)
