/*
 * Adapts a platform android.webkit.ClientCertRequest to the library's ClientCertRequest type by
 * forwarding each query and each response (proceed, ignore, cancel) to the wrapped request. No
 * state is kept beyond the wrapped object, so results, including null key types or principals,
 * come straight from the platform.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.heytap.tbl.webkit.ClientCertRequest;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Lint's NewApi check is suppressed for the whole class because every method calls into the
 * platform request.
 */
@SuppressLint("NewApi")
public class ClientCertRequestWrapper extends ClientCertRequest {

    private android.webkit.ClientCertRequest wrappedRequest;

    public ClientCertRequestWrapper(android.webkit.ClientCertRequest request) {
        wrappedRequest = request;
    }

    @Override
    public void cancel() {
        wrappedRequest.cancel();
    }

    @Override
    public String getHost() {
        return wrappedRequest.getHost();
    }

    @Nullable
    @Override
    public String[] getKeyTypes() {
        return wrappedRequest.getKeyTypes();
    }

    @Override
    public int getPort() {
        return wrappedRequest.getPort();
    }

    @Nullable
    @Override
    public Principal[] getPrincipals() {
        return wrappedRequest.getPrincipals();
    }

    @Override
    public void ignore() {
        wrappedRequest.ignore();
    }

    @Override
    public void proceed(PrivateKey privateKey, X509Certificate[] x509Certificates) {
        // Hands the chosen private key and certificate chain to the platform request unchanged.
        wrappedRequest.proceed(privateKey, x509Certificates);
    }
}
