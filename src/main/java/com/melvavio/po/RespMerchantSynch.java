/*
 * Holds the fields of a merchant-information sync response as strings, with plain getters and
 * setters, and renders itself as JSON through json-lib's bean serialization. The getters for
 * version, charset, locale and channel return a default when the stored value is null or empty.
 * Both toJson and the reflection-based signing string in SignVerifyService.getSignStr read values
 * through these getters, so they see the defaults instead of blanks.
 */
package com.melvavio.po;

import java.io.Serializable;

import net.sf.json.JSONObject;

/**
 * 应答报文内容对象
 */
public class RespMerchantSynch implements Serializable {
	
	/**
	 * Fixed serial version so serialized instances stay compatible across rebuilds; changing it
	 * makes previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = -8269778747630153620L;

	//版本
	private String version;
	//字符集
	private String charset;
	//本地代码
	private String locale;
	//接入渠道
	private String channel;
	//签名
	private String signature;
	//返回描述
	private String respDesc;
	//应答代码
	private String respCode;
	
	//商户号
	private String mchtNo;		
	//渠道商户号
	private String mngMchtId;
	//服务电话
	private String servicePhone;
	//联系邮箱
	private String contactEmail;
	//结算账号属性
	private String settleAcctAttr;		
	//结算银行
	private String settleBank;
	//结算账号
	private String settleAcct;
	//结算周期
	private String settleCycle;
	//证件类型
	private String artifCardType;
	//证件号码
	private String cardInfo;
	//费率
	private String feeRate;
	//操作类型
	private String operType;
	//商户状态
	private String mchtStatus;
	//无货是否退款
	private String backGoods;
	//无货退款费用
	private String backGoodsFee;
	//结算户名
	private String settleAcctNm;
	//结算银行名称
	private String settleBankNm;
	//经营范围
	private String business;
	//联系人
	private String contactName;
	//商户全称
	private String mchtName;
	//商户简称
	private String mchtSecShortname;
	//CertId
	private String certId;
		
	//如果无报文版本
	public String getVersion() {
		// A null or empty version reads as "2.0.0". Because getSignStr calls getters reflectively,
		// a response that carries no version is still signed and verified with the 2.0.0 rule:
		// values joined in descending field-name order.
		if(version == null || "".equals(version)){
			//如果没有版本
			return "2.0.0";
		}else{
			return version;
		}
	}
	public void setVersion(String version) {
		this.version = version;
	}	
	public String getCharset() {
		// A null or empty charset reads as "UTF-8". This default is what toJson emits and what
		// enters the signing string.
		if(charset == null || "".equals(charset)){
			return "UTF-8";
		}else{
			return charset;
		}
	}
	public void setCharset(String charset) {
		this.charset = charset;
	}
	public String getLocale() {
		// A null or empty locale reads as "en". As with charset, the default takes part in
		// signing.
		if(locale == null || "".equals(locale)){
			return "en";
		}else{
			return locale;
		}
	}
	public void setLocale(String locale) {
		this.locale = locale;
	}	
	public String getMchtNo() {
		return mchtNo;
	}
	public void setMchtNo(String mchtNo) {
		this.mchtNo = mchtNo;
		
	}
	public String getMngMchtId() {
		return mngMchtId;
	}
	
	public void setMngMchtId(String mngMchtId) {
		this.mngMchtId = mngMchtId;
	}
	public String getChannel() {
		// A null or empty channel reads as "01". An unset channel therefore contributes "01" to
		// the signed text and to the JSON.
		if(channel == null || "".equals(channel)){
			return "01";
		}else{
			return channel;
		}
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	//数字签名
	public String getSignature() {
		// getSignStr skips every getter whose name contains "signature" in any case, so this value
		// never becomes part of the text it signs.
		return signature;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public String getRespDesc() {
		return respDesc;
	}
	public void setRespDesc(String respDesc) {
		this.respDesc = respDesc;
	}
	public String getRespCode() {
		return respCode;
	}
	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}
	public String getServicePhone() {
		return servicePhone;
	}
	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}
	public String getContactEmail() {
		return contactEmail;
	}
	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}
	public String getSettleAcctAttr() {
		return settleAcctAttr;
	}
	public void setSettleAcctAttr(String settleAcctAttr) {
		this.settleAcctAttr = settleAcctAttr;
	}
	public String getSettleBank() {
		return settleBank;
	}
	public void setSettleBank(String settleBank) {
		this.settleBank = settleBank;
	}
	public String getSettleAcct() {
		return settleAcct;
	}
	public void setSettleAcct(String settleAcct) {
		this.settleAcct = settleAcct;
	}
	public String getSettleCycle() {
		return settleCycle;
	}
	public void setSettleCycle(String settleCycle) {
		this.settleCycle = settleCycle;
	}
	public String getArtifCardType() {
		return artifCardType;
	}
	public void setArtifCardType(String artifCardType) {
		this.artifCardType = artifCardType;
	}
	public String getCardInfo() {
		return cardInfo;
	}
	public void setCardInfo(String cardInfo) {
		this.cardInfo = cardInfo;
	}
	public String getFeeRate() {
		return feeRate;
	}
	public void setFeeRate(String feeRate) {
		this.feeRate = feeRate;
	}
	public String getOperType() {
		return operType;
	}
	public void setOperType(String operType) {
		this.operType = operType;
	}
	public String getMchtStatus() {
		return mchtStatus;
	}
	public void setMchtStatus(String mchtStatus) {
		this.mchtStatus = mchtStatus;
	}
	public String getBackGoods() {
		return backGoods;
	}
	public void setBackGoods(String backGoods) {
		this.backGoods = backGoods;
	}
	public String getBackGoodsFee() {
		return backGoodsFee;
	}
	public void setBackGoodsFee(String backGoodsFee) {
		this.backGoodsFee = backGoodsFee;
	}
	public String getSettleAcctNm() {
		return settleAcctNm;
	}
	public void setSettleAcctNm(String settleAcctNm) {
		this.settleAcctNm = settleAcctNm;
	}
	public String getSettleBankNm() {
		return settleBankNm;
	}
	public void setSettleBankNm(String settleBankNm) {
		this.settleBankNm = settleBankNm;
	}
	public String getBusiness() {
		return business;
	}
	public void setBusiness(String business) {
		this.business = business;
	}
	public String getContactName() {
		return contactName;
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	public String getMchtName() {
		return mchtName;
	}
	public void setMchtName(String mchtName) {
		this.mchtName = mchtName;
	}
	public String getMchtSecShortname() {
		return mchtSecShortname;
	}
	public void setMchtSecShortname(String mchtSecShortname) {
		this.mchtSecShortname = mchtSecShortname;
	}
	/**
	 * Like the other plain getters, a non-empty certId is included in the signing string and a
	 * null or empty one is left out.
	 */
	public String getCertId() {
		return certId;
	}
	public void setCertId(String certId) {
		this.certId = certId;
	}
	
	/**
	 * 将对象转换为json格式
	 */
	public String toJson(){
		// json-lib builds the JSON from the bean's getters, so the defaulted version, charset,
		// locale and channel appear here, and so does the signature.
		return JSONObject.fromObject(this).toString();
	}	

}
