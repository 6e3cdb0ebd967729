/*
 * Feeds this fragment's arguments bundle to NavArgsLazy for parsing the overlay's navigation args,
 * throwing IllegalStateException if no arguments were set.
 */
package eu.telmetix.shop.presentation.overlay.installationserviceexpl

import android.os.Bundle
import androidx.fragment.app.Fragment

class InstallationServiceExplArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment.toString()} has null arguments")
}
