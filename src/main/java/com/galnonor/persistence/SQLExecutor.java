/*
 * Describes the columns a SQL statement would return without running it, by preparing the
 * statement and reading its result metadata.
 */
package com.galnonor.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQL 执行器
 */
public class SQLExecutor {

	/**
	 * SQL 结果列：name 为列名，type 为 datetime、number 或 string；SQL 不能执行时为空列表
	 * @param sql SQL语句
	 * @return List
	 */
	public List<Map<String, String>> queryField(String sql) {
		List<Map<String, String>> fields = new ArrayList<>();
		// try-with-resources closes the statement and connection on success and on failure alike.
		try (Connection conn = DataSourceUtils.getConnection(); PreparedStatement statement = conn.prepareStatement(sql)) {
			ResultSetMetaData metaData = statement.getMetaData();
			for (int i = 1; i <= metaData.getColumnCount(); i++) {
				Map<String, String> field = new HashMap<>();
				field.put("name", metaData.getColumnLabel(i));
				// getColumnLabel gives the alias when the select has one, otherwise the column
				// name.
				field.put("type", typeOf(metaData.getColumnType(i)));
				fields.add(field);
			}
		} catch (Exception e) {
			// Clearing drops any columns read before the failure, so callers get all columns or
			// none.
			fields.clear();
		}
		return fields;
	}

	private static String typeOf(int sqlType) {
		switch (sqlType) {
		// Date and time types map to datetime, the numeric types to number, and every other type,
		// such as CHAR or BOOLEAN, to string.
		case Types.DATE: case Types.TIME: case Types.TIMESTAMP:
		case Types.TIME_WITH_TIMEZONE: case Types.TIMESTAMP_WITH_TIMEZONE:
			return "datetime";
		case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT:
		case Types.FLOAT: case Types.REAL: case Types.DOUBLE: case Types.NUMERIC: case Types.DECIMAL:
			return "number";
		default:
			return "string";
		}
	}
}
