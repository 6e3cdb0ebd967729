package app.data

/** Injected into the store detail overlay, which reads nothing from it. */
class DataFactory
