package eu.telmetix.shop.energy.charging.setupchargingschedule.presentation.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import charging.setup.SetupSyviTroActor
import charging.setup.SetupSyviTroViewModel

/** The schedule screen's navigator (the tree's charging.setup one) over the fragment's nav controller. */
fun SetupSyviTroNavigator(fragment: Fragment) = SetupSyviTroViewModel(fragment.findNavController())

/** The schedule screen's effect handler and content: the tree's SetupSyviTroActor. */
fun SetupSyviTroEffectHandler(navigator: SetupSyviTroViewModel) = SetupSyviTroActor(navigator)
