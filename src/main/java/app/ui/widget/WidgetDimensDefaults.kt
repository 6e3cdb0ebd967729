package app.ui.widget

object WidgetDimensDefaults {
    val defaults: WidgetDimens = DefaultWidgetDimens()

    /**
     * The widget dimensions that ComponentDimensDefaults hands out.
     */
    private class DefaultWidgetDimens : WidgetDimens
}
