package datadog

/**
 * The Datadog gateway's module: the graph holds one and hands it to the Datadog providers, which
 * take it but build everything from the environment config.
 */
class GatewayProvider
