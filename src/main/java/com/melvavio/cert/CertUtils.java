/*
 * Loads a PKCS#12 key store from a file and uses its first private-key entry to give the signing
 * private key, the certificate serial number in decimal, and SHA256withRSA signatures. Each public
 * getter reads the file again through getKeyStore and picks the entry through getKeyAlias. The
 * same password opens both the store and the key, and failures are reported as MPIException
 * carrying the cause.
 */
package com.melvavio.cert;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import com.melvavio.exception.MPIException;

/**
 * 商户签名证书(PKCS#12)工具
 */
public final class CertUtils {

	/**
	 * 签名私钥
	 * @param keyPath		签名证书路径
	 * @param keyPassword	签名证书密码
	 * @return 私钥
	 */
	public static PrivateKey getPrivateKey(String keyPath, String keyPassword){
		KeyStore keyStore = getKeyStore(keyPath, keyPassword);
		try {
			// The alias was chosen because it is a key entry, so the cast applies to a key rather
			// than to a certificate-only alias.
			return (PrivateKey) keyStore.getKey(getKeyAlias(keyStore), keyPassword.toCharArray());
		} catch (Exception e) {
			throw new MPIException("获取签名私钥失败", e);
		}
	}

	/**
	 * 签名证书序列号(十进制)
	 * @param keyPath		签名证书路径
	 * @param keyPassword	签名证书密码
	 * @return 证书序列号
	 */
	public static String getSignCertId(String keyPath, String keyPassword){
		KeyStore keyStore = getKeyStore(keyPath, keyPassword);
		try {
			X509Certificate cert = (X509Certificate) keyStore.getCertificate(getKeyAlias(keyStore));
			// BigInteger.toString prints base 10, so a serial of 0x1A yields "26".
			return cert.getSerialNumber().toString();
		} catch (Exception e) {
			throw new MPIException("获取证书序列号失败", e);
		}
	}

	/**
	 * SHA256withRSA签名
	 * @param privateKey	私钥
	 * @param data			原文
	 * @return 签名值
	 */
	public static byte[] sign(PrivateKey privateKey, byte[] data){
		try {
			// A new Signature is created on every call, so no signing state is carried between
			// calls.
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(privateKey);
			signature.update(data);
			return signature.sign();
		} catch (Exception e) {
			throw new MPIException("签名失败", e);
		}
	}

	private static KeyStore getKeyStore(String keyPath, String keyPassword){
		// try-with-resources closes the file even when loading fails.
		try (InputStream in = new FileInputStream(keyPath)) {
			KeyStore keyStore = KeyStore.getInstance("PKCS12");
			// A wrong password makes load throw, which is reported as a load failure rather than a
			// key failure.
			keyStore.load(in, keyPassword.toCharArray());
			return keyStore;
		} catch (Exception e) {
			throw new MPIException("加载签名证书失败", e);
		}
	}

	//签名证书取第一个私钥条目
	private static String getKeyAlias(KeyStore keyStore) throws Exception {
		// The store's enumeration decides the order, so the first key entry found wins and
		// certificate-only entries are skipped.
		Enumeration<String> aliases = keyStore.aliases();
		while (aliases.hasMoreElements()) {
			String alias = aliases.nextElement();
			if (keyStore.isKeyEntry(alias)) {
				return alias;
			}
		}
		throw new MPIException("签名证书中没有私钥");
	}
}
