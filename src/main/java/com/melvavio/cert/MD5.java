/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.melvavio.cert;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.melvavio.exception.MPIException;

/**
 * MD5摘要
 */
public final class MD5 {

	/**
	 * @param str 原文
	 * @return UTF-8字节的MD5值,32位小写十六进制
	 */
	public static String toMD5(String str){
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuffer sb = new StringBuffer();
			for (byte b : digest) {
				// Masking with 0xff maps a signed byte into 0–255, so byte -1 prints as "ff", and
				// %02x pads 10 to "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new MPIException(e);
		}
	}
}
