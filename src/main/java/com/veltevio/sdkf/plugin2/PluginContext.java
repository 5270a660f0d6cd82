/*
 * Opens the app-private plugins and plugins_opt directories, creating them when absent, and keeps
 * both as files.
 */
package com.veltevio.sdkf.plugin2;

import android.content.Context;

import java.io.File;

public class PluginContext {
    public final File pluginDir;
    public final File optimizedDir;

    public PluginContext(Context context) {
        pluginDir = context.getDir("plugins", Context.MODE_PRIVATE);
        optimizedDir = context.getDir("plugins_opt", Context.MODE_PRIVATE);
    }
}
