package product

/** The SalesPrice fragment (app.product.graphql.SalesPrice) under the name HemingwayProduct gives it. */
typealias SalesPrice = app.product.graphql.SalesPrice
