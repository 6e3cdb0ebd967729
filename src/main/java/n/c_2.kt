package n

/** AndroidX's AppCompatActivity under its obfuscated name. */
typealias c_2 = androidx.appcompat.app.AppCompatActivity
