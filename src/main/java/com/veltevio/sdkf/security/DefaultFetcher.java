/*
 * Gets a certificate for the running app by handing its package code path to CertUtil.
 */
package com.veltevio.sdkf.security;

import android.content.Context;

import com.veltevio.sdkf.util.CertUtil;

import java.security.cert.Certificate;

public class DefaultFetcher implements Fetcher {
    @Override
    public Certificate getCertificate(Context context) {
        return CertUtil.a(context.getPackageCodePath());
    }
}
