package com.cysalor.networkmanager.core

/**
 * Build type of the network library. Request logging is added to the clients only in DEBUG, so the
 * app sets it before its component is built.
 */
object NaNetworkBuildType {

    private var buildType: BuildType = BuildType.DEBUG

    fun isDeBug(): Boolean = buildType == BuildType.DEBUG

    fun setBuildType(buildType: BuildType) {
        this.buildType = buildType
    }

    enum class BuildType {
        DEBUG,
        RELEASE
    }
}
