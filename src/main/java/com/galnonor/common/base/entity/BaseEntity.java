/*
 * Common superclass for entities and query conditions. pageNo and pageSize carry no FieldMeta, so
 * GavelSql never turns them into columns or conditions.
 */
package com.galnonor.common.base.entity;

import java.io.Serializable;

/**
 * 实体与查询条件的基类，带分页参数（0 表示不分页）
 */
public class BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private int pageNo;
	private int pageSize;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
