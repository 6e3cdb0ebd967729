package permissions

// The home view model's name for the system permissions (the home view model factory hands it
// the same constructor slot).
typealias PermissionChecker = SystemPermissionsManager
