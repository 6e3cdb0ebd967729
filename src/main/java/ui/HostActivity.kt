package ui

/**
 * The activity that hosts the navigation graph (AndroidX's AppCompatActivity).
 */
typealias HostActivity = androidx.appcompat.app.AppCompatActivity
