package eu.telmetix.shop.energy.designsystem.composables.graph.models

/**
 * Exception thrown when no chartPlotters provided to the graph builder.
 */
class NoPlottersException : Exception("Please provide plotters using graphPlottersBuilder block")
