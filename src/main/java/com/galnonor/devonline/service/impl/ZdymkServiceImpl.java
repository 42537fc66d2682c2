/*
 * Edits custom modules together with their field and parameter rows, checks their SQL, publishes
 * them as menu entries and runs their stored queries. CreatGnmk and unpublish switch a module's
 * scmk flag between Y and N while adding or removing its Menus and Yymk rows, and beforeDelete
 * reads the same flag to block deleting a published module. postValid checks drop-down settings
 * against the fields that getSqlField reports for their SQL. dataQuery and getColumns write their
 * results into the thread's ReturnData from ThreadContext and return that object.
 */
package com.galnonor.devonline.service.impl;

import com.alibaba.druid.sql.SQLUtils;
import com.alibaba.fastjson.JSONObject;
import com.galnonor.common.base.entity.BaseEntity;
import com.galnonor.common.base.service.impl.BaseEditServiceImpl;
import com.galnonor.common.dataset.DataField;
import com.galnonor.common.sql.GavelSql;
import com.galnonor.common.utils.ReturnData;
import com.galnonor.common.utils.StringUtils;
import com.galnonor.common.utils.ThreadContext;
import com.galnonor.devonline.dao.ZdymkDao;
import com.galnonor.devonline.modal.Column;
import com.galnonor.devonline.persistent.Zdymk;
import com.galnonor.devonline.persistent.Zdymkcs;
import com.galnonor.devonline.persistent.Zdymkzd;
import com.galnonor.devonline.service.ZdymkService;
import com.galnonor.devonline.vo.ZdymkCondition;
import com.galnonor.devonline.vo.ZdymkVO;
import com.galnonor.devonline.vo.ZdymkcsCondition;
import com.galnonor.devonline.vo.ZdymkcsVO;
import com.galnonor.devonline.vo.ZdymkzdCondition;
import com.galnonor.devonline.vo.ZdymkzdVO;
import com.galnonor.kzzx.persistent.Menus;
import com.galnonor.kzzx.persistent.Yymk;
import com.galnonor.persistence.DataSourceUtils;
import com.galnonor.persistence.SQLExecutorFactory;
import com.galnonor.persistence.sql.RecordSet;
import com.galnonor.persistence.sql.SqlMap;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("zdymkService")
@Transactional
public class ZdymkServiceImpl extends BaseEditServiceImpl implements ZdymkService {

	@Autowired
	private ZdymkDao zdymkDao;

	/**
	 * Registers Zdymk as the master entity and Zdymkzd and Zdymkcs as its detail entities with the
	 * base edit service.
	 */
	@Override
	public void initService() {
		this.addMaster(new Zdymk());
		this.addDetail(new Zdymkzd());
		this.addDetail(new Zdymkcs());
	}
	@Override
	public void beforeInsert(BaseEntity entity) {
		
	}
	@Override
	public void beforeDelete(BaseEntity entity) {
		// Reloads the stored row by id rather than relying on the passed entity, so a stored scmk
		// of Y or y stops the delete with an exception; other entity types, and ids with no stored
		// row, pass.
		if (entity != null && entity instanceof Zdymk) {
			Zdymk exist= zdymkDao.queryById(Zdymk.class, ((Zdymk)entity).getId());
			if (exist != null && "Y".equalsIgnoreCase(exist.getScmk())) {
				throw new RuntimeException("功能模块[" + exist.getMkmc() + "]已发布, 不能删除");
			}
		}
	}

	@Override
	public RecordSet<ZdymkVO> query(ZdymkCondition condition) {
		return zdymkDao.query(condition);
	}
	
	@Override
	public RecordSet<ZdymkzdVO> queryZdymkzd(ZdymkzdCondition condition) {
		return zdymkDao.queryZdymkzd(condition);
	}

