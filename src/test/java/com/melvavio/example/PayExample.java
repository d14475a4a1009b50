/*
 * Runs one pay round trip in a single process. The merchant signs an order, and the gateway side
 * decodes the Base64 JSON, verifies it with the merchant certificate, copies it into a response
 * and signs that with the gateway key. The merchant then verifies the reply with the gateway
 * certificate and prints the answer to the back-end notification.
 */
package com.melvavio.example;

import com.melvavio.cert.Base64;
import com.melvavio.cert.CertUtils;
import com.melvavio.po.ReqMerchantOrder;
import com.melvavio.po.RespBack;
import com.melvavio.po.RespMerchantOrder;
import com.melvavio.service.MerchantService;
import com.melvavio.service.SignVerifyService;
import com.melvavio.util.CopyUtil;

import net.sf.json.JSONObject;

/**
 * 支付往返示例:商户签名下单 -> 网关验签并签名应答 -> 商户验签应答并回复通知
 * 网关一方只用本库自己的签名方法扮演,使用src/test/resources下的演示证书
 */
public class PayExample {

	/**
	 * A relative path, so the example must run with the project root as its working directory.
	 */
	static final String KEYS = "src/test/resources/";

	public static void main(String[] args) {
		//商户: 金额按元填写,签名后以12位分值发出
		ReqMerchantOrder order = new ReqMerchantOrder();
		order.setMerId("888000000000001");
		order.setOrderNumber("ORD20261211000001");
		order.setOrderTime("20261211104500");
		order.setTransType("0001");
		order.setBackEndUrl("https://merchant.example/notify");
		// An optional first argument replaces the order amount, given in yuan.
		order.setOrderAmount(args.length > 0 ? args[0] : "100.5");
		String params = MerchantService.genMerchantPayInfo(order, KEYS + "merchant.p12", "merchant123");
		System.out.println(MerchantService.genSubmitForm("https://gateway.example/pay", params));

		//网关: 用商户证书验签请求,再用网关私钥签名应答
		ReqMerchantOrder received = (ReqMerchantOrder) JSONObject.toBean(JSONObject.fromObject(Base64.decode(params)), ReqMerchantOrder.class);
		SignVerifyService.verifySign(SignVerifyService.getSignStr(received), received.getSignature(), KEYS + "merchant.cer");
		System.out.println("gateway: merchant signature verified, orderAmount " + received.getOrderAmount());
		RespMerchantOrder resp = new RespMerchantOrder();
		// The copy carries the matching properties. The test of copyBean2Bean shows a 12-digit fen
		// amount such as "000000010050" arriving as "100.5".
		CopyUtil.copyBean2Bean(received, resp);
		resp.setRespCode("00");
		// The certId is set before signing. For version 2.0.0, solutionToSign refuses a reply
		// whose certId does not match the gateway certificate.
		resp.setCertId(CertUtils.getSignCertId(KEYS + "gateway.p12", "gateway123"));
		resp.setSignature(SignVerifyService.getSignVerify(SignVerifyService.getSignStr(resp), KEYS + "gateway.p12", "gateway123"));
		String reply = Base64.encode(resp.toJson());

		//商户: 用网关证书验签应答,并回复后台通知
		RespMerchantOrder verified = SignVerifyService.solutionToSign(reply, KEYS + "gateway.cer");
		// Once verified, the amount is back in yuan form.
		System.out.println("merchant: reply verified, orderNumber " + verified.getOrderNumber()
				+ ", orderAmount " + verified.getOrderAmount() + ", respCode " + verified.getRespCode());
		RespBack back = new RespBack();
		back.setRespCode("00");
		back.setRespDesc("success");
		System.out.println(back.toJson());
	}
}
