/*
 * Reads the serial number of the certificate that signed the running app. getSignatureSerial
 * fetches the package's signatures from the PackageManager, and parseSerialNumber decodes the
 * first one as an X.509 certificate; failures are logged rather than thrown.
 */
package com.wellazo.web.serv.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class AppSignatureUtil {

    public static String getSignatureSerial(Context context) {
        String serial = null;
        try {
            PackageInfo piInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 64);
            serial = parseSerialNumber(piInfo.signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null means the package lookup failed, while an empty string from parseSerialNumber means
        // the certificate could not be parsed.
        return serial;
    }

    private static String parseSerialNumber(byte[] signature) {
        CertificateFactory certFactory = null;
        try {
            certFactory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate cert = null;
        try {
            cert = certFactory != null ? (X509Certificate) certFactory
                    .generateCertificate(new ByteArrayInputStream(signature)) : null;
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        if (cert != null) {
            // BigInteger.toString gives the serial in decimal.
            return cert.getSerialNumber().toString();
        }
        return "";
    }
}
