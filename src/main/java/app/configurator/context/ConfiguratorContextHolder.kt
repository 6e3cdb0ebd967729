/*
 * Wraps a single ConfiguratorContext in a read-only property.
 */
package app.configurator.context

class ConfiguratorContextHolder(
    val context : ConfiguratorContext
)
