/*
 * Prepares a merchant order for submission. It normalizes the two amount fields, stamps the
 * signing certificate id, signs the canonical getter string, and returns the order's JSON encoded
 * in Base64.
 */
package com.melvavio.service;

import com.melvavio.cert.Base64;
import com.melvavio.cert.CertUtils;
import com.melvavio.exception.MPIException;
import com.melvavio.po.ReqMerchantOrder;
import com.melvavio.util.Util;

/**
 * 商户账号申请请求及验签
 */
public final class MerchantPayService {
	
	/**
	 * 商户提交商户系统
	 * @param merchantOrder
	 * @param keyPath
	 * @param keyPassword
	 * @return
	 */
	public static String genReqInfo(ReqMerchantOrder merchantOrder, String keyPath, String keyPassword){
		
		//申请金额补齐
		if(merchantOrder.getOrderAmount() != null && !"".equals(merchantOrder.getOrderAmount())){
			// Amounts are passed through Util.transTxnAt(0, …) and then Util.fillString(…, 12)
			// before signing, so the signature covers the normalized form. A null or empty amount
			// is left untouched and is then omitted from the signing string by getSignStr.
			merchantOrder.setOrderAmount(Util.fillString(Util.transTxnAt(0,merchantOrder.getOrderAmount()), 12));
		}
		if(merchantOrder.getTotalAmt() != null && !"".equals(merchantOrder.getTotalAmt())){
			merchantOrder.setTotalAmt(Util.fillString(Util.transTxnAt(0,merchantOrder.getTotalAmt()), 12));
		}
		
		// Same order as the sync request: certId first so it is signed, then the signature, then
		// encoding. Any failure becomes a single MPIException.
		try{
			//证书序列号(只支持2.0版本)
			String certId = CertUtils.getSignCertId(keyPath, keyPassword);
			//证书序列号
			merchantOrder.setCertId(certId);
			//拼装签名字符串
			String signStr = SignVerifyService.getSignStr(merchantOrder);
			//获取签名值
			String signVerify = SignVerifyService.getSignVerify(signStr, keyPath, keyPassword);
			merchantOrder.setSignature(signVerify);
			//参数进行Base64
			return Base64.encode(merchantOrder.toJson());
		}catch(Exception e){
			e.printStackTrace();
			throw new MPIException("商户信息签名失败！");
		}
	}

}
