/*
 * Copies values from one object to another by pairing each getter on the source with setters on
 * the target whose names match when case is ignored. Only methods declared directly on each
 * runtime class are scanned, so inherited properties are not copied.
 */
package com.melvavio.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CopyUtil {

	@SuppressWarnings("unused")
	public static void copyBean2Bean(Object source, Object target) {
		Method[] sourceMethods = source.getClass().getDeclaredMethods();
		Method[] targetMethods = target.getClass().getDeclaredMethods();
		for(Method sourceMethod:sourceMethods) {
			String sourceMethodName = sourceMethod.getName();
			// 属性的get方法
			if(sourceMethodName.startsWith("get")) {
				Object value = null;
				try {
					// If the call throws, value stays null and is still passed to any matching
					// setter.
					value = sourceMethod.invoke(source);
				} catch (Exception e) {
					// 暂不处理
				}
				String sourceKey = sourceMethodName.substring(3, sourceMethodName.length());
				// 方法名仅为 "get" 时没有属性名
				if(sourceKey.isEmpty()) {
					continue;
				}
				sourceKey = sourceKey.substring(0, 1).toLowerCase() + sourceKey.substring(1, sourceKey.length());
				for(Method targetMethod:targetMethods) {		
					String targetMethodName = targetMethod.getName();
					// 选择属性的set方法
					if(targetMethodName.startsWith("set")) {
						String targetKey = targetMethodName.substring(3, targetMethodName.length());
						// 忽略大小写比较属性名
						if(targetKey.toLowerCase().equals(sourceKey.toLowerCase())) {
							try {
								targetMethod.invoke(target, value);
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
