package di

/** The main activity's object graph under the package MainActivity names it from. */
typealias ActivityComponent = app.injection.ActivityComponent
