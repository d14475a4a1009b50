/*
 * Holds a merchant order response as a flat set of string fields and turns it into a JSON object.
 * Setters store values unchanged. Getters for version, charset, locale, channel, payAccessTypeId,
 * currencyType and mchtAccessType return defaults for null or empty fields, and getOrderAmount
 * reformats the stored amount as a decimal string. toJson calls every declared getter by
 * reflection and leaves out any key whose value is null or empty. The JSON therefore shows the
 * defaults and the reformatted amount but omits plain fields that were never set.
 */
package com.melvavio.po;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import net.sf.json.util.JSONUtils;

/** 
 * @Description: 订单信息-商户对象PO
 */
public class RespMerchantOrder implements Serializable {

	/**
	 * Fixed serial version for Java serialization compatibility.
	 */
	private static final long serialVersionUID = 970992875386965142L;
	
	
	private String version;
	private String charset;
	private String locale;
	private String orderAmount;//取整式（分值），长度不得超过12位
	private String orderTime;//yyyyMMddHHmmss
	private String orderNumber;//订单号
	private String transType;
	private String merId;
	private String secMerId;
	private String channel;
	private String backEndUrl;
	private String frontEndUrl;
	private String customerIp;
	private String payAccessTypeId;
	private String currencyType;
	private String termType;//0-PC, 1-Mobile, 9-unknown
	/**
	 * signature and sign are separate fields with separate getters, so toJson writes them as two
	 * distinct keys when both are set.
	 */
	private String signature;
	private String mchtAccessType;
	private String payChannel;
	private String initOrderNumber;
	private String initOrderTime;
	//返回响应码
	private String respCode;
	//返回响应描述
	private String respDesc;
	
	private String settleDate;
	private String acctNo;
	//交易状态
	private String txnSta;
	private String bindId;
	private String customerInfo;

	private String cardTransData;
	private String mchtName;
	private String txnSeqId;
	private String txnTime;


	
	private String payCardType;
	/**
	 * The getter getSettleAMT keeps the uppercase tail, so toJson writes this key as settleAMT.
	 */
	private String settleAMT;



	private String fileContent;

	//商户代码+yyyyMMdd+批次号
	private String batchNo;

	//批次数量
	private String totalQty;
	//批次金额
	private String totalAmt;
	//k-v 存 批次号及批次文件上传状态 1成功 0失败
	private String batchFileMap;
	
	
	
	private String codeUrl;
	private String addMsg;
	private String prepayId;
	private String randomStr;
	private String sign;
	private String mchId;
	private String appId;
	private String payType;
	private String wxTimeStamp;
	private String certId;
	
	



	public String getPayCardType() {
		return payCardType;
	}

	public void setPayCardType(String payCardType) {
		this.payCardType = payCardType;
	}

	public String getSettleAMT() {
		return settleAMT;
	}

	public void setSettleAMT(String settleAMT) {
		this.settleAMT = settleAMT;
	}

	public String getSettleDate() {
		return settleDate;
	}

	public void setSettleDate(String settleDate) {
		this.settleDate = settleDate;
	}

	public String getAcctNo() {
		return acctNo;
	}

	public void setAcctNo(String acctNo) {
		this.acctNo = acctNo;
	}

	public String getMchtName() {
		return mchtName;
	}

	public void setMchtName(String mchtName) {
		this.mchtName = mchtName;
	}

	public String getTxnSeqId() {
		return txnSeqId;
	}

	public void setTxnSeqId(String txnSeqId) {
		this.txnSeqId = txnSeqId;
	}

	public String getTxnTime() {
		return txnTime;
	}

	public void setTxnTime(String txnTime) {
		this.txnTime = txnTime;
	}

	public String getBindId() {
		return bindId;
	}

	public void setBindId(String bindId) {
		this.bindId = bindId;
	}

	public String getFileContent() {
		return fileContent;
	}

	public void setFileContent(String fileContent) {
		this.fileContent = fileContent;
	}

	public String getInitOrderNumber() {
		return initOrderNumber;
	}

	public void setInitOrderNumber(String initOrderNumber) {
		this.initOrderNumber = initOrderNumber;
	}

	public String getInitOrderTime() {
		return initOrderTime;
	}

	public void setInitOrderTime(String initOrderTime) {
		this.initOrderTime = initOrderTime;
	}

