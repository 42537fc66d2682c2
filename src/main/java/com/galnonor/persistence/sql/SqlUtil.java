package com.galnonor.persistence.sql;

/**
 * SQL 拼接工具
 */
public class SqlUtil {

	/**
	 * 字段条件：值含 % 时用 like，否则用 =，参数名与字段名相同
	 * @param field 字段名
	 * @param value 条件值
	 * @return String
	 */
	public static String getWhereSql(String field, String value) {
		// Example: field NAME with value A% gives "NAME like :NAME".
		String operator = value != null && value.contains("%") ? " like :" : " = :";
		return field + operator + field;
	}
}
