/*
 * Holds the response code and description of a passive back-end reply and renders them as a JSON
 * object keyed respCode and respDesc.
 */
package com.melvavio.po;

import java.lang.reflect.Method;
import net.sf.json.util.JSONUtils;

/** 
 * @Description: 被动后台应答PO
 */
public class RespBack {
	/**
	 * Public fields, so callers can set them directly as well as through the setters.
	 */
	public String respCode;
	public String respDesc;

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
	
	public String toJson(){
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		int count = 0;
		// Key order follows getDeclaredMethods and is not fixed.
		Method[] methods = this.getClass().getDeclaredMethods();
		for (Method method : methods) {
			String methodName = method.getName();
			if (methodName.startsWith("get")) {
				String value = null;
				try {
					value = (String)method.invoke(this);
				} catch (Exception e) {}
				String fieldName = methodName.substring(3, methodName.length());
				fieldName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length());
				if (count>0) {
					sb.append(",");
				}
				// Unset fields still produce their key, with the literal null.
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
}
