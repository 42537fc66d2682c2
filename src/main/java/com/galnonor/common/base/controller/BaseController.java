/*
 * Turns query results into the request's shared ReturnData so a controller can return it as JSON.
 * Both builders fetch the per-request ReturnData from ThreadContext and add entries to it, so
 * anything added earlier in the same request stays in the reply.
 */
package com.galnonor.common.base.controller;

import com.galnonor.common.base.entity.BaseEntity;
import com.galnonor.common.dataset.DataField;
import com.galnonor.common.utils.ReturnData;
import com.galnonor.common.utils.ThreadContext;
import com.galnonor.persistence.annotation.FieldMeta;
import com.galnonor.persistence.sql.RecordSet;
import com.galnonor.persistence.sql.SqlMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * 控制类的基类：构建返回数据
 */
public class BaseController {

	/**
	 * 以一条记录构建返回数据，记录为 null 时以该类的空记录
	 * @param clazz 记录类
	 * @param entity 记录
	 * @return ReturnData
	 */
	protected ReturnData buildReturnData(Class<?> clazz, BaseEntity entity) {
		ReturnData returnData = ThreadContext.getReturnData();
		// A null entity is replaced by a new instance built with the class's no-argument
		// constructor, so the page always gets a record object whose properties are all null.
		returnData.add("record", entity != null ? entity : BeanUtils.instantiateClass(clazz));
		return returnData;
	}

	/**
	 * 以记录集构建返回数据：total、records 及该类 FieldMeta 字段的说明 fields
	 * @param records 记录集
	 * @param clazz 记录类
	 * @return ReturnData
	 */
	protected ReturnData buildReturnData(RecordSet<?> records, Class<?> clazz) {
		ReturnData returnData = ThreadContext.getReturnData();
		returnData.add("total", records.getRecordCount());
		returnData.add("records", records.getRecords());
		List<DataField> fields = new ArrayList<>();
		for (Field field : SqlMap.getMetaFields(clazz)) {
			FieldMeta meta = field.getAnnotation(FieldMeta.class);
			// name is the Java property name, not the column name; index is the field's position
			// in the list, so the first field gets 0.
			DataField dataField = new DataField(field.getName(), meta.caption(), meta.width(), true);
			dataField.setIndex(fields.size());
			fields.add(dataField);
		}
		returnData.add("fields", fields);
		return returnData;
	}
}
