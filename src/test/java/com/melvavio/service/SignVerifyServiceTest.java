/*
 * Tests verification of gateway replies, with the gateway side played by signing with gateway.p12
 * and checking against gateway.cer. A valid reply decodes into a bean with its amount in yuan and
 * its file content Base64-decoded. A wrong certId under 2.0.0, or a field changed after signing,
 * must raise MPIException("验签失败"). Further cases cover sign-string composition, merchant-synch
 * replies, the back-end answer and bean copying.
 */
package com.melvavio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.melvavio.cert.Base64;
import com.melvavio.exception.MPIException;
import com.melvavio.po.ReqMerchantOrder;
import com.melvavio.po.RespBack;
import com.melvavio.po.RespMerchantOrder;
import com.melvavio.po.RespMerchantSynch;
import com.melvavio.util.CopyUtil;

import net.sf.json.JSONObject;

/**
 * 网关应答验签;网关一方由本库的签名方法和网关演示证书扮演
 */
public class SignVerifyServiceTest {

	static final String GATEWAY_KEY = "src/test/resources/gateway.p12";
	static final String GATEWAY_PASSWORD = "gateway123";
	static final String GATEWAY_CERT = "src/test/resources/gateway.cer";

	/**
	 * Builds a reply whose amount is already in the 12-digit fen form the gateway sends.
	 */
	static RespMerchantOrder order(String version, String certId) {
		RespMerchantOrder resp = new RespMerchantOrder();
		resp.setVersion(version);
		resp.setCertId(certId);
		resp.setOrderNumber("ORD001");
		resp.setOrderAmount("000000010050");
		resp.setRespCode("00");
		return resp;
	}

	//网关用自己的私钥签名应答
	static String signedReply(RespMerchantOrder resp) {
		// The signature is stored on the same bean, so any later change to resp is not covered by
		// it; tamperedReplyIsRefused relies on this.
		resp.setSignature(SignVerifyService.getSignVerify(SignVerifyService.getSignStr(resp), GATEWAY_KEY, GATEWAY_PASSWORD));
		return Base64.encode(resp.toJson());
	}

	/**
	 * Any refusal must carry exactly this message.
	 */
	static void assertRefused(String reply) {
		try {
			SignVerifyService.solutionToSign(reply, GATEWAY_CERT);
			fail("reply accepted");
		} catch (MPIException e) {
			assertEquals("验签失败", e.getMessage());
		}
	}

	@Test
	public void gatewayReplyIsVerifiedAndItsFileContentDecoded() throws Exception {
		RespMerchantOrder resp = order("2.0.0", MerchantServiceTest.serialOf(GATEWAY_CERT));
		// fileContent travels Base64-encoded and is expected back as decoded text after
		// verification.
		resp.setFileContent(Base64.encode("批次文件第一行"));
		resp.setMchtName("演示\"商户\"");
		resp.setOrderAmount("001234567899");

		RespMerchantOrder verified = SignVerifyService.solutionToSign(signedReply(resp), GATEWAY_CERT);

		assertEquals("ORD001", verified.getOrderNumber());
		// The fen value 001234567899 comes back in yuan as 12345678.99, without the leading zeros.
		assertEquals("12345678.99", verified.getOrderAmount());
		assertEquals("演示\"商户\"", verified.getMchtName());
		assertEquals("00", verified.getRespCode());
		assertEquals("批次文件第一行", verified.getFileContent());
	}

	@Test
	public void certIdIsCheckedIn2_0_0AndNotIn1_0_0() {
		// Under 1.0.0 a certId of "1", which is not the gateway serial, is still accepted; the
		// same certId under 2.0.0 is refused.
		assertEquals("ORD001", SignVerifyService.solutionToSign(signedReply(order("1.0.0", "1")), GATEWAY_CERT).getOrderNumber());
		assertRefused(signedReply(order("2.0.0", "1")));
	}

	@Test
	public void tamperedReplyIsRefused() throws Exception {
		RespMerchantOrder resp = order("2.0.0", MerchantServiceTest.serialOf(GATEWAY_CERT));
		// The reply is signed, then its amount is changed without re-signing.
		signedReply(resp);
		resp.setOrderAmount("000000999999");
		assertRefused(Base64.encode(resp.toJson()));
	}

	@Test
	public void signStrJoinsByFieldNameIn2_0_0AndByValueBefore() {
		RespMerchantOrder resp = new RespMerchantOrder();
		resp.setMerId("M");
		resp.setOrderNumber("N");
		resp.setRespCode("00");
		// The empty respDesc and the signature are both left out of the sign strings below. Getter
		// defaults (01, en, 156, UTF-8) are included even though they were never set.
		resp.setRespDesc("");
		resp.setFileContent("abc");
		resp.setSignature("SIG");
		//version respCode payAccessTypeId orderNumber merId mchtAccessType locale fileContent(MD5) currencyType charset channel
		assertEquals("2.0.0" + "00" + "01" + "N" + "M" + "01" + "en" + "900150983cd24fb0d6963f7d28e17f72" + "156" + "UTF-8" + "01",
				SignVerifyService.getSignStr(resp));

		resp.setVersion("1.0.0");
		// Under 1.0.0 the same values are sorted ascending by the value itself: "00" < "01" <
		// "1.0.0" < "156" < ... < "UTF-8" < "en".
		assertEquals("00" + "01" + "01" + "01" + "1.0.0" + "156" + "900150983cd24fb0d6963f7d28e17f72" + "M" + "N" + "UTF-8" + "en",
				SignVerifyService.getSignStr(resp));
	}

	@Test
	public void merchantSynchReplyIsVerifiedOrRefused() {
		RespMerchantSynch resp = new RespMerchantSynch();
		resp.setMchtNo("M001");
		resp.setRespCode("00");
		resp.setSignature(SignVerifyService.getSignVerify(SignVerifyService.getSignStr(resp), GATEWAY_KEY, GATEWAY_PASSWORD));
		String reply = Base64.encode(resp.toJson());

		RespMerchantSynch verified = MerchantInfoSynchService.merchSolutionToSign(reply, GATEWAY_CERT);
		assertEquals("M001", verified.getMchtNo());
		assertEquals("00", verified.getRespCode());

		// respCode is changed after signing, so verification must fail.
		resp.setRespCode("01");
		try {
			MerchantInfoSynchService.merchSolutionToSign(Base64.encode(resp.toJson()), GATEWAY_CERT);
			fail("tampered synch reply accepted");
		} catch (MPIException e) {
			assertEquals("验签失败", e.getMessage());
		}
	}

	@Test
	public void backendNotificationIsAnswered() {
		RespBack back = new RespBack();
		back.setRespCode("00");
		back.setRespDesc("success");
		JSONObject json = JSONObject.fromObject(back.toJson());
		assertEquals("00", json.getString("respCode"));
		assertEquals("success", json.getString("respDesc"));
	}

	@Test
	public void copyBean2BeanCopiesMatchingProperties() {
		ReqMerchantOrder order = new ReqMerchantOrder();
		order.setOrderNumber("ORD001");
		order.setOrderAmount("000000010050");
		RespMerchantOrder resp = new RespMerchantOrder();

		CopyUtil.copyBean2Bean(order, resp);

		assertEquals("ORD001", resp.getOrderNumber());
		// The copy turns the fen amount "000000010050" into "100.5".
		assertEquals("100.5", resp.getOrderAmount());
		// The unset source currency reads as its default 156, and the target reports the same.
		assertEquals("156", resp.getCurrencyType());
	}
}
