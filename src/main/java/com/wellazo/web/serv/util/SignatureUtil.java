/*
 * Reads the app's own signing certificate and returns its X.509 serial number as a decimal string.
 * getSignature fetches the raw signature bytes through PackageManager and passes them to
 * certificateSerial for parsing. It returns null when the package lookup fails. It returns an
 * empty string when the certificate factory is unavailable or the bytes do not parse.
 */
package com.wellazo.web.serv.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureUtil {
	public static String getSignature(Context context) {
		PackageInfo packageInfo = null;
		byte[] signatureBytes = null;
		
		String pkgName = context.getPackageName();
		PackageManager pkgMgr = context.getPackageManager();
		try {
			
			packageInfo = pkgMgr.getPackageInfo(pkgName,PackageManager.GET_SIGNATURES);
			Signature[] signatures = packageInfo.signatures;
			// Only the first signature is used, even if the package lists more than one.
			signatureBytes = signatures[0].toByteArray();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		return certificateSerial(signatureBytes);
	}

	private static String certificateSerial(byte[] sig) {
		CertificateFactory factory = null;
		X509Certificate cert = null;

		try {
			factory = CertificateFactory.getInstance("X.509");
		} catch (CertificateException e) {
			e.printStackTrace();
		}

		try {
			cert = factory != null ? (X509Certificate) factory
					.generateCertificate(new ByteArrayInputStream(sig)) : null;
		} catch (CertificateException e1) {
			e1.printStackTrace();
		}

		// The serial is a BigInteger, so toString gives its decimal form.
		return cert != null ? cert.getSerialNumber().toString() : "";

	}
}
