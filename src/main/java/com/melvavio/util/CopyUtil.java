package com.melvavio.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CopyUtil {

	@SuppressWarnings("unused")
	public static void copyBean2Bean(Object copyObjed, Object copyToObj) {
		Method[] copyEdMethods = copyObjed.getClass().getDeclaredMethods();
		Method[] copyToMethods = copyToObj.getClass().getDeclaredMethods();
		for(Method copyEdMethod:copyEdMethods) {
			String copyEdMethodName = copyEdMethod.getName();
			// 属性的get方法
			if(copyEdMethodName.startsWith("get")) {
				Object value = null;
				try {
					value = copyEdMethod.invoke(copyObjed);
				} catch (Exception e) {
					// 暂不处理
				}
				String copyEdKey = copyEdMethodName.substring(3, copyEdMethodName.length());
				// 方法名仅为 "get" 时没有属性名
				if(copyEdKey.isEmpty()) {
					continue;
				}
				copyEdKey = copyEdKey.substring(0, 1).toLowerCase() + copyEdKey.substring(1, copyEdKey.length());
				for(Method copyToMethod:copyToMethods) {		
					String copyToMethodName = copyToMethod.getName();
					// 选择属性的set方法
					if(copyToMethodName.startsWith("set")) {
						String copyToKey = copyToMethodName.substring(3, copyToMethodName.length());
						// 忽略大小写比较属性名
						if(copyToKey.toLowerCase().equals(copyEdKey.toLowerCase())) {
							try {
								copyToMethod.invoke(copyToObj, value);
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e){
								e.printStackTrace();
							} catch (InvocationTargetException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		}
		
	}
}
