/*
 * Finds plugin APKs in the plugin directory, chooses one and makes its classes available to the
 * hook layer. init builds the single instance, which first installs the instrumentation hook and
 * then scans at once. Each .apk is read as a package archive and kept only if its certificate
 * equals the one the Fetcher returns for this context; among those, the highest versionName wins.
 * The chosen APK gets a DexClassLoader registered in the shared resolver under its package name,
 * where HookInstrumentation and getApi look classes up. isReady becomes true when loading
 * finishes, while a runtime failure during loading drops the instance instead.
 */
package com.veltevio.sdkf.plugin;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.veltevio.sdk.access.IGPApi;
import com.veltevio.sdkf.plugin2.PluginConfig;
import com.veltevio.sdkf.plugin2.PluginContext;
import com.veltevio.sdkf.plugin2.PluginInfo;
import com.veltevio.sdkf.resolver.ClassResolver;
import com.veltevio.sdkf.resolver.DefaultClassResolver;
import com.veltevio.sdkf.hook.ReflectionUtil;
import com.veltevio.sdkf.security.DefaultFetcher;
import com.veltevio.sdkf.security.Fetcher;
import com.veltevio.sdkf.util.AppGlobals;
import com.veltevio.sdkf.util.CertUtil;
import com.veltevio.sdkf.util.VersionComparer;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileFilter;

public class PluginLoader implements FileFilter {
    private static PluginLoader instance;
    private Context context;
    private boolean initialized;
    private PluginContext config;
    private ClassResolver storage;
    private Fetcher fetcher;
    private PluginInfo pluginInfo;
    private PluginLoader(Context context) {
        initialized = false;
        fetcher = new DefaultFetcher();
        storage = DefaultClassResolver.getInstance();
        this.context = context;
        // The hook goes in before scanning, so plugin activities can be created as soon as their
        // classes are registered.
        ReflectionUtil.installFor(context);
    }
    private boolean check(PluginConfig pluginconfig) {
        // A plugin without a certificate is rejected; otherwise its certificate must be equal, by
        // equals, to the one fetched for the host context.
        return pluginconfig.certificate != null && pluginconfig.certificate.equals(fetcher.getCertificate(context));
    }
    private void apply(PluginInfo pluginInfo) {
        this.pluginInfo = pluginInfo;
    }
    public static PluginLoader getInstance() {
        return instance;
    }
    /**
     * Not synchronized, and the first call does all scanning and loading on the calling thread.
     * After a failed load, release has cleared instance, so getInstance returns null and a later
     * init tries again.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new PluginLoader(context);
            instance.prepare();
        }
    }
    private void load(PluginInfo pluginInfo, Application application) {
        AppGlobals.a(application);
        loadFrom(config.optimizedDir.getPath(), pluginInfo);
    }
    private void loadFrom(String optimizedDir, PluginInfo pluginInfo) {
        // Optimized dex output goes to the config's optimized directory and no native library path
        // is given. The host class loader is the parent, so classes the host already has resolve
        // from the host first.
        ClassLoader loader = new DexClassLoader(pluginInfo.path, optimizedDir, null, context.getClassLoader());
        // Registering under the package name is what makes isLoaded(packageName) true.
        storage.put(pluginInfo.config.packageName, loader);
    }
    private static void release() {
        instance = null;
    }
    private void startFetch() {
        File[] files = config.pluginDir.listFiles(this);
        // listFiles returns null when the directory is missing or unreadable, so that case scans
        // nothing and still finishes loading.
        for (File file : files == null ? new File[0] : files) {
            PluginInfo info = toPluginInfo(file);
            // Keeps the best candidate so far. The first valid plugin is taken. With valid plugins
            // A and then B, B replaces A only if comparing B's version with A's gives a positive
            // result, so equal versions keep A, the earlier file.
            if (isValid(info) && (pluginInfo == null || VersionComparer.a(info.config.versionName,
                    pluginInfo.config.versionName) > 0)) {
                apply(info);
            }
        }
        finishLoad();
    }
    private void prepare() {
        config = new PluginContext(context);
        startFetch();
    }
    private void finishLoad() {
        try {
            // With no valid plugin nothing is loaded, yet the loader still reports ready.
            if (pluginInfo != null) {
                load(pluginInfo, (Application) context.getApplicationContext());
            }
            initialized = true;
        } catch (RuntimeException e) {
            release();
        }
    }
    public PluginInfo toPluginInfo(File file) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        // Null when the package manager cannot parse the archive. The certificate comes from
        // CertUtil.a on the same path.
        return info == null ? null : new PluginInfo(file.getPath(),
                new PluginConfig(info.packageName, info.versionName, CertUtil.a(file.getPath())));
    }
    public boolean isValid(PluginInfo plugininfo) {
        return plugininfo != null && check(plugininfo.config);
    }
    public boolean isLoaded(String packageName) {
        return storage.get(packageName) != null;
    }
    @Override
    public boolean accept(File file) {
        // Used as the listFiles filter: it takes plain files whose name ends in .apk, compared
        // case-sensitively, so a file named X.APK is skipped.
        return file.isFile() && file.getName().endsWith(".apk");
    }
    public IGPApi getApi(String className) {
        Class<?> c = storage.findClass(className);
        try {
            // Creates a new instance with the no-argument constructor on every call. A class that
            // cannot be found, fails to construct or is not an IGPApi gives null.
            return c == null ? null : (IGPApi) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
    public PluginInfo getPluginInfo() {
        return pluginInfo;
    }
    public ClassResolver getStorage() {
        return storage;
    }
    public PluginContext getConfig() {
        return config;
    }
    public boolean isReady() {
        return initialized;
    }
}
