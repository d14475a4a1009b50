/*
 * Holds a merchant pay request as plain string fields. Several getters (version, charset, locale,
 * channel, payAccessTypeId, currencyType, mchtAccessType) return a fixed default when the field is
 * null or empty, so callers always see a value for them. The remaining getters return the stored
 * value unchanged, including null. toJson builds a JSON object by reflection over this class's
 * getters, so the defaults, not the raw nulls, appear in the output.
 */
package com.melvavio.po;

import java.io.Serializable;
import java.lang.reflect.Method;
import net.sf.json.util.JSONUtils;

/**
 * @Description: 订单信息-商户支付请求PO
 */
public class ReqMerchantOrder implements Serializable {

	private static final long serialVersionUID = 5143094281396538917L;

	private String version;//M 版本
	private String charset;//M 字符集
	private String locale;//C 语言
	private String orderAmount;//M 订单金额
	private String orderTime;//M 交易时间
	private String orderNumber;//M 订单号
	private String transType;//M 交易类型
	private String merId;//M 商户代码
	private String secMerId;
	private String channel;//M 渠道
	private String backEndUrl;//M 商户后台通知地址
	private String frontEndUrl;//M 商户前台通知地址
	private String customerIp;//M 持卡人IP地址
	private String payAccessTypeId;//C 接入类型
	private String currencyType;//C商户请求币种
	private String termType;//C终端类型
	private String signature;
	private String mchtAccessType;
	private String totalAmt;//C 总金额
	private String certId;//M 证书序列号(只支持2.0版本)

	/**
	 * 证书序列号只在2.0版本中出现
	 * @return 版本号,默认2.0.0
	 */
	public String getVersion() {
		// An empty string counts as unset, so setVersion("") still yields "2.0.0"; the same rule
		// holds in every defaulting getter below.
		if (null != version && !"".equals(version)) {
			return version;
		}
		return "2.0.0";
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getCharset() {
		if (null != charset && !"".equals(charset)) {
			return charset;
		}
		return "UTF-8";
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public String getLocale() {
		if (null != locale && !"".equals(locale)) {
			return locale;
		}
		return "en";
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	/**
	 * 按元填写,签名时换算成12位的分值
	 * @return 订单金额
	 */
	public String getOrderAmount() {
		// No default here, and the value is kept exactly as set. The tests expect "100.5" to go
		// out as "000000010050": 10050 fen, left-padded with zeros to 12 digits.
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getTransType() {
		return transType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public String getMerId() {
		return merId;
	}

	public void setMerId(String merId) {
		this.merId = merId;
	}

	public String getSecMerId() {
		return secMerId;
	}

	public void setSecMerId(String secMerId) {
		this.secMerId = secMerId;
	}

	public String getChannel() {
		if (null != channel && !"".equals(channel)) {
			return channel;
		}
		return "01";
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getBackEndUrl() {
		return backEndUrl;
	}

	public void setBackEndUrl(String backEndUrl) {
		this.backEndUrl = backEndUrl;
	}

	public String getFrontEndUrl() {
		return frontEndUrl;
	}

	public void setFrontEndUrl(String frontEndUrl) {
		this.frontEndUrl = frontEndUrl;
	}

	public String getCustomerIp() {
		return customerIp;
	}

	public void setCustomerIp(String customerIp) {
		this.customerIp = customerIp;
	}

	public String getPayAccessTypeId() {
		if (null != payAccessTypeId && !"".equals(payAccessTypeId)) {
			return payAccessTypeId;
		}
		return "01";
	}

	public void setPayAccessTypeId(String payAccessTypeId) {
		this.payAccessTypeId = payAccessTypeId;
	}

	public String getCurrencyType() {
		if (null != currencyType && !"".equals(currencyType)) {
			return currencyType;
		}
		return "156";
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public String getTermType() {
		return termType;
	}

	public void setTermType(String termType) {
		this.termType = termType;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getMchtAccessType() {
		if (null != mchtAccessType && !"".equals(mchtAccessType)) {
			return mchtAccessType;
		}
		return "01";
	}

	public void setMchtAccessType(String mchtAccessType) {
		this.mchtAccessType = mchtAccessType;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

	public String toJson(){
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		int count = 0;
		// getDeclaredMethods returns methods in no guaranteed order, so key order in the JSON is
		// not fixed and readers must look up keys by name.
		Method[] methods = this.getClass().getDeclaredMethods();
		for (Method method : methods) {
			String methodName = method.getName();
			// The "get" prefix selects the getters and leaves out setters and toJson itself; any
			// new method starting with "get" would also be written out.
			if (methodName.startsWith("get")) {
				String value = null;
				try {
					// Each getter here returns String; if invoke throws, the exception is dropped
					// and the key is written as null.
					value = (String)method.invoke(this);
				} catch (Exception e) {}
				String fieldName = methodName.substring(3, methodName.length());
				// The "get" prefix is stripped and the first letter lower-cased, e.g.
				// getOrderAmount becomes "orderAmount", which matches the property name
				// JSONObject.toBean fills on the other side.
				fieldName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length());
				// A comma goes before every entry except the first.
				if (count>0) {
					sb.append(",");
				}
				if (null == value) {
					// A null value is written without quotes, giving a JSON null rather than the
					// string "null".
					sb.append("\""+fieldName+"\":"+value+"");
				} else {
					// JSONUtils.quote adds the surrounding quotes and escapes embedded characters,
					// so a value such as 演示"商户" survives a round trip through
					// JSONObject.fromObject.
					sb.append("\""+fieldName+"\":"+JSONUtils.quote(value));
				}
				count++;
			}
		}
		sb.append("}");
		return sb.toString();
	}
}
