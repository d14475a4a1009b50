/*
 * Signs a merchant-information sync request and encodes it as Base64 JSON, and verifies a Base64
 * response from the other side into a RespMerchantSynch. Both directions go through
 * SignVerifyService: getSignStr builds the canonical text from the bean's getters, getSignVerify
 * signs it with the private key, and verifySign checks it with the public certificate.
 * genSubmitForm wraps an encoded payload in an HTML form that posts itself when the page loads.
 */
package com.melvavio.service;

import com.melvavio.cert.Base64;
import com.melvavio.cert.CertUtils;
import com.melvavio.exception.MPIException;
import com.melvavio.po.ReqMerchantSynch;
import com.melvavio.po.RespMerchantSynch;

import net.sf.json.JSONObject;

/**
 * 商户信息同步服务请求及验签
 */
public final class MerchantInfoSynchService {

	/**
	 * 银联商户信息签名
	 * @param merchantSynch			商户信息对象
	 * @param keyPath				签名证书路径
	 * @param keyPassword			签名证书密码
	 * @return String 加密后的字符串
	 */
	public static String getReqMerchantSynch(ReqMerchantSynch merchantSynch, String keyPath, String keyPassword){
		
		// Order matters: certId is set before getSignStr runs, so the certificate id is covered by
		// the signature. The signature is set only afterwards and is excluded from the signed text
		// anyway. Any failure is rethrown as one generic MPIException.
		try{
			//证书序列号(只支持2.0版本)
			String certId = CertUtils.getSignCertId(keyPath, keyPassword);
			//证书序列号
			merchantSynch.setCertId(certId);
			//拼装签名字符串
			String signStr = SignVerifyService.getSignStr(merchantSynch);
			//获取签名值
			String signVerify = SignVerifyService.getSignVerify(signStr, keyPath, keyPassword);
			merchantSynch.setSignature(signVerify);	
			return Base64.encode(merchantSynch.toJson());
		}catch(Exception e){
			e.printStackTrace();
			throw new MPIException("商户信息签名失败！");
		}				
	}
	
	/**
	 * 银联商户结果验签
	 * @param respStr				回传对象
	 * @param certPath				证书路径
	 * @return RespMerchantSynch	返回信息
	 */
	public static RespMerchantSynch merchSolutionToSign(String respStr, String certPath){
		
		//解密base64
		String result = Base64.decode(respStr);
		System.out.println(result);
		JSONObject jsonObject = JSONObject.fromObject(result); 
		System.out.println(String.valueOf(jsonObject.get("signature")));
		System.out.println(Base64.decode(String.valueOf(jsonObject.get("signature"))));
		
		//将josn 转换成对象发方便验签
		RespMerchantSynch merchantSynch = (RespMerchantSynch) JSONObject.toBean(jsonObject,RespMerchantSynch.class);
		
		System.out.println(merchantSynch.toJson());
		//获取签名字符串，获取原文
		String signStr = SignVerifyService.getSignStr(merchantSynch);
		// The rebuilt text must match, byte for byte, what the sender signed. Since getVersion
		// defaults to "2.0.0", a response without a version is rebuilt in descending field-name
		// order.
		System.out.println(signStr);
		// The three-argument verifySign either returns true or throws. This catch therefore maps
		// every outcome other than success, including its own MPIException, to the same "验签失败"
		// message.
		try {
			//验签操作
			if(!SignVerifyService.verifySign(signStr, merchantSynch.getSignature(), certPath)){
				throw new MPIException("验签失败");
			}
			return merchantSynch;
		} catch (Exception e) {
			throw new MPIException("验签失败");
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
		// Both the action URL and the payload are escaped, so a quote or angle bracket in them
		// cannot end the attribute early.
		sf.append("<form id=\"pay_form\" name=\"pay_form\" action=\""+ escapeHtml(actionUrl) +"\" method=\"post\">\n");
		sf.append("<input type=\"hidden\" name=\"params\" id=\"params\" value=" + "\"" + escapeHtml(params) + "\"" + ">\n");
		sf.append("</form>\n");
		return sf.toString();
	}

	//转义HTML属性值中的特殊字符
	private static String escapeHtml(String value){
		// A null value passes through unchanged, and string concatenation then writes the literal
		// text "null" into the form.
		if(value == null){
			return null;
		}
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}
}
