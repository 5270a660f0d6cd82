/*
 * Contract for obtaining a certificate from an Android context.
 */
package com.veltevio.sdkf.security;

import android.content.Context;

import java.security.cert.Certificate;

public interface Fetcher {
    Certificate getCertificate(Context context);
}
