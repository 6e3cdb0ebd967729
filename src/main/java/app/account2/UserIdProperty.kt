package app.account2

import app.hemingway.fields.StringValue

/** The user id's setter as the account repository calls it, its argument named. */
internal operator fun StringValue.invoke(input: String?) = invoke(input)
