/*
 * Describes the navigation action from the data loader dialog to the login graph, carrying one
 * LoginScreenViewSource. The navigation controller reads actionId to pick the destination and
 * reads arguments to get the Bundle for it, while equals, hashCode and toString depend only on the
 * source value.
 */
package energy.dataloader.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import java.io.Serializable

class ActionDataLoaderDialogFragmentToLoginGraph(
    val loginScreenSource: LoginScreenViewSource
) : NavDirections {
    override val actionId: Int = R.id.action_dataLoaderDialogFragment_to_login_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs against the declared class, so the branch taken is the same for every
            // instance. Parcelable wins over Serializable, an enum goes through putSerializable,
            // and any other type throws whenever arguments is read.
            if (Parcelable::class.java.isAssignableFrom(LoginScreenViewSource::class.java)) {
                result.putParcelable("loginScreenSource", this.loginScreenSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LoginScreenViewSource::class.java)) {
                result.putSerializable("loginScreenSource", this.loginScreenSource as Serializable)
            } else throw UnsupportedOperationException(LoginScreenViewSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionDataLoaderDialogFragmentToLoginGraph

        if (loginScreenSource != other.loginScreenSource) return false

        return true
    }

    override fun hashCode(): Int {
        return loginScreenSource.hashCode()
    }

    override fun toString(): String {
        return "ActionDataLoaderDialogFragmentToLoginGraph(loginScreenSource=$loginScreenSource)"
    }
}
