/*
 * Process-wide registry mapping names to class loaders, where findClass tries the registered
 * loaders for a class. Putting an existing name replaces its loader.
 */
package com.veltevio.sdkf.resolver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DefaultClassResolver implements ClassResolver {
    private static final DefaultClassResolver instance = new DefaultClassResolver();
    private final Map<String, ClassLoader> loaders = new ConcurrentHashMap<>();

    public static DefaultClassResolver getInstance() {
        return instance;
    }

    @Override
    public void put(String name, ClassLoader loader) {
        loaders.put(name, loader);
    }

    @Override
    public ClassLoader get(String name) {
        return loaders.get(name);
    }

    @Override
    public Class<?> findClass(String className) {
        // Iteration order is unspecified, so a class held by several loaders may come from any of
        // them. Only ClassNotFoundException is skipped, and an empty map gives null.
        for (ClassLoader loader : loaders.values()) {
            try {
                return loader.loadClass(className);
            } catch (ClassNotFoundException e) {
                // not in this plugin
            }
        }
        return null;
    }
}
