package com.melvavio.po;

import java.lang.reflect.Method;
import net.sf.json.util.JSONUtils;

/** 
 * @Description: 被动后台应答PO
 */
public class RespBack {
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
		int ii = 0;
		Method[] methods = this.getClass().getDeclaredMethods();
		for (Method method : methods) {
			String mn = method.getName();
			if (mn.startsWith("get")) {
				String ttr = null;
				try {
					ttr = (String)method.invoke(this);
				} catch (Exception e) {}
				String fieldName = mn.substring(3, mn.length());
				fieldName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length());
				if (ii>0) {
					sb.append(",");
				}
				if (null == ttr) {
					sb.append("\""+fieldName+"\":"+ttr+"");
				} else {
					sb.append("\""+fieldName+"\":"+JSONUtils.quote(ttr));
				}
				ii++;
			}
		}
		sb.append("}");
		return sb.toString();
	}
}
