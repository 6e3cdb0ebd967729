/*
 * Turns each CustomerServiceNavigationCommand from the view model into a UI effect. It can pop
 * back, go home, open a fixed screen, show a dialog or message, or start an external activity.
 * Because it is a function of the command type, the fragment passes it straight to
 * FragmentUtils.observe. The when lists each handled case in turn.
 */
package eu.telmetix.shop.presentation.gartatec.customerservice

import R2.f_2

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import eu.telmetix.shop.presentation.R

import ui.FragmentUtils

internal class NavigationCommandHandler(private val fragment: Fragment) : (CustomerServiceNavigationCommand) -> Unit {
    override fun invoke(command: CustomerServiceNavigationCommand) {
        when (command) {
            CustomerServiceNavigationCommand.Back -> f_2.m(fragment).s()
            CustomerServiceNavigationCommand.Home -> FragmentUtils.navigateToHome(fragment)
            // Orders, Returns, Invoices and Support all open their screen the same way, with an
            // empty Bundle and null as the last argument.
            CustomerServiceNavigationCommand.Orders -> f_2.m(fragment).o(R.id.ordersFragment, Bundle(), null)
            CustomerServiceNavigationCommand.Returns -> f_2.m(fragment).o(R.id.returnFragment, Bundle(), null)
            CustomerServiceNavigationCommand.Invoices -> f_2.m(fragment).o(R.id.invoicesFragment, Bundle(), null)
            CustomerServiceNavigationCommand.Support -> f_2.m(fragment).o(R.id.supportFragment, Bundle(), null)
            is CustomerServiceNavigationCommand.ShowDialog -> FragmentUtils.showDialog(fragment, command.title, command.message, null)
            is CustomerServiceNavigationCommand.ShowMessage -> FragmentUtils.showMessage(fragment, command.text)
            is CustomerServiceNavigationCommand.OpenUrl -> openUrl(command)
            is CustomerServiceNavigationCommand.SendEmail -> sendEmail(command)
        }
    }

    private fun openUrl(command: CustomerServiceNavigationCommand.OpenUrl) {
        // ACTION_VIEW with the parsed URL lets the system pick the app, such as a browser for an
        // https link.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(command.url)
        }
        fragment.startActivity(intent)
    }

    private fun sendEmail(command: CustomerServiceNavigationCommand.SendEmail) {
        // A mailto URI built from the command's address targets mail apps. The chooser then lets
        // the user pick one, under a title from the strings resource.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", command.address, null))
        fragment.startActivity(Intent.createChooser(emailIntent, fragment.getString(eu.telmetix.strings.R.string.strings_mailto__titel)))
    }
}
