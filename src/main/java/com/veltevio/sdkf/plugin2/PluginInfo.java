/*
 * Immutable pairing of a path string with its PluginConfig.
 */
package com.veltevio.sdkf.plugin2;

public class PluginInfo {
    public final String path;
    public final PluginConfig config;

    public PluginInfo(String path, PluginConfig config) {
        this.path = path;
        this.config = config;
    }
}
