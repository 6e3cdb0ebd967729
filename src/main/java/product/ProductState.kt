package product

/** A second-chance product's condition and how it re-entered sale, as the domain mapper gives them. */
typealias ProductState = app.returns.inspection.ProductCondition

typealias ProductType = app.returns.inspection.RefurbishmentStatus
