/*
 * Declares read operations for custom modules keyed by mkid: module rows, their field rows and
 * their parameter rows, each returned as a list of column-name maps, plus raw SQL queries returned
 * whole or one page at a time.
 */
package com.galnonor.devonline.service;

import com.galnonor.common.base.service.BaseEditService;
import com.galnonor.persistence.sql.RecordSet;

import java.util.List;
import java.util.Map;

public interface ZdycxService extends BaseEditService {

	/**
	 * 查询自定义模块信息
	 * @return
	 */
	public List<Map<String,Object>> queryZdymk(String mkid);
	/**
	 * 查询自定义模块字段信息
	 * @param mkid
	 * @return
	 */
	public List<Map<String,Object>> queryZdymkzd(String mkid);
	/**
	 * 查询自定义模块参数信息
	 * @param mkid
	 * @return
	 */
	public List<Map<String,Object>> queryZdymkcs(String mkid);
	/**
	 * sql查询
	 * @param sql
	 * @return
	 */
	public List<Map<String,Object>> query(String sql);

	public List<Map<String,Object>> getRecordBySql(String sql);

	public RecordSet<?> getRecordBySql(String sql, int pageno, int pagesize);
}
