package app.config

/**
 * Interface to collect all the RemoteConfig functions. Its members are declared in
 * [config.RemoteConfig], which FbRemoteConfig implements through this interface.
 */
interface RemoteConfig : config.RemoteConfig
