/*
 * Declares the custom-module service: paged queries of modules, their fields and parameters by
 * condition objects, helpers that test a SQL text and list its parameters and result fields, and
 * the steps that publish a module as a menu entry, query its data and unpublish it again.
 */
package com.galnonor.devonline.service;

import com.alibaba.fastjson.JSONObject;
import com.galnonor.common.base.service.BaseEditService;
import com.galnonor.devonline.vo.ZdymkCondition;
import com.galnonor.devonline.vo.ZdymkVO;
import com.galnonor.devonline.vo.ZdymkcsCondition;
import com.galnonor.devonline.vo.ZdymkcsVO;
import com.galnonor.devonline.vo.ZdymkzdCondition;
import com.galnonor.devonline.vo.ZdymkzdVO;
import com.galnonor.persistence.sql.RecordSet;

import java.util.List;
import java.util.Map;

public interface ZdymkService extends BaseEditService {

	RecordSet<ZdymkVO> query(ZdymkCondition condition);

	RecordSet<ZdymkzdVO> queryZdymkzd(ZdymkzdCondition condition);

	RecordSet<ZdymkcsVO> queryZdymkcs(ZdymkcsCondition condition);
	
    /**
     * 校验SQL在数据库中是否能够正常执行
     * 
     * @param sql
     * @return
     */
    boolean checkSql(String sql);

    /**
     * 获得SQL参数列表
     * 
     * @param sql
     * @return
     */
    List<String> getSqlParams(String sql);

    /**
     * 获得SQL字段列表
     * 
     * @param sql
     * @return
     */
    List<Map<String, String>> getSqlField(String sql);

    /**
     * 生成功能模块
     * @param mkid
     * @return
     */
    public boolean CreatGnmk(String mkid);
    
    /**
     * Runs the stored SQL of module mkid, using filter values and paging taken from param.
     */
    public Object dataQuery(String mkid, JSONObject param);
    
    /**
     * Describes the result columns that sql would return.
     */
    public Object getColumns(String sql) throws Exception;
    /**
     * 下架自定义模块， 删除功能模块
     * @param mkid
     */
    public void unpublish(String mkid);
}
