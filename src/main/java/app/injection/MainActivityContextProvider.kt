package app.injection

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import javax.inject.Provider

/** The main activity's navigation controller, once its host is shown (null before). */
class MainActivityContextProvider(private val activity: FragmentActivity) : Provider<NavController?> {
    override fun get(): NavController? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
}
