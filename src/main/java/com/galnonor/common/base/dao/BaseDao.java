/*
 * Contract for reading and writing annotated entities by their TableMeta and FieldMeta; the int
 * results are affected row counts.
 */
package com.galnonor.common.base.dao;

import com.galnonor.common.base.entity.BaseEntity;

import java.util.List;

/**
 * 实体读写的基础 DAO 接口
 */
public interface BaseDao {

	<T extends BaseEntity> T queryById(Class<T> clazz, Object id);

	<T extends BaseEntity> T queryByEntity(T entity);

	<T extends BaseEntity> List<T> queryListByEntity(T entity);

	int insert(BaseEntity entity);

	int update(BaseEntity entity);

	int delete(BaseEntity entity);
}
