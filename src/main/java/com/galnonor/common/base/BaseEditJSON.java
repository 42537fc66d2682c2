package com.galnonor.common.base;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galnonor.persistence.annotation.TableMeta;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑请求：主表记录在 master 下，各明细表的记录在其 TableMeta id 下，
 * 更新时要删除的明细记录在 deleted 下，同样按 TableMeta id 列出
 */
public class BaseEditJSON {
	/**
	 * Kept as given; each getter reads it again on every call.
	 */
	private final JSONObject json;

	private BaseEditJSON(JSONObject json) {
		this.json = json;
	}

	public static BaseEditJSON parseJSON(JSONObject json) {
		return new BaseEditJSON(json);
	}

	/**
	 * 主表记录
	 * @param clazz 主表实体类
	 * @return 实体，无则为 null
	 */
	public <T> T getMaster(Class<T> clazz) {
		JSONObject master = json.getJSONObject("master");
		return master == null ? null : master.toJavaObject(clazz);
	}

	/**
	 * 明细表的记录
	 * @param clazz 明细表实体类
	 * @return List
	 */
	public <T> List<T> getDetails(Class<T> clazz) {
		return rows(json, clazz);
	}

	/**
	 * 更新时要删除的明细表记录
	 * @param clazz 明细表实体类
	 * @return List
	 */
	public <T> List<T> getDeleted(Class<T> clazz) {
		return rows(json.getJSONObject("deleted"), clazz);
	}

	private static <T> List<T> rows(JSONObject from, Class<T> clazz) {
		// The row class must carry TableMeta, since its id is the key of the array.
		JSONArray rows = from == null ? null : from.getJSONArray(clazz.getAnnotation(TableMeta.class).id());
		// A missing section or array gives an empty, modifiable list, never null.
		return rows == null ? new ArrayList<>() : rows.toJavaList(clazz);
	}
}
