package com.galnonor.common.converter;

import com.alibaba.fastjson.JSONObject;

/**
 * 请求数据转换
 */
public class DataConvert {

	/**
	 * 把请求 JSON 转为给定类的对象
	 * @param param 请求 JSON
	 * @param clazz 类
	 * @return Object
	 */
	public static <T> T getCondition(JSONObject param, Class<T> clazz) {
		// A null param throws; no default object is returned.
		return param.toJavaObject(clazz);
	}
}
