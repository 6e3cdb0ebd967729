package app.pickup.order

/** Back from the pick-up order screen, as [PickUpOrderScreen] asks its navigator: to the visit reason. */
internal fun PickUpOrderNavigator.back() = navController.popBackStack()
