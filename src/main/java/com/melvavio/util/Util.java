package com.melvavio.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额工具
 */
public final class Util {

	/**
	 * 金额转换
	 * @param type		0: 元转为分(取整),其余类型原值返回
	 * @param amount	金额
	 * @return 转换后的金额
	 */
	public static String transTxnAt(int type, String amount){
		if (type == 0) {
			return new BigDecimal(amount).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
		}
		return amount;
	}

	/**
	 * 左补0至指定长度
	 * @param str		原值
	 * @param length	长度
	 * @return 补齐后的值
	 */
	public static String fillString(String str, int length){
		StringBuffer sb = new StringBuffer(str);
		while (sb.length() < length) {
			sb.insert(0, '0');
		}
		return sb.toString();
	}
}
