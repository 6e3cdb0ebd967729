package routing

/** The deeplink screen's routers (`DeeplinkFragment.router`, `deeplinkRouter`), which it declares and never calls. */
interface Router
