package analyticscontroller

/** The module that AppContainer's constructor declares as payment.PaymentModule. */
typealias AnalyticsControllerModule = payment.PaymentModule
