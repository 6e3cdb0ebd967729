package graphqltype

/** type.SchemaTypes under the package that ConfiguratorDetailsQuery imports it from. */
typealias SchemaTypes = type.SchemaTypes
