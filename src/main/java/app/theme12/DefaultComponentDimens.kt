package app.theme12

/** The default component dimensions under the name that the brand bar (`garlevo/GarleVoKt.kt`) gives them. */
typealias DefaultComponentDimens = ComponentDimensDefaults.DefaultComponentDimens
