package util

/**
 * The binding classes' view lookup (AndroidX ViewBinding's findChildViewById), under the name the
 * account items call it by.
 */
typealias ViewFinder = app.callbacks3.ViewBinder
