/*
 * Entry points for merchant operations. genMerchantPayInfo delegates to
 * MerchantPayService.genReqInfo. genMerchantFileInfo signs a file-submission order over just three
 * fields instead of the reflective getter string used elsewhere. genSubmitForm builds the same
 * auto-posting form as MerchantInfoSynchService, with escaped attribute values.
 */
package com.melvavio.service;

import com.melvavio.cert.Base64;
import com.melvavio.cert.CertUtils;
import com.melvavio.exception.MPIException;
import com.melvavio.po.MerchantOrder;
import com.melvavio.po.ReqMerchantOrder;

import java.io.UnsupportedEncodingException;

/**
 * 商信
 */
public final class MerchantService {

	/**
	 * 商户支付信息签名
	 * @param merchantOrder			商户申请对象
	 * @param keyPath				证书路径
	 * @param keyPassword			密码
	 * @return String 
	 */
	public static String genMerchantPayInfo(ReqMerchantOrder merchantOrder, String keyPath, String keyPassword){
				
		try{
			return MerchantPayService.genReqInfo(merchantOrder, keyPath, keyPassword);
		}catch(MPIException e){
			// The exception is rebuilt with only its message, so the caller receives a new stack
			// trace rather than the one from the signing code.
			throw new MPIException(e.getMessage());
		}
	}

	 /**
	 * 大批量压数文件签名
	 * @param merchantOrder
	 * @param keyPath
	 * @param keyPassword
	 * @return
	 */
	public static String genMerchantFileInfo(MerchantOrder merchantOrder, String keyPath, String keyPassword){
			
		String channel = merchantOrder.getChannel();
		String merId = merchantOrder.getMerId();
		String orderTime = merchantOrder.getOrderTime();
		// The signed text is channel, merId and orderTime joined with no separator. For example
		// "01", "M1" and "T1" give "01M1T1". A null part is concatenated as the text "null".
		StringBuffer signSb = new StringBuffer(channel+merId+orderTime);
		
		try {
			// The private key is loaded from the key file on every call. The text is signed as
			// UTF-8 bytes.
			byte[] signByte = CertUtils.sign(CertUtils.getPrivateKey(keyPath, keyPassword), signSb.toString().getBytes("utf-8"));
			String base64 = new String(Base64.encode(signByte), "UTF-8");
			// The trimmed Base64 signature is stored on the order, and then the whole order,
			// signature included, is serialized and Base64-encoded.
			merchantOrder.setSignature(base64.trim());
			return Base64.encode(merchantOrder.toJson());
		} catch (UnsupportedEncodingException e) {
			// Both catch branches produce the same message, so callers cannot tell an encoding
			// error from a key or signing failure.
			throw new MPIException("商户信息签名失败！");
		} catch (Exception e) {
			throw new MPIException("商户信息签名失败！");
		}
	}

	
	/**
	 * 生成HTML的Form提交,返回的是一个Form页面
	 * @param actionUrl 提交的URL
	 * @param params 要提交的数据
	 * @return Form提交的Html数据
	 */
	public static String genSubmitForm(String actionUrl, String params){
		StringBuffer sf = new StringBuffer();
		sf.append("<script language=\"javascript\">window.onload=function(){document.pay_form.submit();}</script>\n");
		sf.append("<form id=\"pay_form\" name=\"pay_form\" action=\""+ escapeHtml(actionUrl) +"\" method=\"post\">\n");
		sf.append("<input type=\"hidden\" name=\"params\" id=\"params\" value=" + "\"" + escapeHtml(params) + "\"" + ">\n");
		sf.append("</form>\n");
		return sf.toString();
	}

	//转义HTML属性值中的特殊字符
	private static String escapeHtml(String value){
		if(value == null){
			return null;
		}
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}
}
