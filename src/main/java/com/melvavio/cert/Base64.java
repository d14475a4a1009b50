/*
 * Wraps the JDK's standard Base64 encoder and decoder; the String overloads turn text into UTF-8
 * bytes before encoding or decoding and build the result back as UTF-8 text.
 */
package com.melvavio.cert;

import java.nio.charset.StandardCharsets;

/**
 * Base64编码及解码
 */
public final class Base64 {

	/**
	 * UTF-8文本编码为Base64文本
	 * @param str 原文
	 * @return Base64文本
	 */
	public static String encode(String str){
		return new String(encode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
	}

	/**
	 * Base64文本解码为UTF-8文本
	 * @param str Base64文本
	 * @return 原文
	 */
	public static String decode(String str){
		return new String(decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
	}

	public static byte[] encode(byte[] bytes){
		return java.util.Base64.getEncoder().encode(bytes);
	}

	public static byte[] decode(byte[] bytes){
		// The basic decoder rejects line breaks and any character outside the standard alphabet by
		// throwing IllegalArgumentException.
		return java.util.Base64.getDecoder().decode(bytes);
	}
}
