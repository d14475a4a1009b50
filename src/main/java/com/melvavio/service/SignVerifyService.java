/*
 * Builds the canonical text that is signed and verified, signs it with a private key, and checks
 * signatures with a public certificate. getSignStr reflects over a bean's getters, drops empty
 * values and the signature, and joins the rest in an order chosen by the bean's version.
 * getSignVerify signs that text. The verifySign overloads return true or throw. solutionToSign
 * applies this to a Base64 JSON response, choosing the certificate lookup by version and decoding
 * the file content only after the check passes.
 */
package com.melvavio.service;

import com.melvavio.cert.Base64;
import com.melvavio.cert.CertUtils;
import com.melvavio.cert.MD5;
import com.melvavio.cert.PublicCert;
import com.melvavio.exception.MPIException;
import com.melvavio.po.RespMerchantOrder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.sf.json.JSONObject;

/**
 * 验签服务类
 */
public class SignVerifyService {
	
	/**
	 * Decodes the Base64 response, maps the JSON onto RespMerchantOrder, rebuilds the canonical
	 * text and verifies it. Any failure ends in MPIException("验签失败").
	 */
	public static RespMerchantOrder solutionToSign(String respStr, String certPath){
		
		//解密base64
		String result = Base64.decode(respStr);
		
		JSONObject jsonObject = JSONObject.fromObject(result); 

		//将josn 转换成对象发方便验签
		RespMerchantOrder merchantOrder = (RespMerchantOrder) JSONObject.toBean(jsonObject,RespMerchantOrder.class);
		
		//获取签名字符串，获取原文
		String signStr = getSignStr(merchantOrder);
		
		//版本号
		String version = merchantOrder.getVersion();
		//CertId
		String certId = merchantOrder.getCertId();
		
		boolean verifyFlag = false;

		try{
			// Version "2.0.0" looks up the public key by the response's certId within certPath.
			// Every other version uses the single certificate at certPath.
			if("2.0.0".equals(version)){
				verifyFlag = verifySign(signStr, merchantOrder.getSignature(), certPath, certId);
			}else{
				verifyFlag = SignVerifyService.verifySign(signStr, merchantOrder.getSignature(), certPath);
			}
			
			if(!verifyFlag){
				throw new MPIException("验签失败");
			}
			
			//解码大批量代付文件对象
			if(merchantOrder.getFileContent() != null){
				// fileContent is decoded only after the check passes. The signature was computed
				// over the MD5 of the still-encoded content, as getSignStr received it.
				merchantOrder.setFileContent(Base64.decode(merchantOrder.getFileContent()));
			}
			
			return merchantOrder;	
		}catch(Exception e){
			throw new MPIException("验签失败");
		}	
	}
	
	/**
	 * 服务端，回复应答
	 * @param signStr
	 * @param initSignature
	 * @param certPath
	 * @return
	 */
	public static boolean verifySign(String signStr, String initSignature, String certPath){
		
		// Never returns false: a failed check throws inside the try, and the catch rethrows it as
		// the same message.
		try {
			//获取公钥
			PublicKey publicKey = PublicCert.getPublicKey(certPath);
			//获取对端发送的签名字符
			byte[] signBytes = Base64.decode(initSignature.getBytes("UTF-8"));
			//获取业务参数信息的原文
			byte[] orgBytes = signStr.getBytes("UTF-8");
			//返回验签结果
			boolean isVerify = PublicCert.verify(publicKey, orgBytes, signBytes);
			
			if(!isVerify){
				throw new MPIException("验签失败");
			}
			return isVerify;
		}catch (Exception e) {
			throw new MPIException("验签失败");
		}
	}
	
	/**
	 * 根据证书编号验签
	 * @param signStr
	 * @param initSignature
	 * @param certPath
	 * @param certId
	 * @return
	 */
	public static boolean verifySign(String signStr, String initSignature, String certPath, String certId){
		
		// Identical to the three-argument form except that the public key is chosen by certId.
		try {
			//获取公钥
			PublicKey publicKey = PublicCert.getPublicKey(certPath, certId);
			//获取对端发送的签名字符
			byte[] signBytes = Base64.decode(initSignature.getBytes("UTF-8"));
			//获取业务参数信息的原文
			byte[] orgBytes = signStr.getBytes("UTF-8");
			//返回验签结果
			boolean isVerify = PublicCert.verify(publicKey, orgBytes, signBytes);
			
			if(!isVerify){
				throw new MPIException("验签失败");
			}
			return isVerify;
		}catch (Exception e) {
			throw new MPIException("验签失败");
		}
	}
	
	
	
