/*
 * Builds the AppConfiguration as a ResourceAppConfiguration, joining resources, remote config and
 * build info.
 */
package app.di2

import app.config.AppConfiguration
import config.RemoteConfig
import app.config.ResourceAppConfiguration
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.utility.BuildInfo
import java.util.UUID

/**
 * This class declares how to create related configuration objects.
 */
class ConfigModule {
  
  /**
   * Each call makes a new random UUID string for sessionUuid, so two calls give configurations
   * with different session ids.
   */
  fun createAppConfiguration(resourceProvider: AppResourceProviders, remoteConfig: RemoteConfig, buildConfigHelper: BuildInfo): AppConfiguration =
      ResourceAppConfiguration(
          resourceProvider = resourceProvider,
          remoteConfig = remoteConfig,
          sessionUuid = UUID.randomUUID().toString(),
          buildConfigHelper = buildConfigHelper
      )
}
