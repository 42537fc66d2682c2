/*
 * Declares data access calls for lookups by mkid and for free SQL queries, each returning rows as
 * String-keyed maps, plus condition-based and paged variants.
 */
package com.galnonor.devonline.dao;

import com.galnonor.common.base.dao.BaseDao;
import com.galnonor.common.base.entity.BaseEntity;
import com.galnonor.persistence.sql.RecordSet;

import java.util.List;
import java.util.Map;

/**
 * 自定义查询业务数据查询接口
 */
public interface ZdycxDao extends BaseDao {
	
	List<Map<String,Object>> queryZdymk(String mkid);
	
	List<Map<String,Object>> queryZdymkzd(String mkid);
	
	List<Map<String,Object>> queryZdymkcs(String mkid);

	List<Map<String,Object> >query(String sql);
	
	List<Map<String,Object> >getRecordBySql(String sql);

	<T extends BaseEntity> List<Map<String, Object>> query(T condition, String mappedStatement);
	//用于分页查询数据
	<T extends BaseEntity> RecordSet<Map<String, Object>> queryList(T condition,String mappedStatement);	
	
	/**
	 * Paged overload of getRecordBySql; the row type of the returned RecordSet is left open.
	 */
	RecordSet<?> getRecordBySql(String sql, int pageIndex, int pageSize);
	
	
}
