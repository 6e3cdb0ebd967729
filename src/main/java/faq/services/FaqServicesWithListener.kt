/*
 * Bundles the same kinds of collaborators as FaqServices under different property names, plus a
 * listener taking two strings.
 */
package faq.services

import app.adapters2.HomeResultAdapter
import app.data.Repository
import app.data.Tracker
import app.lifecycle.Cache
import app.session.Session
import app.settings.Settings

class FaqServicesWithListener(
    val session: Session,
    val cache2: Cache,
    val repository2: Repository,
    val settings: Settings,
    val tracker2: Tracker,
    val clock2: HomeResultAdapter,
    listener: (String, String) -> Unit
) {
    /**
     * Stores the listener as a property because the constructor parameter is not declared val.
     */
    val listener = listener
}
