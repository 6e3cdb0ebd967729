package mi

/** mi.k_2 is Material Components' NavigationBarView, whose menu the navigation listener checks. */
typealias k_2 = com.google.android.material.navigation.NavigationBarView
