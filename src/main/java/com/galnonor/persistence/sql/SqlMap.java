/*
 * Accumulates a SQL text and named parameters, then runs it through Spring's
 * NamedParameterJdbcTemplate on the application DataSource. Callers append parts and set parameter
 * values, optionally set page number and row count, then call one query method or execute. Queries
 * accept a single SELECT only, and each one stores its rows and total count in recordSet for
 * getRecordSet to return afterwards.
 */
package com.galnonor.persistence.sql;

import com.alibaba.druid.DbType;
import com.alibaba.druid.sql.SQLUtils;
import com.alibaba.druid.sql.ast.SQLStatement;
import com.alibaba.druid.sql.ast.statement.SQLSelectStatement;
import com.galnonor.persistence.DataSourceUtils;
import com.galnonor.persistence.annotation.FieldMeta;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterUtils;
import org.springframework.util.ReflectionUtils;

/**
 * 由多段拼接而成的 SQL，以 :NAME 按名称绑定参数，在当前 Spring 事务中执行；
 * 页号（从1起）与每页行数都大于0时分页，并保留全部记录数
 */
public class SqlMap {
	private final StringBuilder sql = new StringBuilder();
	/**
	 * Bound by name to each :NAME in the text; a name set twice keeps the last value.
	 */
	private final Map<String, Object> params = new HashMap<>();
	private int pageNo;
	private int rowCount;
	private boolean translate = true;
	private RecordSet<?> recordSet;

	public void append(String part) {
		// Each part ends with a newline, so parts need no separating spaces.
		sql.append(part).append('\n');
	}

	public void setParamValue(String name, Object value) {
		params.put(name, value);
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	/**
	 * 是否转换SQL，由调用者设置
	 * @param translate boolean
	 */
	public void setTranslate(boolean translate) {
		this.translate = translate;
	}

	/**
	 * 把 SQL 中 :NAME 形式的参数名加入列表（已有的不重复加入）
	 * @param sql SQL语句
	 * @param paramList 参数名列表
	 */
	public void parseParams(String sql, List<String> paramList) {
		// Order follows first appearance; where A = :X or B = :X gives just X.
		for (SqlParameter param : NamedParameterUtils.buildSqlParameterList(
				NamedParameterUtils.parseSqlStatement(sql), new MapSqlParameterSource())) {
			if (!paramList.contains(param.getName())) {
				paramList.add(param.getName());
			}
		}
	}

	/**
	 * 查询，每行为以列名为键的 Map；SQL 只能是一条 SELECT 语句
	 * @return List
	 */
	public List<Map<String, Object>> queryMapList() {
		NamedParameterJdbcTemplate jdbc = new NamedParameterJdbcTemplate(DataSourceUtils.getDataSource());
		String text = sql.toString();
		// Parsed in the H2 dialect; a text with two statements, such as a select followed by a
		// delete, is refused before anything runs.
		List<SQLStatement> statements = SQLUtils.parseStatements(text, DbType.h2);
		if (statements.size() != 1 || !(statements.get(0) instanceof SQLSelectStatement)) {
			throw new IllegalArgumentException("只能执行一条查询语句");
		}
		List<Map<String, Object>> records;
		int count;
		if (pageNo > 0 && rowCount > 0) {
			// A copy keeps the paging parameters out of params, which the count query reuses
			// unchanged.
			Map<String, Object> pageParams = new HashMap<>(params);
			// Page numbers start at 1: page 2 with 10 rows per page skips 10 rows and fetches the
			// next 10.
			pageParams.put("SQLMAP_OFFSET", (pageNo - 1) * rowCount);
			pageParams.put("SQLMAP_ROWS", rowCount);
			records = jdbc.queryForList(text + " offset :SQLMAP_OFFSET rows fetch next :SQLMAP_ROWS rows only", pageParams);
			// The total counts every matching row by wrapping the unpaged SQL in a subquery.
			count = jdbc.queryForObject("select count(*) from (" + text + ") SQLMAP_T", params, Integer.class);
		} else {
			records = jdbc.queryForList(text, params);
			// Without paging the total is simply the number of rows returned.
			count = records.size();
		}
		recordSet = new RecordSet<>(records, count);
		return records;
	}

	/**
	 * 查询，每行按 FieldMeta 的字段名映射为给定类的对象
	 * @param clazz 结果类
	 * @return List
	 */
	public <T> List<T> query(Class<T> clazz) {
		List<T> list = new ArrayList<>();
		for (Map<String, Object> row : queryMapList()) {
			T entity = BeanUtils.instantiateClass(clazz);
			for (Field field : getMetaFields(clazz)) {
				String name = field.getAnnotation(FieldMeta.class).fieldName();
				Object value = row.get(name);
				// Fields with an empty fieldName are skipped; a null is written to a reference
				// field but never to a primitive, which keeps its default.
				if (!name.isEmpty() && (value != null || !field.getType().isPrimitive())) {
					// The shared conversion service turns the JDBC value into the field's type,
					// for example a BigDecimal into an Integer field.
					ReflectionUtils.setField(field, entity,
							DefaultConversionService.getSharedInstance().convert(value, field.getType()));
				}
			}
			list.add(entity);
		}
		// Replaces the map rows with the mapped objects while keeping the total from queryMapList.
		recordSet = new RecordSet<>(list, recordSet.getRecordCount());
		return list;
	}

	/**
	 * 查询第一行第一列的整数，无记录时为0
	 * @return int
	 */
	public int queryInt() {
		List<Map<String, Object>> records = queryMapList();
		if (records.isEmpty()) {
			return 0;
		}
		// The first column of the first row must be a Number; any other type fails with
		// ClassCastException.
		return ((Number) records.get(0).values().iterator().next()).intValue();
	}

	/**
	 * 执行更新语句
	 * @return 影响的行数
	 */
	public int execute() {
		// Unlike the query methods, no statement check is made here and recordSet is left
		// unchanged.
		return new NamedParameterJdbcTemplate(DataSourceUtils.getDataSource()).update(sql.toString(), params);
	}

	/**
	 * 最近一次查询的结果
	 * @return RecordSet
	 */
	@SuppressWarnings("unchecked")
	public <T> RecordSet<T> getRecordSet() {
		// Null until a query has run on this instance.
		return (RecordSet<T>) recordSet;
	}

	/**
	 * 类（含父类）中标有 FieldMeta 的属性
	 * @param clazz 类
	 * @return List
	 */
	public static List<Field> getMetaFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<>();
		// Walks the class and its superclasses; each field is made accessible so private fields
		// can be read and set.
		ReflectionUtils.doWithFields(clazz, field -> {
			ReflectionUtils.makeAccessible(field);
			fields.add(field);
		}, field -> field.isAnnotationPresent(FieldMeta.class));
		return fields;
	}
}
