/*
 * Holds a merchant order request as a set of string fields and turns it into a JSON object.
 * Setters store values exactly as given, and several getters replace a null or empty field with a
 * fixed default. toJson reads every value through those getters, so the defaults appear in the
 * JSON even when a field was never set. The fields are protected, so subclasses and classes in the
 * same package can read them directly and bypass the defaults.
 */
package com.melvavio.po;

import java.io.Serializable;
import java.lang.reflect.Method;
import net.sf.json.util.JSONUtils;

/**
 * @Description: 订单信息-商户对象PO
 */
public class MerchantOrder implements Serializable {

	/**
	 * Fixed serial version, so serialized instances stay readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = -7427403216896986623L;
	
	
	protected String version;  //M 版本
	protected String charset;  //M 字符集
	protected String locale;   //C 语言
	protected String orderAmount;//M 订单金额
	protected String orderTime;//M 交易时间
	protected String orderNumber;//M 订单号
	protected  String transType;//M 交易类型
	protected String merId;//M 商户代码
	protected String secMerId;
	protected String channel;//M 渠道
	protected String backEndUrl;//M 商户后台通知地址
	protected String frontEndUrl;//M 商户前台通知地址
	protected  String customerIp;//M 持卡人IP地址 
	protected String payAccessTypeId;//C 接入类型
	protected String currencyType;//C商户请求币种
	protected String termType;//C终端类型
	protected String signature;
	protected String mchtAccessType;
		
	public String getMchtAccessType() {
		// Null and the empty string both count as unset, so setting "" gives "01" rather than an
		// empty value.
		if (null!=mchtAccessType && !"".equals(mchtAccessType)) {
			return mchtAccessType;
		}
		return "01";
	}
	
	public void setMchtAccessType(String mchtAccessType) {
		this.mchtAccessType = mchtAccessType;
	}


	public String getSignature() {
		return signature;
	}



	public void setSignature(String signature) {
		this.signature = signature;
	}



	/**
	 * 0-PC, 1-Mobile, 9-unknown
	 * @return 终端类型
	 */
	public String getTermType() {
		return termType;
	}
	/**
	 * @param termType 终端类型
	 */
	public void setTermType(String termType) {
		this.termType = termType;
	}

	/**
	 *
	 * @return 默认为156 人民币
	 */
	public String getCurrencyType() {
		// An unset currency falls back to "156" by the same null-or-empty test.
		if (null!=this.currencyType && !"".equals(this.currencyType)) {
			return currencyType;
		}
		return "156";
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	/**
	 * getOrderAmount: 取整式（分值），长度不得超过12位
	 *
	 * @return 订单金额
	 */
	public String getOrderAmount() {
		return orderAmount;
	}
	/**
	 * setOrderAmount: 取整式（分值），长度不得超过12位
	 *
	 * @param orderAmount 订单金额
	 */
	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}
/**
 * getOrderTime: yyyyMMddHHmmss
 *
 * @return 交易时间
 */
	public String getOrderTime() {
		return orderTime;
	}
	/**
	 * setOrderTime: yyyyMMddHHmmss
	 *
	 * @param orderTime 交易时间
	 */
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	/*交易订单号
	 * @return orderNumber 订单号
	 */
	public String getOrderNumber() {
		return orderNumber;
	}
	   /**
	   *  交易订单号
	   * @param orderNumber 订单号
	   */
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	/**
	  *1.0.0
	  * @return 版本号
	  */
	public String getVersion() {
		// An unset version reads as "1.0.0", so toJson always writes a non-null version value.
		if (null != this.version && !"".equals(this.version)) {
			return version;
		}
		return "1.0.0";
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 *UTF-8
	 * @return 字符编码
	 */
	public String getCharset() {
		if (null != charset && !"".equals(charset)) {
			return this.charset;
		}
		return "UTF-8";
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	/**
	 *zh 中文 en 英文
	* @return 定义显示的错误信息
	*/
	public String getLocale() {
		if (null != this.locale && !"".equals(this.locale)) {
			return locale;
		}
		return "en";
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	/**
	 *交易类型
	 */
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

	/**
	 *渠道 01 使用WEB渠道 02 使用手机wap
	* @return 渠道
	*/
	public String getChannel() {
		if (null != this.channel && !"".equals(this.channel)) {
			return channel;
		}
		return "01";
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	   /**
	    * 交易成功结果会以此地址进行POST通知到商户, 否则,不进行自动通知功能.
	    *
	    * @return 后台通知地址
	    */
	public String getBackEndUrl() {
		return backEndUrl;
	}
	/**
	 * 交易成功结果会以此地址进行POST通知到商户, 否则,不进行自动通知功能.
	 *
	 * @param backEndUrl 后台通知地址
	 */
	public void setBackEndUrl(String backEndUrl) {
		this.backEndUrl = backEndUrl;
	}


	/**
	 *
	 * @return 前台通知地址
	 */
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

	   /**
	    * 01：表示企业
	    * 02：表示个人
	    * @return 默认01
	    */
	public String getPayAccessTypeId() {
		// The field keeps whatever was set; only the returned value is defaulted to "01".
		if (null!=payAccessTypeId && !"".equals(payAccessTypeId)) {
			return payAccessTypeId;
		}
		return "01";
	}
	/**
	 *
	* @param payAccessTypeId 接入类型
	*/
	public void setPayAccessTypeId(String payAccessTypeId) {
		this.payAccessTypeId = payAccessTypeId;
	}


	/**
	 * Builds the JSON text by hand: an opening brace, one "key":value pair per getter found,
	 * commas between pairs, then a closing brace.
	 */
	public String toJson(){
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		int count = 0;
		// getDeclaredMethods lists only the methods declared by the runtime class itself, in no
		// fixed order. Key order in the output can therefore vary, and a subclass would list only
		// its own getters.
		Method[] methods = this.getClass().getDeclaredMethods();
		for (Method method : methods) {
			String methodName = method.getName();
			// Only names starting with get are written; setters and toJson itself are skipped.
			if (methodName.startsWith("get")) {
				String value = null;
				try {
					// Any exception from the call or the String cast is swallowed and leaves value
					// null, so that key is still written, as null.
					value = (String)method.invoke(this);
				} catch (Exception e) {}
				String fieldName = methodName.substring(3, methodName.length());
				// Strips get and lowercases the first letter: getOrderAmount gives OrderAmount,
				// then orderAmount.
				fieldName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length());
				// count tracks the pairs already written, so a comma goes before every pair except
				// the first.
				if (count>0) {
					sb.append(",");
				}
				if (null == value) {
					// Concatenating null yields the bare word null, which is the JSON null
					// literal.
					sb.append("\""+fieldName+"\":"+value+"");
				} else {
					// JSONUtils.quote wraps the value in double quotes and escapes characters such
					// as quotes and backslashes.
					sb.append("\""+fieldName+"\":"+JSONUtils.quote(value));
				}
				count++;
			}
		}
		sb.append("}");
		return sb.toString();
	}

	public String getSecMerId() {
		return secMerId;
	}


	public void setSecMerId(String secMerId) {
		this.secMerId = secMerId;
	}
}
