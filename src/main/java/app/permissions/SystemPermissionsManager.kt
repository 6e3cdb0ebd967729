package app.permissions

/** The permissions manager under the name these callers import; the tree holds it as permissions.SystemPermissionsManager. */
typealias SystemPermissionsManager = permissions.SystemPermissionsManager
