/*
 * Implements the custom-module read service by passing each call straight to ZdycxDao; only query
 * adds a check of its own. As a transactional Spring bean, each public method runs inside a
 * transaction.
 */
package com.galnonor.devonline.service.impl;

import com.galnonor.common.base.service.impl.BaseEditServiceImpl;
import com.galnonor.devonline.dao.ZdycxDao;
import com.galnonor.devonline.service.ZdycxService;
import com.galnonor.persistence.sql.RecordSet;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("zdycxService")
@Transactional
public class ZdycxServiceImpl extends BaseEditServiceImpl implements ZdycxService {

	@Autowired
	private ZdycxDao zdycxDao;

	/**
	 * Registers no master or detail entities with the base edit service.
	 */
	@Override
	public void initService() {
		
	}

	@Override
	public List<Map<String, Object>> queryZdymk(String mkid) {
		return zdycxDao.queryZdymk(mkid);
	}
	
	@Override
	public List<Map<String, Object>> queryZdymkzd(String mkid) {
		return zdycxDao.queryZdymkzd(mkid);
	}

	@Override
	public List<Map<String, Object>> queryZdymkcs(String mkid) {
		return zdycxDao.queryZdymkcs(mkid);
	}

	@Override
	public List<Map<String, Object>> query(String sql) {
		// A null or zero-length SQL gives an empty list without reaching the DAO; a blank but
		// non-empty string such as a single space still goes through to it.
		if (sql == null || sql.length() == 0) {
			return Collections.emptyList();
		}
		return zdycxDao.query(sql);
	}

	@Override
	public List<Map<String, Object>> getRecordBySql(String sql) {
		return zdycxDao.getRecordBySql(sql);
	}

	@Override
	public RecordSet<?> getRecordBySql(String sql, int pageno, int pagesize) {
		return zdycxDao.getRecordBySql(sql, pageno, pagesize);
	}

}