	/**
	 * getDeclaredMethods sees only methods declared on the bean's own class, not inherited ones,
	 * so fields reached only through a superclass getter are not signed.
	 */
	public static String getSignStr(Object bean) {
		
		//获取对象中所有方法
		Method[] methods = bean.getClass().getDeclaredMethods();	
	
		//用来存储请求参数
		List<String> valuesList = new ArrayList<String>();
		//按字段名排序的参数
		Map<String, String> keyMap = new TreeMap<String, String>(new Comparator<String>() {
			// Reversed comparison keeps keys in descending order. For example, "version", "mchtNo"
			// and "certId" iterate as version, mchtNo, certId.
			public int compare(String obj1, String obj2) {
				//由大到小排列
				return obj2.compareTo(obj1);
			}
		});
		
		//版本号
		String version = "";
		
		//返回对象方法列表
		for(Method method : methods){
			//筛选get请求，并过滤到Signature字段
			String methodName = method.getName();
			// Excludes getSignature, and any getter whose name contains "signature" in any case,
			// so a bean can be signed with its signature already set.
			if (methodName.startsWith("get") && !methodName.toLowerCase().contains("signature")){
				Object value = null;
				try{
					//调用请求方法获取请求值
					value = method.invoke(bean);
					// Null or empty values are left out entirely: neither their key nor their
					// value reaches the text.
					if(value == null || "".equals(value.toString())){
						//查询的业务参数如果是为null则不参与签名
						continue;
					}
				}catch(Exception e){
			
				}
				
				//getXxxxx ---> Xxxxx
				String key = methodName.substring(3,methodName.length());
				// Turns the getter name into a field key, e.g. "getMchtNo" → "MchtNo" → "mchtNo".
				key = key.substring(0,1).toLowerCase() + key.substring(1,key.length());
				
				if("fileContent".equals(key)){
					//大文件代付routine
					value = value == null ? "" : value.toString();
					if(!"".equals(value)){
						// Large file content is represented by the result of MD5.toMD5 over its
						// text instead of the content itself.
						value = MD5.toMD5(value.toString());
					}
				}else if("version".equals(key)){
					//获取版本号
					value = value == null ? "" : value.toString();
					// The captured version decides the join order below. A bean whose version
					// getter is empty leaves it "" and falls to the value-sorted form.
					version = value.toString();
				}else if(value instanceof String){
					//验证是字符 接下来验证空
					value = value == null ? "" : value;
				}else if(value instanceof Double){
					//验证是数字，接下来验证空
					value = value == null ? "0" : value + "";
				}else if(value instanceof Float){
					//验证是数字，接下来验证空
					value = value == null ? "0" : value + "";
				}else if(value instanceof Integer){
					//验证是数字，接下来验证空
					value = value == null ? "0" : value + "";
				}
				//将数据放入keymap
				keyMap.put(key, value.toString());
				//同时存一份用与1.0的排序
				valuesList.add(value.toString());		
			}
		}
		 
		//拼装成参数
		StringBuffer merBuff = new StringBuffer();
			
		// For version 2.0.0, values are joined in descending key order with no separators. For
		// example, version="2.0.0", mchtNo="M1" and certId="9" give "2.0.0M19".
		if("2.0.0".equals(version)){
			//2.0 验签根据字段 降序 拼接数据
			Set<String> keySet = keyMap.keySet();
			
			//返回迭代器
			Iterator<String> keyI = keySet.iterator(); 
			
			//循环拼装字段
			while(keyI.hasNext()){
				merBuff.append(keyMap.get(keyI.next()));
			}
		}else{
			//1.0 验签满足老版本方式按照 值 升序拼接数据
			Object[] strValues = valuesList.toArray();
			
			// The other versions ignore field names and sort values by String natural order. For
			// example, "b", "A" and "1" join as "1Ab".
			Arrays.sort(strValues);
			for (int i = 0; i < strValues.length; i++)
				merBuff.append(strValues[i]);				
		}
		
		return merBuff.toString();
		
    }
	
	/**
	 * 对签名串加签后返回签名值
	 * @param signStr，待签名字符串
	 * @param keyPath，签名证书路径
	 * @param keyPassword，签名证书密码
	 * @return 签名值
	 */
	public static String getSignVerify(String signStr, String keyPath, String keyPassword){
		try {
			
			// "UTF8" is a Java alias for UTF-8, so signer and verifier encode the text
			// identically. The private key is reloaded on each call.
			byte[] signByte = CertUtils.sign(CertUtils.getPrivateKey(keyPath, keyPassword), signStr.getBytes("UTF8"));

			String base64 = new String(Base64.encode(signByte), "UTF-8");
			
			// The trimmed Base64 text is what callers store as the signature and what verifySign
			// later decodes.
			return base64.trim();
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new MPIException("商户信息签名失败！");
		} catch (Exception e) {
			e.printStackTrace();
			throw new MPIException("商户信息签名失败！");
		}
	}

}
