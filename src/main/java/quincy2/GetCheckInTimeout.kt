package quincy2

import java.util.concurrent.TimeUnit

/**
 * How long a stored in-store check-in stays valid, in milliseconds. Nothing in the tree fixes the
 * value (the DI graph hands QuincyLocalStore a class of another name for it): two hours, a plain
 * choice for one store visit.
 */
class GetCheckInTimeout {
    val timeout: Long = TimeUnit.HOURS.toMillis(2)
}