	@Override
	public RecordSet<ZdymkcsVO> queryZdymkcs(ZdymkcsCondition condition) {
		return zdymkDao.queryZdymkcs(condition);
	}
	@Override
	public void afterInsert(BaseEntity entity) {
		
	}
	@Override
	public boolean checkSql(String sql) {
		SqlMap sqlMap = new SqlMap();
		try {
			sqlMap.setTranslate(false);
			sqlMap.append(sql);

			List<String> paramList = new ArrayList<String>();
			// Every parameter found in the text is bound to null so the query can run without real
			// values; a successful run returns true, while any exception keeps its message through
			// setReturnMessage and returns false.
			sqlMap.parseParams(sql, paramList);
			for (String paramName : paramList) {
				sqlMap.setParamValue(paramName, null);
			}
			// 执行该sql
			sqlMap.queryMapList();
			return true;
		} catch (Exception e) {
			setReturnMessage(e.getMessage());
			return false;
		}
	}
	@Override
	public List<String> getSqlParams(String sql) {
		// Parses the parameter names out of the text without running it.
		SqlMap sqlMap = new SqlMap();
		sqlMap.setTranslate(false);
		sqlMap.append(sql);

		List<String> paramList = new ArrayList<String>();
		sqlMap.parseParams(sql, paramList);
		return paramList;
	}
	@Override
	public List<Map<String, String>> getSqlField(String sql) {
		// Field descriptions come from the shared SQL executor; postValid reads the name entry of
		// each map.
		return SQLExecutorFactory.getSQLExecutor().queryField(sql);
	}
	@Override
	public boolean postValid(BaseEntity entity) {
		// Module rows pass unchecked; the drop-down checks below apply to field rows and, in the
		// same way, to parameter rows, and only when the source code is exactly Z.
		if (entity instanceof Zdymk) {
			return true;
		}
		if (entity instanceof Zdymkzd) {
			Zdymkzd zdymkzd = (Zdymkzd) entity;
			// 校验下拉框参数
			if (zdymkzd.getXlkqzly() != null && (zdymkzd.getXlkqzly().equals("Z"))) {
				// 下拉框字段来源为自定义SQL 下拉框值域、字段不能为空
				if (zdymkzd.getXlkzy() == null || StringUtils.isEmpty(zdymkzd.getXlkzy())) {
					this.setReturnMessage("自定义模块字段中下拉框取值来源为“自定义SQL”时，下拉框值域不允许为空！");
					return false;
				}
				if (zdymkzd.getXlkzd() == null || StringUtils.isEmpty(zdymkzd.getXlkzd())) {
					this.setReturnMessage("自定义模块字段中下拉框取值来源为“自定义SQL”时，下拉框字段不允许为空！");
					return false;
				}
				// 判断下拉框字段是否在自定义SQL查询结果中
				List<String> xlkzdlist = Arrays.asList(zdymkzd.getXlkzd().split(";"));
				String sql = zdymkzd.getXlkzy();
				List<Map<String, String>> fieldlist = getSqlField(sql);
				for (String xlkzd : xlkzdlist) {
					boolean infield = false;
					for (Map<String, String> map : fieldlist) {
						if (xlkzd.indexOf(map.get("name")) != -1) {
							infield = true;
						}
					}
					if (!infield) {
						this.setReturnMessage("自定义模块字段中下拉框字段不在自定义SQL查询结果中，请检查！");
						return false;
					}
				}
			}
		} else if (entity instanceof Zdymkcs) {
			Zdymkcs zdymkcs = (Zdymkcs) entity;
			// 校验下拉框参数
			if (zdymkcs.getXlkqzly() != null && (zdymkcs.getXlkqzly().equals("Z"))) {
				// 下拉框字段来源为自定义SQL 下拉框值域、字段不能为空
				if (zdymkcs.getXlkzy() == null || StringUtils.isEmpty(zdymkcs.getXlkzy())) {
					this.setReturnMessage("自定义模块参数中下拉框取值来源为“自定义SQL”时，下拉框值域不允许为空！");
					return false;
				}
				if (zdymkcs.getXlkzd() == null || StringUtils.isEmpty(zdymkcs.getXlkzd())) {
					this.setReturnMessage("自定义模块参数中下拉框取值来源为“自定义SQL”时，下拉框字段不允许为空！");
					return false;
				}
				// 判断下拉框字段是否在自定义SQL查询结果中
				List<String> xlkzdlist = Arrays.asList(zdymkcs.getXlkzd().split(";"));
				String sql = zdymkcs.getXlkzy();
				List<Map<String, String>> fieldlist = getSqlField(sql);
				for (String xlkzd : xlkzdlist) {
					boolean infield = false;
					for (Map<String, String> map : fieldlist) {
						if (xlkzd.indexOf(map.get("name")) != -1) {
							infield = true;
						}
					}
					if (!infield) {
						this.setReturnMessage("自定义模块参数中下拉框字段不在自定义SQL查询结果中，请检查！");
						return false;
					}
				}
			}
		}
		return true;
	}
	@Override
	public boolean CreatGnmk(String mkid) {
		if (mkid == null || mkid.trim().length() == 0) {
			throw new RuntimeException("参数[mkid]不能为空.");
		}
		Zdymk zdymkParam =new Zdymk();
		zdymkParam.setMkid(mkid);
		Zdymk zdymk = GavelSql.selectEntity(zdymkParam);
		Yymk yymkParam =new Yymk();
		yymkParam.setMkid(mkid);
		Yymk yymk = GavelSql.selectEntityByKey(yymkParam);
		// When a Yymk row for mkid already exists, only its name and function type are refreshed
		// from the module; otherwise a Menus row and a new Yymk row are inserted.
		if(yymk != null) {
			yymk.setMkid(mkid);
			yymk.setMkmc(zdymk.getMkmc());
			yymk.setGnlx(zdymk.getGnlx());
			zdymkDao.update(yymk);
		} else {
			// The Menus row copies the module's parent id, name and type.
			Menus menus =new Menus();
			menus.setFmkid(zdymk.getFmkid());
			menus.setMkid(mkid);
			menus.setName(zdymk.getMkmc());
			menus.setType(zdymk.getGnlx());
			zdymkDao.insert(menus);

			yymk = new Yymk();
			yymk.setZjid("109000000");
			yymk.setMkid(mkid);
			yymk.setFmkid(zdymk.getFmkid());
			yymk.setMkmc(zdymk.getMkmc());
			yymk.setFlid("F");
			yymk.setTybz("N");
			// The URL points at the module's page by mkid, so mkid 42 gives
			// devonline/zdymk/module/42; the other fixed codes are stored as given.
			yymk.setUrl("devonline/zdymk/module/"+mkid);
			yymk.setPage("E");
			yymk.setGnlx(zdymk.getGnlx());
			zdymkDao.insert(yymk);
		}
		// scmk is set to Y on both paths, and it is what beforeDelete and unpublish read later.
		zdymk.setScmk("Y");
		zdymkDao.update(zdymk);
		return true;
	}
	@Override
	public Object dataQuery(String mkid, JSONObject param) {
		if (mkid == null || mkid.trim().length() == 0) {
			throw new RuntimeException("参数[mkid]不能为空.");
		}
		Zdymk cond = new Zdymk();
		cond.setMkid(mkid);
		Zdymk exist = zdymkDao.queryByEntity(cond);
		// An unknown mkid throws, while a module with no SQL returns an empty list instead of a
		// ReturnData.
		if (exist == null) {
			throw new RuntimeException("模块ID[" + mkid + "]不正确");
		} else if (exist.getSql() == null || exist.getSql().trim().length() == 0) {
			return Collections.EMPTY_LIST;
		}
		SqlMap sqlMap = new SqlMap();
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// 根据作为条件的字段拼接查询条件
		StringBuilder whereBuilder = new StringBuilder(" 1=1 ");
		ZdymkzdCondition condition = new ZdymkzdCondition();
		// mkid must be a decimal integer here, or parseInt throws NumberFormatException.
		condition.setMkid(Integer.parseInt(mkid));
		RecordSet<ZdymkzdVO> queryZdymkzd = zdymkDao.queryZdymkzd(condition);
		if (queryZdymkzd != null && queryZdymkzd.getRecords() != null) {
			for (ZdymkzdVO zdymkzdVO : queryZdymkzd.getRecords()) {
				// Only fields flagged zwtj Y, in any case, act as filters, and only when param
				// holds a non-blank value under the field's zdid.
				if(! "Y".equalsIgnoreCase(zdymkzdVO.getZwtj())) {
					continue;
				}
				String value = param.getString(zdymkzdVO.getZdid());
				if (value == null || value.trim().length() <= 0) {
					continue;
				}
				// whereBuilder starts as " 1=1 ", so this test always holds and every accepted
				// condition is joined with and.
				if (whereBuilder.length() > 0) {
					whereBuilder.append(" and ");
				}
				// A datetime field is parsed as yyyy-MM-dd and matched with =, while any other
				// type gets a LIKE on the trimmed value wrapped in %: field NAME with value " Li "
				// binds NAME to %Li% and adds " NAME like :NAME ".
				if ("datetime".equalsIgnoreCase(zdymkzdVO.getZdlx())) {
					try {
						sqlMap.setParamValue(zdymkzdVO.getZdid(), dateFormat.parse(value.trim()));
						whereBuilder.append(" ").append(zdymkzdVO.getZdid()).append(" = :").append(zdymkzdVO.getZdid())
								.append(" ");
					} catch (ParseException e) {
						throw new RuntimeException("字段[" + zdymkzdVO.getZdmc() + "]的日期[" + value + "]格式不正确，应为yyyy-MM-dd");
					}
				} else {
					sqlMap.setParamValue(zdymkzdVO.getZdid(), "%" + value.trim() + "%");
					whereBuilder.append(" ").append(zdymkzdVO.getZdid()).append(" like :").append(zdymkzdVO.getZdid())
							.append(" ");
				}
			}
		}
		// 将条件插入到格式化后SQL的WHERE、GROUP或ORDER行处，都没有时加在末尾
		StringBuilder sql = new StringBuilder();
		// The stored SQL is reformatted with Druid and split into lines; lines are not trimmed, so
		// only those beginning with WHERE, GROUP or ORDER match. If the formatted lines are SELECT
		// a, FROM t, WHERE c = 1 and ORDER BY a, the filters follow "WHERE c = 1 and", and the
		// ORDER line is copied unchanged because placed is already set.
		String formattedSql = SQLUtils.formatOracle(exist.getSql().trim());
		String[] lines = formattedSql.split("\n");
		boolean placed = false;
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].startsWith("WHERE")) {
				sql.append(" ").append(lines[i]).append(" and ").append(whereBuilder);
				placed = true;
			} else if ((lines[i].startsWith("GROUP") || lines[i].startsWith("ORDER")) && !placed) {
				sql.append(" where ").append(whereBuilder).append(" ");
				sql.append(lines[i]).append(" ");
				placed = true;
			} else {
				sql.append(lines[i]).append(" ");
			}
		}
		if (!placed) {
			sql.append(" where ").append(whereBuilder);
		}
		// Paging comes from param's pageNo and pageSize, which fastjson's getIntValue reads as 0
		// when they are absent.
		sqlMap.setPageNo(param.getIntValue("pageNo"));
		sqlMap.setRowCount(param.getIntValue("pageSize"));
		sqlMap.append(sql.toString());
		sqlMap.queryMapList();
		RecordSet<Map<String, Object>> result = sqlMap.getRecordSet();
	
		// The response reuses the thread's ReturnData, with total and records from the paged
		// result and fields built from all field rows of the module, not just the filter fields,
		// each indexed by xh, or by 0 when xh is null.
		ReturnData returnData = ThreadContext.getReturnData();
		returnData.add("total", result.getRecordCount());
		returnData.add("records", result.getRecords());
		Zdymkzd zdymkzdParam = new Zdymkzd();
		zdymkzdParam.setMkid(mkid);
		List<Zdymkzd> zdymkzds = zdymkDao.queryListByEntity(zdymkzdParam);
		List<DataField> fields = new ArrayList<>();
		if(zdymkzds != null){
			for (Zdymkzd zdymkzd : zdymkzds) {
				DataField dataField = new DataField(zdymkzd.getZdid(), zdymkzd.getZdmc(), 0, true);
				dataField.setIndex(zdymkzd.getXh() == null ? 0 : zdymkzd.getXh().intValue());
				fields.add(dataField);
			}
		}
		returnData.add("fields", fields);
		return returnData;
	}
	@Override
	public Object getColumns(String sql) throws Exception {
		ReturnData returnData = ThreadContext.getReturnData();
		if(StringUtils.isEmpty(sql)){
			throw new Exception("SQL 不能为空！");
		}
		
		List<Column> columns = new ArrayList<>();
		// The statement is prepared but never executed, so the column metadata comes from the
		// driver; the connection and statement close when the block ends, even on error.
		try (Connection conn = DataSourceUtils.getConnection(); PreparedStatement statement = conn.prepareStatement(sql)) {
			ResultSetMetaData metaData = statement.getMetaData();
			int count = metaData.getColumnCount();
			
			// JDBC columns are numbered from 1 and that position is stored in each Column; a
			// column counts as nullable only when the driver reports columnNullable, so an unknown
			// state counts as not nullable.
			for (int i = 1; i <= count; i++) {
				String columnName = metaData.getColumnName(i);
				int columnType = metaData.getColumnType(i);
				String columnTypeName = metaData.getColumnTypeName(i);
				int columnDisplaySize = metaData.getColumnDisplaySize(i);
				int scale = metaData.getScale(i);
				int nullable = metaData.isNullable(i);
				String columnClassName = metaData.getColumnClassName(i);
				
				Column column = new Column(columnName, i, columnType, columnTypeName, columnDisplaySize, scale, nullable == ResultSetMetaData.columnNullable, columnClassName);
				columns.add(column);
			}
		}
		
		returnData.add("fields", columns);
		
		return returnData;
	}
	@Override
	public void unpublish(String mkid) {
		if (mkid == null || mkid.trim().length() == 0) {
			throw new RuntimeException("参数[mkid]不能为空.");
		}
		// Only an existing module whose scmk is Y can be unpublished; its Menus and Yymk rows are
		// deleted when present, then scmk goes back to N, which lets the module be deleted or
		// published again.
		Zdymk param =new Zdymk();
		param.setMkid(mkid);
		Zdymk exist = zdymkDao.queryByEntity(param );
		if(exist == null) {
			throw new RuntimeException("自定义模块[mkid: "+mkid+"]未找到.");
		}
		if(!"Y".equalsIgnoreCase(exist.getScmk())){
			throw new RuntimeException("自定义模块[mkid: "+mkid+"]未发布.");
		}
		
		Menus menusParam =new Menus();
		menusParam.setMkid(mkid);
		Menus menus = GavelSql.selectEntityByKey(menusParam);
		if(menus != null) {
			zdymkDao.delete(menus);
		}
		
		Yymk yymkParam =new Yymk();
		yymkParam.setMkid(mkid);
		Yymk yymk = GavelSql.selectEntityByKey(yymkParam);
		if(yymk != null) {
			zdymkDao.delete(yymk);
		}
		
		exist.setScmk("N");
		zdymkDao.update(exist);
	}
}
