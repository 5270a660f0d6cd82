package com.veltevio.sdkf.plugin;

import android.app.Application;
import android.content.Context;

import com.veltevio.sdk.access.IGPApi;
import com.veltevio.sdkf.plugin2.PluginConfig;
import com.veltevio.sdkf.plugin2.PluginContext;
import com.veltevio.sdkf.plugin2.PluginInfo;
import com.veltevio.sdkf.resolver.ClassResolver;
import com.veltevio.sdkf.resolver.DefaultClassResolver;
import com.veltevio.sdkf.hook.ReflectionUtil;
import com.veltevio.sdkf.security.DefaultFetcher;
import com.veltevio.sdkf.security.Fetcher;

import java.io.File;
import java.io.FileFilter;

/**
 * Loads plugins. It also acts as a FileFilter, so it can be passed to File.listFiles, where accept
 * decides which files count.
 */
public class PluginLoader implements FileFilter {
    private static PluginLoader instance;
    private Context context;
    private boolean initialized;
    private PluginContext config;
    /**
     * Shares the single DefaultClassResolver instance instead of owning a private one.
     */
    private ClassResolver storage;
    private Fetcher fetcher;
    private PluginInfo pluginInfo;
    /**
     * Private, so instances come only from this class's static methods.
     */
    private PluginLoader(Context context) {
        initialized = false;
        fetcher = new DefaultFetcher();
        storage = DefaultClassResolver.getInstance();
        this.context = context;
        // Runs last, after every field is set, so the hook install sees a fully built loader.
        // Moving it earlier would expose null fields.
        ReflectionUtil.installFor(context);
    }
    private native boolean check(PluginConfig pluginconfig);
    private native void apply(PluginInfo pluginInfo);
    public static native PluginLoader getInstance();
    public static native void init(Context context);
    private native void load(PluginInfo pluginInfo, Application application);
    private native void loadFrom(String s, PluginInfo pluginInfo);
    private static native void release();
    private native void startFetch();
    private native void prepare();
    private native void finishLoad();
    public native PluginInfo toPluginInfo(File file);
    public native boolean isValid(PluginInfo plugininfo);
    public native boolean isLoaded(String s);
    @Override
    public native boolean accept(File file);
    public native IGPApi getApi(String s);
    public native PluginInfo getPluginInfo();
    public native ClassResolver getStorage();
    public native PluginContext getConfig();
    public native boolean isReady();
}
