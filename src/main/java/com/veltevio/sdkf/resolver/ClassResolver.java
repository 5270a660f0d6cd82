/*
 * Contract for naming class loaders and finding a class across them.
 */
package com.veltevio.sdkf.resolver;

public interface ClassResolver {
    void put(String name, ClassLoader loader);

    ClassLoader get(String name);

    Class<?> findClass(String className);
}
