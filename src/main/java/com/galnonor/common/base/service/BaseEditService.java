package com.galnonor.common.base.service;

import com.galnonor.common.base.BaseEditJSON;

/**
 * 主从表编辑服务接口
 */
public interface BaseEditService {

	/**
	 * 新增主表记录及其明细记录
	 * @param editJson 编辑请求
	 */
	void insert(BaseEditJSON editJson);

	/**
	 * 修改主表记录，新增、修改、删除明细记录
	 * @param editJson 编辑请求
	 */
	void update(BaseEditJSON editJson);

	/**
	 * 删除主表记录及其明细记录
	 * @param editJson 编辑请求
	 */
	void delete(BaseEditJSON editJson);
}
