/*
 * Exposes REST endpoints under /devonline that run a data query for an mkid, fetch column
 * information for a SQL string, and return the per-thread ReturnData for page setup. The two
 * service calls are wrapped so that an exception does not propagate. Instead, the per-thread
 * ReturnData is marked as failed, given the exception message, and returned.
 */
package com.galnonor.devonline.controller;

import com.alibaba.fastjson.JSONObject;
import com.galnonor.common.base.controller.BaseController;
import com.galnonor.common.utils.ReturnData;
import com.galnonor.common.utils.ThreadContext;
import com.galnonor.devonline.service.ZdymkService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/devonline")
public class DataQueryController extends BaseController{
	@Autowired
	private ZdymkService zdymkService;
	/**
	 * 查询自定义模块的数据
	 * @param mkid
	 * @param param
	 * @return
	 */
	@RequestMapping(value="/module/{mkid}/query",method={RequestMethod.POST})	
	public Object dataquery(@PathVariable String mkid,@RequestBody JSONObject param){
		// Any exception from the service is caught here, checked or unchecked. The thread's
		// ReturnData is then flagged unsuccessful and returned in place of the query result.
		try {
			return zdymkService.dataQuery(mkid,param);
		} catch (Exception e) {
			ThreadContext.getReturnData().setSuccess(false);
			ThreadContext.getReturnData().setMessage(e.getMessage());
			return ThreadContext.getReturnData();
			
		}
	}
	
	/**
	 * This path has no leading slash, but Spring still joins it to the class prefix, giving
	 * /devonline/getColumns.
	 */
	@RequestMapping(value="getColumns", method = {RequestMethod.POST })
	@ResponseBody
	public Object getColumns(@RequestBody JSONObject param){
		String sql = param.getString("sql");
		try {
			return zdymkService.getColumns(sql);
		} catch (Exception e) {
			ReturnData returnData = ThreadContext.getReturnData();
			returnData.setSuccess(false);
			returnData.setMessage(e.getMessage());
			// Unlike dataquery, this handler also prints the stack trace before reporting the
			// failure through ReturnData.
			e.printStackTrace();
			return returnData;
		}
	}
	
	@RequestMapping(value = "/init", method = {RequestMethod.POST })
	@ResponseBody
	public ReturnData pageInit(){
		return ThreadContext.getReturnData();
	}	
}
