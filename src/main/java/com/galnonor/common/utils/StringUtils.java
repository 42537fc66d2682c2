package com.galnonor.common.utils;

/**
 * 字符串工具
 */
public class StringUtils {

	/**
	 * 是否为 null 或空串
	 * @param str String
	 * @return boolean
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}

	/**
	 * True even for a string of only spaces.
	 */
	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}
}
