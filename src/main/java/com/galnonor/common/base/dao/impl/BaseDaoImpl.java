/*
 * Implements BaseDao by passing each call straight to GavelSql's static methods, so it holds no
 * state of its own.
 */
package com.galnonor.common.base.dao.impl;

import com.galnonor.common.base.dao.BaseDao;
import com.galnonor.common.base.entity.BaseEntity;
import com.galnonor.common.sql.GavelSql;
import com.galnonor.persistence.annotation.FieldMeta;
import com.galnonor.persistence.sql.SqlMap;

import java.lang.reflect.Field;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.ReflectionUtils;

/**
 * 基础 DAO：经 GavelSql 按 TableMeta/FieldMeta 读写实体
 */
public class BaseDaoImpl implements BaseDao {

	@Override
	public <T extends BaseEntity> T queryById(Class<T> clazz, Object id) {
		// Builds a blank entity, writes id into every primary-key field (a class with two key
		// fields gets the same value in both), then looks it up by key; null when no row matches.
		T entity = BeanUtils.instantiateClass(clazz);
		for (Field field : SqlMap.getMetaFields(clazz)) {
			if (field.getAnnotation(FieldMeta.class).primaryKey()) {
				ReflectionUtils.setField(field, entity, id);
			}
		}
		return GavelSql.selectEntityByKey(entity);
	}

	@Override
	public <T extends BaseEntity> T queryByEntity(T entity) {
		return GavelSql.selectEntity(entity);
	}

	@Override
	public <T extends BaseEntity> List<T> queryListByEntity(T entity) {
		// false selects by every non-null, non-primitive field as an equality condition, with no
		// paging.
		return GavelSql.selectList(entity, false);
	}

	@Override
	public int insert(BaseEntity entity) {
		return GavelSql.insert(entity);
	}

	@Override
	public int update(BaseEntity entity) {
		return GavelSql.update(entity);
	}

	@Override
	public int delete(BaseEntity entity) {
		return GavelSql.delete(entity);
	}
}
