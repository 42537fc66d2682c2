/*
 * Reply body for a request: success starts true, message starts null, and data keeps entries in
 * the order they were added.
 */
package com.galnonor.common.utils;

import com.fasterxml.jackson.annotation.JsonAnyGetter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 返回给页面的 JSON：是否成功、提示信息及加入的各项数据
 */
public class ReturnData implements Serializable {
	private static final long serialVersionUID = 1L;
	private boolean success = true;
	private String message;
	private final Map<String, Object> data = new LinkedHashMap<>();

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 加入一项数据
	 * @param key 键
	 * @param value 值
	 */
	public void add(String key, Object value) {
		data.put(key, value);
	}

	/**
	 * Jackson writes each data entry as a top-level property beside success and message, so a
	 * reply reads total rather than data.total.
	 */
	@JsonAnyGetter
	public Map<String, Object> getData() {
		return data;
	}
}
