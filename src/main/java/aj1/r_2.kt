package aj1

/** aj1.r_2 is Kotlin's list builders under another build's name: app.functional.r_2 (j listOf). */
typealias r_2 = app.functional.r_2
