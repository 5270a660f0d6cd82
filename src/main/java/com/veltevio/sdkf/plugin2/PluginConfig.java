/*
 * Immutable record of a package name, a version name and a certificate, each set once by the
 * constructor.
 */
package com.veltevio.sdkf.plugin2;

import java.security.cert.Certificate;

public class PluginConfig {
    public final String packageName;
    public final String versionName;
    public final Certificate certificate;

    public PluginConfig(String packageName, String versionName, Certificate certificate) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.certificate = certificate;
    }
}
