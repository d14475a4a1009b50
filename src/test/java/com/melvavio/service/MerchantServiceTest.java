/*
 * Tests the merchant side. Pay, file and merchant-synch requests are signed with merchant.p12,
 * decoded back from Base64 JSON and checked against merchant.cer. Submit forms are checked for
 * attribute escaping, and a wrong key password must raise MPIException.
 */
package com.melvavio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

import com.melvavio.cert.Base64;
import com.melvavio.exception.MPIException;
import com.melvavio.po.MerchantOrder;
import com.melvavio.po.ReqMerchantOrder;
import com.melvavio.po.ReqMerchantSynch;

import net.sf.json.JSONObject;

/**
 * 商户一方: 请求签名及表单
 */
public class MerchantServiceTest {

	/**
	 * Paths are relative to the project root, where the tests are expected to run.
	 */
	static final String MERCHANT_KEY = "src/test/resources/merchant.p12";
	static final String MERCHANT_PASSWORD = "merchant123";
	static final String MERCHANT_CERT = "src/test/resources/merchant.cer";

	/**
	 * Reads the certificate and returns its serial number as a decimal string, the form certId is
	 * compared against.
	 */
	static String serialOf(String certPath) throws Exception {
		try (InputStream in = new FileInputStream(certPath)) {
			return ((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in)).getSerialNumber().toString();
		}
	}

	@Test
	public void payRequestGoesOutInFenSignedByTheMerchantCertificate() throws Exception {
		ReqMerchantOrder order = new ReqMerchantOrder();
		order.setMerId("888000000000001");
		order.setOrderNumber("ORD001");
		order.setOrderAmount("100.5");
		order.setTotalAmt("2000");

		String params = MerchantService.genMerchantPayInfo(order, MERCHANT_KEY, MERCHANT_PASSWORD);

		ReqMerchantOrder sent = (ReqMerchantOrder) JSONObject.toBean(JSONObject.fromObject(Base64.decode(params)), ReqMerchantOrder.class);
		// "100.5" yuan moved two places right is 10050 fen, which is padded to 12 digits. Likewise
		// "2000" becomes 200000, which gives "000000200000" below.
		assertEquals("000000010050", sent.getOrderAmount());
		assertEquals("000000200000", sent.getTotalAmt());
		assertEquals(serialOf(MERCHANT_CERT), sent.getCertId());
		// The sign string is rebuilt from the decoded bean, so the signature must be reproducible
		// from the fields actually sent.
		assertTrue(SignVerifyService.verifySign(SignVerifyService.getSignStr(sent), sent.getSignature(), MERCHANT_CERT, sent.getCertId()));
	}

	@Test
	public void fileRequestSignsChannelMerIdAndOrderTime() {
		MerchantOrder order = new MerchantOrder();
		order.setMerId("888000000000001");
		order.setOrderTime("20261211104500");

		JSONObject sent = JSONObject.fromObject(Base64.decode(MerchantService.genMerchantFileInfo(order, MERCHANT_KEY, MERCHANT_PASSWORD)));

		assertEquals("888000000000001", sent.getString("merId"));
		// The file-request signature covers the default channel "01", then merId, then orderTime,
		// joined in that order with no separator.
		assertTrue(SignVerifyService.verifySign("01" + "888000000000001" + "20261211104500", sent.getString("signature"), MERCHANT_CERT));
	}

	@Test
	public void merchantSynchRequestIsSignedByTheMerchantCertificate() throws Exception {
		ReqMerchantSynch synch = new ReqMerchantSynch();
		synch.setMchtNo("M001");
		// A name with embedded quotes checks that JSON escaping survives encoding and signing.
		synch.setMchtName("演示\"商户\"");

		String params = MerchantInfoSynchService.getReqMerchantSynch(synch, MERCHANT_KEY, MERCHANT_PASSWORD);

		ReqMerchantSynch sent = (ReqMerchantSynch) JSONObject.toBean(JSONObject.fromObject(Base64.decode(params)), ReqMerchantSynch.class);
		assertEquals("演示\"商户\"", sent.getMchtName());
		assertEquals(serialOf(MERCHANT_CERT), sent.getCertId());
		assertTrue(SignVerifyService.verifySign(SignVerifyService.getSignStr(sent), sent.getSignature(), MERCHANT_CERT));
	}

	@Test
	public void submitFormsPostParamsWithEscapedAttributes() {
		// The form submits itself on load. In attribute values, & " < > and ' become &amp; &quot;
		// &lt; &gt; and &#39;.
		String expected = "<script language=\"javascript\">window.onload=function(){document.pay_form.submit();}</script>\n"
				+ "<form id=\"pay_form\" name=\"pay_form\" action=\"https://gw/pay?a=1&amp;b=&quot;2&quot;\" method=\"post\">\n"
				+ "<input type=\"hidden\" name=\"params\" id=\"params\" value=\"&lt;x&gt;&#39;\">\n"
				+ "</form>\n";
		assertEquals(expected, MerchantService.genSubmitForm("https://gw/pay?a=1&b=\"2\"", "<x>'"));
		// Both services must produce the identical form.
		assertEquals(expected, MerchantInfoSynchService.genSubmitForm("https://gw/pay?a=1&b=\"2\"", "<x>'"));
	}

	@Test
	public void wrongKeyPasswordIsRefused() {
		try {
			// Even an empty order fails, because the key store cannot be opened with this
			// password.
			MerchantService.genMerchantPayInfo(new ReqMerchantOrder(), MERCHANT_KEY, "wrong-password");
			fail("signed with a wrong key password");
		} catch (MPIException e) {
			assertEquals("商户信息签名失败！", e.getMessage());
		}
	}
}
