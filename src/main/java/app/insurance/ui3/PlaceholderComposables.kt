/*
 * Holds the shared content value that InformationBadge hands to its notice.
 */
package app.insurance.ui3

import app.adapters3.ContentLambdas

val placeholder = v1.f_2(-1701724749, false, ContentLambdas(1))
