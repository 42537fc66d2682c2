/*
 * Handles the zdymk pages and the POST endpoints for zdymk records. These endpoints query, insert,
 * update and delete records and query their zdymkzd and zdymkcs rows. Others check a SQL string,
 * call CreatGnmk, or unpublish by mkid. Request bodies become condition objects via DataConvert or
 * a BaseEditJSON, go to ZdymkService, and are answered through buildReturnData or the per-thread
 * ReturnData. Only delete, creategnmk and unpublish turn service exceptions into a failed
 * ReturnData; the other endpoints let exceptions propagate. The module/{mkid} page builds its
 * model from the zdymkzd rows of that mkid.
 */
package com.galnonor.devonline.controller;

import com.alibaba.fastjson.JSONObject;
import com.galnonor.common.base.BaseEditJSON;
import com.galnonor.common.base.controller.BaseController;
import com.galnonor.common.converter.DataConvert;
import com.galnonor.common.utils.ReturnData;
import com.galnonor.common.utils.ThreadContext;
import com.galnonor.devonline.service.ZdymkService;
import com.galnonor.devonline.vo.ZdymkCondition;
import com.galnonor.devonline.vo.ZdymkVO;
import com.galnonor.devonline.vo.ZdymkcsCondition;
import com.galnonor.devonline.vo.ZdymkcsVO;
import com.galnonor.devonline.vo.ZdymkzdCondition;
import com.galnonor.devonline.vo.ZdymkzdVO;
import com.galnonor.persistence.sql.RecordSet;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 自定义模块控制类
 */
@Controller
@RequestMapping("/devonline/zdymk")
public class ZDYMKController extends BaseController {

	@Autowired
	private ZdymkService zdymkService;

	@RequestMapping("/index")
	public String index() {
		return "devonline/zdymk/index";
	}

	/**
	 * The add and edit routes render the same edit view.
	 */
	@RequestMapping("/add")
	public String addPage() {
		return "devonline/zdymk/edit";
	}

	@RequestMapping("/edit")
	public String editPage() {
		return "devonline/zdymk/edit";
	}

	@RequestMapping(value="/get", method = {RequestMethod.POST })
	@ResponseBody
	public Object get(@RequestBody JSONObject param){
		ZdymkCondition condition = DataConvert.getCondition(param, ZdymkCondition.class);
		RecordSet<ZdymkVO> records = zdymkService.query(condition);
		//当没有数据时以空记录构建返回数据
		if(records.getRecords() == null || records.getRecords().size() < 1){
			return buildReturnData(ZdymkVO.class, null);
		}
		return buildReturnData(ZdymkVO.class, records.getRecords().get(0));
	}
	
	@RequestMapping( value="/query", method = { RequestMethod.POST })
	@ResponseBody
	public Object query(@RequestBody JSONObject param){
		ZdymkCondition condition = DataConvert.getCondition(param, ZdymkCondition.class);
		RecordSet<ZdymkVO> records = zdymkService.query(condition);
		
		// The whole RecordSet is passed on, so any paging information it holds travels with the
		// records.
		return buildReturnData(records, ZdymkVO.class);
	}
	@RequestMapping(value="queryzdymkzd", method = { RequestMethod.POST })
	@ResponseBody
	public Object queryZdymkzd(@RequestBody JSONObject param){
		ZdymkzdCondition condition = DataConvert.getCondition(param, ZdymkzdCondition.class);
		RecordSet<ZdymkzdVO> records = zdymkService.queryZdymkzd(condition);
		
		return buildReturnData(records, ZdymkzdVO.class);
	}
	
	@RequestMapping(value="queryzdymkcs", method = { RequestMethod.POST })
	@ResponseBody
	public Object queryZdymkcs(@RequestBody JSONObject param){
		ZdymkcsCondition condition = DataConvert.getCondition(param, ZdymkcsCondition.class);
		RecordSet<ZdymkcsVO> records = zdymkService.queryZdymkcs(condition);
		
		return buildReturnData(records, ZdymkcsVO.class);
	}

	@RequestMapping(value="/add", method = { RequestMethod.POST })
	@ResponseBody
	public Object insert(@RequestBody JSONObject param){
		// The payload is parsed before the service call. Unlike delete, a failure during insert is
		// not caught and leaves the method as an exception.
		BaseEditJSON editJson = BaseEditJSON.parseJSON(param);
		zdymkService.insert(editJson);
		return ThreadContext.getReturnData();
	}

