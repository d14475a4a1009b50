/*
 * Reads one X.509 certificate from a file to get its public key, optionally requiring its decimal
 * serial number to equal an expected id, and checks SHA256withRSA signatures with that key. Each
 * call reads the file again through getCert.
 */
package com.melvavio.cert;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import com.melvavio.exception.MPIException;

/**
 * 验签证书(X.509)工具
 */
public final class PublicCert {

	/**
	 * @param certPath 证书路径
	 * @return 证书公钥
	 */
	public static PublicKey getPublicKey(String certPath){
		return getCert(certPath).getPublicKey();
	}

	/**
	 * 根据证书序列号取公钥,序列号不符则拒绝
	 * @param certPath	证书路径
	 * @param certId	证书序列号
	 * @return 证书公钥
	 */
	public static PublicKey getPublicKey(String certPath, String certId){
		X509Certificate cert = getCert(certPath);
		// The comparison is an exact match of decimal strings, so "026" against a serial of 26 is
		// refused, and so is a null certId.
		if (!cert.getSerialNumber().toString().equals(certId)) {
			throw new MPIException("证书序列号不符");
		}
		return cert.getPublicKey();
	}

	/**
	 * SHA256withRSA验签
	 * @param publicKey	公钥
	 * @param data		原文
	 * @param sign		签名值
	 * @return 验签结果
	 */
	public static boolean verify(PublicKey publicKey, byte[] data, byte[] sign){
		try {
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(publicKey);
			signature.update(data);
			// A signature that does not match returns false; exceptions such as a wrong key type
			// become MPIException.
			return signature.verify(sign);
		} catch (Exception e) {
			throw new MPIException("验签失败", e);
		}
	}

	private static X509Certificate getCert(String certPath){
		try (InputStream in = new FileInputStream(certPath)) {
			// Only the first certificate in the stream is read, and the cast expects it to be
			// X.509.
			return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
		} catch (Exception e) {
			throw new MPIException("加载验签证书失败", e);
		}
	}
}
