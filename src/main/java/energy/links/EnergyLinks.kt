package energy.links

/** The section's links and FAQ topics under the names my contracts' view model gives them. */
typealias EnergyUrlProvider = UrlResolver

typealias GetFaqId = PathResourceMapper