	@RequestMapping(value="/update", method = {RequestMethod.POST})
	@ResponseBody
	public Object update(@RequestBody JSONObject param){
		BaseEditJSON editJson = BaseEditJSON.parseJSON(param);
		zdymkService.update(editJson);
		return ThreadContext.getReturnData();
	}

	@RequestMapping(value="/delete", method = {RequestMethod.POST})
	@ResponseBody
	public Object delete(@RequestBody JSONObject param){
		BaseEditJSON editJson = BaseEditJSON.parseJSON(param);
		// A failing delete does not raise out of the endpoint. The thread's ReturnData is marked
		// unsuccessful with the exception message and is still returned.
		try {
			zdymkService.delete(editJson);
		} catch (Exception e) {
			ThreadContext.getReturnData().setSuccess(false);
			ThreadContext.getReturnData().setMessage(e.getMessage());
		}
		return ThreadContext.getReturnData();
	}
	@RequestMapping(value = "/init", method = {RequestMethod.POST })
	@ResponseBody
	public ReturnData pageInit(){
		return ThreadContext.getReturnData();
	}
	
	@RequestMapping(value="/sqlcheck", method = {RequestMethod.POST})
	@ResponseBody
	public Object checkSql(@RequestBody JSONObject param){
		String sql = param.getString("sql");
		String sqlnoparams = param.getString("sqlnoparams");
		// checkSql runs first, so if it throws, neither list is built. Field names come from
		// sqlnoparams while parameter names come from sql, so the client must send both forms of
		// the statement.
		zdymkService.checkSql(sql);
		ReturnData returnData = ThreadContext.getReturnData();
		returnData.add("fieldlist", zdymkService.getSqlField(sqlnoparams));
		returnData.add("paramslist", zdymkService.getSqlParams(sql));
		return returnData;
	}
	
	@RequestMapping(value="/creategnmk", method = {RequestMethod.POST})
	@ResponseBody
	public Object createGnmk(@RequestBody JSONObject param){
		String mkid = param.getString("mkid");
		try {
			// Errors become a failed ReturnData carrying the exception message, as in delete and
			// unpublish.
			zdymkService.CreatGnmk(mkid);
		} catch (Exception e) {
			ThreadContext.getReturnData().setSuccess(false);
			ThreadContext.getReturnData().setMessage(e.getMessage());
		}
		return ThreadContext.getReturnData();
	}
	/**
	 * 取消发布
	 * @param param 含模块ID
	 * @return
	 */
	@RequestMapping(value="/unpublish", method = {RequestMethod.POST})
	@ResponseBody
	public Object unpublish(@RequestBody JSONObject param){
		String mkid = param.getString("mkid");
		try {
			zdymkService.unpublish(mkid);
		} catch (Exception e) {
			ThreadContext.getReturnData().setSuccess(false);
			ThreadContext.getReturnData().setMessage(e.getMessage());
		}
		return ThreadContext.getReturnData();
	}
	
	/**
	 * 自定义查询界面
	 * @param mkid
	 * @param model
	 * @return
	 */
	@RequestMapping("module/{mkid}")
	public String modulepage(@PathVariable String mkid,Model model){
		model.addAttribute("mkid", mkid);
		ZdymkzdCondition condition =new ZdymkzdCondition();
		// Integer.parseInt throws NumberFormatException for a non-numeric mkid, so such a path
		// fails before any query runs.
		condition.setMkid(Integer.parseInt(mkid));
		RecordSet<ZdymkzdVO> queryZdymkzd=zdymkService.queryZdymkzd(condition);
		// Every zdymkzd row of this mkid goes to the view as fields; the subset filtered below
		// goes as criterias.
		model.addAttribute("fields", queryZdymkzd.getRecords());
		List<ZdymkzdVO> criterias =new ArrayList<ZdymkzdVO>();
		
		if ((queryZdymkzd != null )&&(queryZdymkzd.getRecords()!=null)){
			for (ZdymkzdVO zdymkzdVO:queryZdymkzd.getRecords()){
				// A field becomes a criterion only when its zwtj is Y in either case. Because
				// equalsIgnoreCase is called on the literal, a null zwtj is simply skipped. For
				// example, for zwtj values y, N and null, only the first field is kept.
				if("Y".equalsIgnoreCase(zdymkzdVO.getZwtj())){
					criterias.add(zdymkzdVO);
				}
			}
			
		}
		model.addAttribute("criterias", criterias);
		return "modulepage/index";
	}
	
}
