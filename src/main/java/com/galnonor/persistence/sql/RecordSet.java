/*
 * Pairs one page of records with the total count of matching records, so records may hold fewer
 * rows than recordCount; two matches at one row per page give one record and a count of 2.
 */
package com.galnonor.persistence.sql;

import java.io.Serializable;
import java.util.List;

/**
 * 一页记录及全部记录数
 */
public class RecordSet<T> implements Serializable {
	private static final long serialVersionUID = 1L;
	private final List<T> records;
	private final int recordCount;

	public RecordSet(List<T> records, int recordCount) {
		this.records = records;
		this.recordCount = recordCount;
	}

	/**
	 * 获取本页记录<br>
	 * @return List
	 */
	public List<T> getRecords() {
		return records;
	}

	/**
	 * 获取全部记录数<br>
	 * @return int
	 */
	public int getRecordCount() {
		return recordCount;
	}
}
