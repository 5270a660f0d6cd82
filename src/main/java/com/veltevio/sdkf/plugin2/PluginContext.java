package com.veltevio.sdkf.plugin2;

import android.content.Context;

import java.io.File;

public class PluginContext {
    public final File pluginDir;
    public final File optimizedDir;

    public PluginContext(Context context) {
        pluginDir = context.getDir("plugins", 0);
        optimizedDir = context.getDir("plugins_opt", 0);
    }
}
