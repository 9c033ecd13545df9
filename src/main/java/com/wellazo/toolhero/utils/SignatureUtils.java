/*
 * Reads this app's own signing certificate and turns it into text built from its X.509 public key.
 * Any failure along the way yields null instead of an exception.
 */
package com.wellazo.toolhero.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureUtils {
	public static String getSignature(Context c) {

		try {
			PackageInfo packageInfo = c.getPackageManager().getPackageInfo(c.getPackageName(), PackageManager.GET_SIGNATURES);
			// Only the first signature is used; a missing or empty array throws here, and the
			// catch turns that into null.
			Signature signature = packageInfo.signatures[0];
			String certificateInfo = getCertificateInfo(signature.toByteArray());
			return certificateInfo;
		} catch (Exception e1) {
		}
		return null;
	}

	private static String getCertificateInfo(byte[] certificate) {
		try {
			StringBuilder builder = new StringBuilder();
			CertificateFactory certFactory = CertificateFactory
					.getInstance("X.509");
			InputStream in = new ByteArrayInputStream(certificate);
			X509Certificate cert = (X509Certificate) certFactory
					.generateCertificate(in);
			// The result is the public key's toString written twice, with one space between.
			builder.append(cert.getPublicKey().toString()).append(" ");
			builder.append(cert.getPublicKey().toString());
			return builder.toString();
		} catch (CertificateException e) {
		}
		return null;
	}

}
