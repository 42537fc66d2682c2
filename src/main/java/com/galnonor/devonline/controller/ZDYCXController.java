/*
 * Serves the zdycx view and POST endpoints that read a SQL string or an mkid from the JSON body.
 * Each value is passed to ZdycxService, and the results go into the per-thread ReturnData under
 * fixed keys. Service exceptions are not caught in these methods, so they propagate out of them.
 */
package com.galnonor.devonline.controller;

import com.alibaba.fastjson.JSONObject;
import com.galnonor.common.base.controller.BaseController;
import com.galnonor.common.utils.ReturnData;
import com.galnonor.common.utils.ThreadContext;
import com.galnonor.devonline.service.ZdycxService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 自定义查询控制类
 */
@Controller
@RequestMapping("/devonline/zdycx")
public class ZDYCXController extends BaseController {

	@Autowired
	private ZdycxService zdycxService;

	@RequestMapping("/index")
	public String index() {
		// Returns a view name for the MVC view resolver, not a response body, because the class is
		// a plain @Controller and this method has no @ResponseBody.
		return "devonline/zdycx/index";
	}

	@RequestMapping( value="/query", method = { RequestMethod.POST })
	@ResponseBody
	public Object query(@RequestBody JSONObject param){
		// The SQL is read from the zdysql key; if the key is absent, null is passed on unchanged.
		String sql = param.getString("zdysql");

		ReturnData returnData = ThreadContext.getReturnData();
		returnData.add("records", zdycxService.query(sql));
		return returnData;
	}
	
	@RequestMapping(value="getmkxx", method = {RequestMethod.POST })
	@ResponseBody
	public Object getmkxx(@RequestBody JSONObject param){
		String mkid = param.getString("mkid");
		// The same mkid drives three separate lookups, whose rows go under the keys zdymk, zdymkzd
		// and zdymkcs.
		List<Map<String , Object>>zdymkmaplist=zdycxService.queryZdymk(mkid);
		List<Map<String , Object>>zdymkzdmaplist=zdycxService.queryZdymkzd(mkid);
		List<Map<String , Object>>zdymkcsmaplist=zdycxService.queryZdymkcs(mkid);
		ReturnData returnData = ThreadContext.getReturnData();
		returnData.add("zdymk", zdymkmaplist);
		returnData.add("zdymkzd", zdymkzdmaplist);
		returnData.add("zdymkcs", zdymkcsmaplist);
		return returnData;
	}
	
	@RequestMapping(value = "/init", method = {RequestMethod.POST })
	@ResponseBody
	public ReturnData pageInit(){
		return ThreadContext.getReturnData();
	}
	
	@RequestMapping( value="InitLookupComboBox", method = { RequestMethod.POST })
	@ResponseBody
	public Object initLookupComboBox(@RequestBody JSONObject param){
		String sql = param.getString("sql");

		ReturnData returnData = ThreadContext.getReturnData();
		returnData.add("records", zdycxService.getRecordBySql(sql));
		return returnData;
	}

}
