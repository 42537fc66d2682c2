/*
 * Builds and runs SQL for an annotated entity: the table name comes from TableMeta, and each
 * FieldMeta field supplies a column name and a parameter of the same name. Every statement goes
 * through a fresh SqlMap, so statements share no state. Reads map rows back through SqlMap.query;
 * writes return SqlMap.execute's affected row count.
 */
package com.galnonor.common.sql;

import com.galnonor.common.base.entity.BaseEntity;
import com.galnonor.common.utils.StringUtils;
import com.galnonor.persistence.annotation.FieldMeta;
import com.galnonor.persistence.annotation.TableMeta;
import com.galnonor.persistence.sql.SqlMap;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.springframework.util.ReflectionUtils;

/**
 * 按 TableMeta/FieldMeta 读写实体
 */
public class GavelSql {

	/**
	 * 各已设值字段都相等的第一条记录，无则为 null
	 * @param entity 条件实体
	 * @return 实体
	 */
	public static <T extends BaseEntity> T selectEntity(T entity) {
		List<T> list = selectList(entity, false);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 主键相等的记录，无则为 null
	 * @param entity 带主键值的实体
	 * @return 实体
	 */
	public static <T extends BaseEntity> T selectEntityByKey(T entity) {
		List<T> list = selectList(entity, true);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 按主键或按各已设值字段（基本类型的字段不算已设值）查询
	 * @param entity 条件实体
	 * @param byKey 是否按主键
	 * @return List
	 */
	@SuppressWarnings("unchecked")
	public static <T extends BaseEntity> List<T> selectList(T entity, boolean byKey) {
		SqlMap sqlMap = new SqlMap();
		// where 1=1 lets each following condition start with and, whether there are none or
		// several.
		sqlMap.append("select * from " + tableName(entity) + " where 1=1");
		for (Field field : SqlMap.getMetaFields(entity.getClass())) {
			FieldMeta meta = field.getAnnotation(FieldMeta.class);
			Object value = ReflectionUtils.getField(field, entity);
			// By key, each primary-key field becomes a condition even when its value is null, and
			// an equality with null matches no row. Otherwise only non-null fields of reference
			// type count, so an int field holding 0 is never a condition.
			if (byKey ? meta.primaryKey() : value != null && !field.getType().isPrimitive()) {
				sqlMap.append("  and " + meta.fieldName() + " = :" + meta.fieldName());
				sqlMap.setParamValue(meta.fieldName(), value);
			}
		}
		return (List<T>) sqlMap.query(entity.getClass());
	}

	/**
	 * 插入；主键为空且生成方式为 uuid 时生成主键
	 * @param entity 实体
	 * @return 影响的行数
	 */
	public static int insert(BaseEntity entity) {
		SqlMap sqlMap = new SqlMap();
		StringBuilder names = new StringBuilder();
		StringBuilder values = new StringBuilder();
		for (Field field : SqlMap.getMetaFields(entity.getClass())) {
			FieldMeta meta = field.getAnnotation(FieldMeta.class);
			// The generated key is written back into the entity, so the caller can read it after
			// insert.
			if (meta.primaryKey() && "uuid".equals(meta.codeStrategy()) && ReflectionUtils.getField(field, entity) == null) {
				ReflectionUtils.setField(field, entity, UUID.randomUUID().toString());
			}
			// Columns and placeholders are built in the same field order; two fields A and B give
			// (A, B) values (:A, :B).
			names.append(names.length() > 0 ? ", " : "").append(meta.fieldName());
			values.append(values.length() > 0 ? ", :" : ":").append(meta.fieldName());
			sqlMap.setParamValue(meta.fieldName(), ReflectionUtils.getField(field, entity));
		}
		sqlMap.append("insert into " + tableName(entity) + " (" + names + ") values (" + values + ")");
		return sqlMap.execute();
	}

	/**
	 * 按主键更新不为 null 的字段
	 * @param entity 实体
	 * @return 影响的行数
	 */
	public static int update(BaseEntity entity) {
		SqlMap sqlMap = new SqlMap();
		StringBuilder sets = new StringBuilder();
		for (Field field : SqlMap.getMetaFields(entity.getClass())) {
			FieldMeta meta = field.getAnnotation(FieldMeta.class);
			Object value = ReflectionUtils.getField(field, entity);
			// Every field is bound, keys included, because the where clause from keyWhere refers
			// to the key parameters.
			sqlMap.setParamValue(meta.fieldName(), value);
			// Null fields are left out of set, so their stored values stay as they were.
			if (!meta.primaryKey() && value != null) {
				sets.append(sets.length() > 0 ? ", " : "").append(meta.fieldName()).append(" = :").append(meta.fieldName());
			}
		}
		// When nothing but keys is set, no statement runs and 0 is returned.
		if (sets.length() == 0) {
			return 0;
		}
		sqlMap.append("update " + tableName(entity) + " set " + sets + keyWhere(entity));
		return sqlMap.execute();
	}

	/**
	 * 按主键删除
	 * @param entity 实体
	 * @return 影响的行数
	 */
	public static int delete(BaseEntity entity) {
		SqlMap sqlMap = new SqlMap();
		for (Field field : SqlMap.getMetaFields(entity.getClass())) {
			sqlMap.setParamValue(field.getAnnotation(FieldMeta.class).fieldName(), ReflectionUtils.getField(field, entity));
		}
		sqlMap.append("delete from " + tableName(entity) + keyWhere(entity));
		return sqlMap.execute();
	}

	private static String keyWhere(BaseEntity entity) {
		StringBuilder where = new StringBuilder(" where 1=1");
		for (Field field : SqlMap.getMetaFields(entity.getClass())) {
			FieldMeta meta = field.getAnnotation(FieldMeta.class);
			if (meta.primaryKey()) {
				where.append(" and ").append(meta.fieldName()).append(" = :").append(meta.fieldName());
			}
		}
		return where.toString();
	}

	private static String tableName(BaseEntity entity) {
		TableMeta table = entity.getClass().getAnnotation(TableMeta.class);
		// Entities without a table, such as a plain BaseEntity, are refused here before any SQL is
		// built.
		if (table == null || StringUtils.isEmpty(table.name())) {
			throw new IllegalArgumentException(entity.getClass().getName() + " 不对应数据库表");
		}
		return table.name();
	}
}
