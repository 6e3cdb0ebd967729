/*
 * Bundles a session, repository, cache, settings, a HomeResultAdapter and a tracker as read-only
 * constructor properties.
 */
package faq.services

import app.adapters2.HomeResultAdapter
import app.data.Repository
import app.data.Tracker
import app.lifecycle.Cache
import app.session.Session
import app.settings.Settings

class FaqServices(
    val session: Session,
    val repository: Repository,
    val cache: Cache,
    val settings: Settings,
    val clock: HomeResultAdapter,
    val tracker: Tracker
)
