/*
 * Carries a merchant information sync request as string fields and serializes it to a JSON object.
 * The version, charset, locale and channel getters substitute "2.0.0", "UTF-8", "en" and "01" for
 * null or empty values; every other getter returns its field as stored. toJson calls every
 * declared getter by reflection and writes one key per getter. As a result, the defaults show up
 * in the output, and plain fields that were never set appear as JSON null.
 */
package com.melvavio.po;

import java.io.Serializable;
import java.lang.reflect.Method;
import net.sf.json.util.JSONUtils;

/** 
 * @Description: 同步商户信息PO
 */
public class ReqMerchantSynch implements Serializable{
	
	/**
	 * Serial version fixed at 1; changing it stops previously serialized instances from being read
	 * back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Fields are private and reach toJson only through their getters, so a field without a getter
	 * would not be serialized.
	 */
	private String version;//M
	private String charset;//M 字符集
	private String locale; //M  en
	private String mchtNo;//M
	private String mngMchtId;//M
	private String servicePhone;//M
	private String contactEmail;//M联系人Email
	private String settleAcctAttr;//M
	private String settleBank;//M
	private String settleAcct;//M
	private String settleCycle;//M
	private String artifCardType;//M
	private String cardInfo;//M
	private String feeRate;//M
	private String operType;//M 操作类型
	private String mchtStatus;//M 商户状态
	private String backGoods;//M 退货
	private String backGoodsFee;//M 退货手续费
	private String channel;//M 渠道
	private String signature;
	private String settleAcctNm;
	private String settleBankNm;
	private String business;
	private String contactName;
	private String mchtName;
	private String mchtSecShortname;
	private String certId;
	
	/**
	 * 当前版本号 2.0.0
	 * @return 版本号
	 */
	public String getVersion() {
		// Null and empty both fall back to "2.0.0", not the "1.0.0" used by the order request.
		if (null!=version && !"".equals(version)) {
			return version;
		}
		return "2.0.0";
	}
	/**
	 * 当前版本号 2.0.0
	 * @param version 版本号
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	public String getCharset() {
		// Defaults to "UTF-8" when null or empty; the stored field itself is left unchanged.
		if (null!=charset && !"".equals(charset)) {
			return charset;
		}
		return "UTF-8";
	}
	public void setCharset(String charset) {
		this.charset = charset;
	}
	public String getLocale() {
		// Defaults to "en" when null or empty.
		if (null!=locale && !"".equals(locale)) {
			return locale;
		}
		return "en";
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
	/**
	 * 操作类型 01 新增 02 变更
	 * @param operType 操作类型
	 */
	public void setOperType(String operType) {
		this.operType = operType;
	}
	
	
	public String getChannel() {
		// Unset channel reads as "01".
		if (null != this.channel && !"".equals(this.channel)) {
			return channel;
		}
		return "01";
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	
	
	/**
	 * 00 激活 01 冻结 02 注销
	 * @return 商户状态
	 */
	public String getMchtStatus() {
		return mchtStatus;
	}
	/**
	 * 00 激活 01 冻结 02 注销
	 * @param mchtStatus 商户状态
	 */
	public void setMchtStatus(String mchtStatus) {
		this.mchtStatus = mchtStatus;
	}
	
	
	
	
	public String getBackGoods() {
		return backGoods;
	}
	/**
	 * 01 可退 02 不可退
	 * @param backGoods 退货
	 */
	public void setBackGoods(String backGoods) {
		this.backGoods = backGoods;
	}
	
	
	
	
	public String getBackGoodsFee() {
		return backGoodsFee;
	}
	public void setBackGoodsFee(String backGoodsFee) {
		this.backGoodsFee = backGoodsFee;
	}
	
	
	
	
	
	
	public String getSignature() {
		return signature;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	
	
	
	/**
	 * Works like the order request's builder: one "key":value pair per declared getter. Null
	 * values are written as the null literal, and all others are quoted and escaped by
	 * JSONUtils.quote.
	 */
	public String toJson(){
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		int count = 0;
		// The order of getDeclaredMethods is unspecified, so the position of keys in the text can
		// differ between JVMs.
		Method[] methods = this.getClass().getDeclaredMethods();
		for (Method method : methods) {
			String methodName = method.getName();
			if (methodName.startsWith("get")) {
				String value = null;
				try {
					// A failing call or a non-String result is swallowed; the key is still
					// written, with null.
					value = (String)method.invoke(this);
				} catch (Exception e) {}
				String fieldName = methodName.substring(3, methodName.length());
				// Key derivation example: getMngMchtId drops get to give MngMchtId, then
				// mngMchtId; getCertId gives certId.
				fieldName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length());
				// Commas are inserted before every pair after the first, based on count.
				if (count>0) {
					sb.append(",");
				}
				if (null == value) {
					sb.append("\""+fieldName+"\":"+value+"");
				} else {
					sb.append("\""+fieldName+"\":"+JSONUtils.quote(value));
				}
				count++;
			}
		}
		sb.append("}");
		return sb.toString();
	}
	/**
	 * Getters placed after toJson in the source are still found, since reflection scans the whole
	 * class regardless of source order.
	 */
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
	public String getCertId() {
		return certId;
	}
	public void setCertId(String certId) {
		this.certId = certId;
	}
	
	
}
