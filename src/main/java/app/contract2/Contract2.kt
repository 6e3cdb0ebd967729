package app.contract2

/** The customer's energy contract under the name my contracts' view model gives it. */
typealias Contract2 = Contract
