package config

/** The app's configuration of its environment (its servers and keys). */
typealias AppConfig = app.config.EnvironmentConfig
