package geo

/** A coordinate (latitude, longitude), under the package the store detail's mapper imports. */
typealias Location = app.location4.Location
