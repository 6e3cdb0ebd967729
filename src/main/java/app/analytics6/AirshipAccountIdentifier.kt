/*
 * Sends the app's account id to the shared Airship contact. A non-null id is passed on with a
 * prefix. A null id goes down a separate branch that either logs and stops or calls j.f.
 */
package app.analytics6

import app.analytics.UserPropertyData
import app.identity.UserIdentifier
import com.urbanairship.UALog
import com.urbanairship.UAirship
import sq.b2_2
import sq.e1_2
import sq.s_2

class AirshipAccountIdentifier : UserIdentifier {
    override fun setAccountId(accountId: String?) {
        val contact = UAirship.shared().contact
        // For example, id 42 reaches the contact as account_id_42. The null branch below runs only
        // when no id is given.
        if (accountId != null) {
            // Identifies the Airship contact by the prefixed account id
            contact.f("account_id_$accountId")
            return
        }
        if (!e1_2.b(contact.f)) {
            UALog.d(null, s_2.b)
            return
        }
        contact.j.f(b2_2.i_2.c)
    }

    override fun setProperty(property: UserPropertyData) {

    }
}