	public String getRespCode() {
		return respCode;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	public String getTxnSta() {
		return txnSta;
	}

	public void setTxnSta(String txnSta) {
		this.txnSta = txnSta;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getRespDesc() {
		return respDesc;
	}

	public void setRespDesc(String respDesc) {
		this.respDesc = respDesc;
	}

	public String getMchtAccessType() {
		// Null or empty reads as "01"; the stored field is left as set.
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
		// Null or empty reads as "156", so toJson always includes currencyType.
		if (null!=this.currencyType && !"".equals(this.currencyType)) {
			return currencyType;
		}
		return "156";
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	/**
	 * getOrderAmount: 12位的金额按分换算成元，其余按原值解析
	 *
	 * @return 订单金额
	 */
	public String getOrderAmount() {
		// Null or empty is returned unchanged, and toJson then drops the orderAmount key.
		if(orderAmount==null||"".equals(orderAmount)){
			return orderAmount;
		}else if(orderAmount.length()==12){
			// stripTrailingZeros can leave a negative scale: "000000010000" gives 100.00, which
			// strips to 1E+2 with scale -2.
			BigDecimal amount = new BigDecimal(orderAmount).movePointLeft(2).stripTrailingZeros();
			// Forcing a scale of at least 1 keeps one decimal place: 1E+2 becomes 100.0, while
			// 123.45 keeps scale 2. toPlainString then prints without exponent notation.
			return amount.setScale(Math.max(1, amount.scale())).toPlainString();
		}else{
			// Any other length is read as a plain number: "1500" strips to 1.5E+3 and prints as
			// 1500.0, and "12.50" gives 12.5. Text that is not a number throws
			// NumberFormatException, which toJson swallows, so the key is dropped.
			BigDecimal amount = new BigDecimal(orderAmount).stripTrailingZeros();
			return amount.setScale(Math.max(1, amount.scale())).toPlainString();
		}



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
	/**
	 * getOrderNumber: 
	 * 
	 * @return 订单号
	 */
	public String getOrderNumber() {
		return orderNumber;
	}
	/** 
	 * setOrderNumber: 
	 * 
	 * @param orderNumber 订单号
	 */
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	

	public String getVersion() {
		if (null != this.version && !"".equals(this.version)) {
			return version;
		}
		// The default here is "2.0.0".
		return "2.0.0";
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	public String getCharset() {
		if (null != charset && !"".equals(charset)) {
			return this.charset;
		}
		return "UTF-8";
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public String getLocale() {
		if (null != this.locale && !"".equals(this.locale)) {
			return locale;
		}
		return "en";
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getTransType() {
		return transType;
	}
	/**
	 * @param transType 交易类型
	 */
	public void setTransType(String transType) {
		this.transType = transType;
	}

	public String getMerId() {
		return merId;
	}

	public void setMerId(String merId) {
		this.merId = merId;
	}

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
	/**
	 * 
	 * @param frontEndUrl 前台通知地址
	 */
	public void setFrontEndUrl(String frontEndUrl) {
		this.frontEndUrl = frontEndUrl;
	}
	/**
	 * 
	 * @return IP
	 */
	public String getCustomerIp() {
		return customerIp;
	}
	/**
	 * 
	 * @param customerIp 消费者IP
	 */
	public void setCustomerIp(String customerIp) {
		this.customerIp = customerIp;
	}
	   /** 
	    * 01：表示企业 
	    * 02：表示个人
	    * @return 默认01
	    */
	public String getPayAccessTypeId() {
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
	 * Builds the JSON text by hand from the getters, writing only pairs whose value is non-empty.
	 */
	public String toJson(){
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		int count = 0;
		// getDeclaredMethods covers every getter in this class in unspecified order, so the key
		// order in the text is not fixed.
		Method[] methods = this.getClass().getDeclaredMethods();
		for (Method method : methods) {
			String methodName = method.getName();
			if (methodName.startsWith("get")) {
				String value = null;
				try {
					// An exception from the getter, such as an unparsable amount, leaves value
					// null, and the key is then skipped.
					value = (String)method.invoke(this);
				} catch (Exception e) {}
				String fieldName = methodName.substring(3, methodName.length());
				// Example: getTxnSeqId drops get to give TxnSeqId, then txnSeqId.
				fieldName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length());
				// 空值不输出
				if(value!=null&&!"".equals(value)){
					// count advances only when a pair is written, so commas stay correct when keys
					// are skipped.
					if (count>0) {
						sb.append(",");
					}
					// JSONUtils.quote adds the surrounding quotes and escapes special characters
					// inside the value.
					sb.append("\""+fieldName+"\":"+JSONUtils.quote(value));
					count++;
				}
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

	public String getCustomerInfo() {
		return customerInfo;
	}

	public void setCustomerInfo(String customerInfo) {
		this.customerInfo = customerInfo;
	}

	public String getCardTransData() {
		return cardTransData;
	}

	public void setCardTransData(String cardTransData) {
		this.cardTransData = cardTransData;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getTotalQty() {
		return totalQty;
	}

	public void setTotalQty(String totalQty) {
		this.totalQty = totalQty;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public String getBatchFileMap() {
		return batchFileMap;
	}

	public void setBatchFileMap(String batchFileMap) {
		this.batchFileMap = batchFileMap;
	}

	public String getCodeUrl() {
		return codeUrl;
	}

	public void setCodeUrl(String codeUrl) {
		this.codeUrl = codeUrl;
	}

	public String getAddMsg() {
		return addMsg;
	}

	public void setAddMsg(String addMsg) {
		this.addMsg = addMsg;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	public String getRandomStr() {
		return randomStr;
	}

	public void setRandomStr(String randomStr) {
		this.randomStr = randomStr;
	}

	/**
	 * sign is independent of signature; setting one does not affect the other.
	 */
	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getMchId() {
		return mchId;
	}

	public void setMchId(String mchId) {
		this.mchId = mchId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}



	public String getWxTimeStamp() {
		return wxTimeStamp;
	}

	public void setWxTimeStamp(String wxTimeStamp) {
		this.wxTimeStamp = wxTimeStamp;
	}



	public String getCertId() {
		return certId;
	}



	public void setCertId(String certId) {
		this.certId = certId;
	}
	
	
}
