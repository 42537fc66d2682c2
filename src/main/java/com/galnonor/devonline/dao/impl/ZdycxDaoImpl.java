/*
 * Reads the custom-module definition tables through SqlMap. Three methods load the rows for one
 * module id from ZDYMK, ZDYMKZD or ZDYMKCS as lists of column maps, and the rest run SQL text
 * passed in by the caller. Each method builds its own SqlMap, appends the statement piece by
 * piece, sets any named parameter and paging, then runs it, so no state is kept between calls. The
 * paged variants return the RecordSet that the SqlMap holds once its query has run.
 */
package com.galnonor.devonline.dao.impl;

import com.galnonor.common.base.dao.impl.BaseDaoImpl;
import com.galnonor.common.base.entity.BaseEntity;
import com.galnonor.common.utils.StringUtils;
import com.galnonor.devonline.dao.ZdycxDao;
import com.galnonor.persistence.sql.RecordSet;
import com.galnonor.persistence.sql.SqlMap;
import com.galnonor.persistence.sql.SqlUtil;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("zdycxDao")
public class ZdycxDaoImpl extends BaseDaoImpl implements ZdycxDao {

	@Override
	public List<Map<String, Object>> queryZdymk(String mkid) {
		SqlMap sqlMap = new SqlMap();
		sqlMap.append("select ZDYMK_ID, ZDYMK_MKID, ZDYMK_MKMC, ZDYMK_FMKID, ZDYMK_GNLX,");
		sqlMap.append("  ZDYMK_SQL, ZDYMK_ZDYX, ZDYMK_ZDSX, ZDYMK_SXZQ, ZDYMK_WHRID,");
		sqlMap.append("  ZDYMK_WHR, ZDYMK_WHSJ, ZDYMK_SCMK");
		sqlMap.append("from ZDYMK");
		// The always-true 1=1 lets the module filter, or its match-nothing branch, be appended
		// with a leading "and" whatever the input is.
		sqlMap.append("where 1=1");
		if (StringUtils.isNotEmpty(mkid)) {
			// The value is bound under the column name ZDYMK_MKID; the field and parameter queries
			// below pair their own MKID columns the same way.
			sqlMap.append("  and " + SqlUtil.getWhereSql("ZDYMK_MKID", mkid));
			sqlMap.setParamValue("ZDYMK_MKID", mkid);
		} else
			// no module id: match nothing
			sqlMap.append("  and 1 <> 1");
		sqlMap.append("order by ZDYMK_MKID ");

		return sqlMap.queryMapList();
	}

	@Override
	public List<Map<String, Object>> queryZdymkzd(String mkid) {
		SqlMap sqlMap = new SqlMap();
		sqlMap.append("select ZDYMKZD_ID, ZDYMKZD_MKID, ZDYMKZD_XH, ZDYMKZD_ZDID, ZDYMKZD_ZDMC, ZDYMKZD_ZDLX,");
		sqlMap.append("  ZDYMKZD_XSWS, ZDYMKZD_ZWTJ, ZDYMKZD_QJZ, ZDYMKZD_DXKZ, ZDYMKZD_KJLX,");
		sqlMap.append("  ZDYMKZD_XLKQZLY, ZDYMKZD_XLKZY, ZDYMKZD_XLKZD, ZDYMKZD_SSL, ZDYMKZD_XLLS,");
		sqlMap.append("  ZDYMKZD_QSZ, ZDYMKZD_HZL, ZDYMKZD_HZDX, ZDYMKZD_PXSX");
		sqlMap.append("from ZDYMKZD");
		sqlMap.append("where 1=1");
		if (StringUtils.isNotEmpty(mkid)) {
			sqlMap.append("  and " + SqlUtil.getWhereSql("ZDYMKZD_MKID", mkid));
			sqlMap.setParamValue("ZDYMKZD_MKID", mkid);
		} else
			sqlMap.append("  and 1 <> 1");
		// Rows are grouped by module, then ordered by ZDYMKZD_XH, with ZDYMKZD_ZDID breaking ties.
		sqlMap.append("order by ZDYMKZD_MKID, ZDYMKZD_XH, ZDYMKZD_ZDID ");

		return sqlMap.queryMapList();
	}

	@Override
	public List<Map<String, Object>> queryZdymkcs(String mkid) {
		SqlMap sqlMap = new SqlMap();
		sqlMap.append("select ZDYMKCS_ID, ZDYMKCS_MKID, ZDYMKCS_CSID, ZDYMKCS_CSMC, ZDYMKCS_CSLX,");
		sqlMap.append("  ZDYMKCS_CSQSZ, ZDYMKCS_ZWTJ, ZDYMKCS_KJLX, ZDYMKCS_XLKQZLY, ZDYMKCS_XLKZY,");
		sqlMap.append("  ZDYMKCS_XLKZD, ZDYMKCS_SSL, ZDYMKCS_XLLS, ZDYMKCS_BT, ZDYMKCS_XSWS, ZDYMKCS_DXKZ,");
		sqlMap.append("  ZDYMKCS_XH");
		sqlMap.append("from ZDYMKCS");
		sqlMap.append("where 1=1");
		if (StringUtils.isNotEmpty(mkid)) {
			sqlMap.append("  and " + SqlUtil.getWhereSql("ZDYMKCS_MKID", mkid));
			sqlMap.setParamValue("ZDYMKCS_MKID", mkid);
		} else
			sqlMap.append("  and 1 <> 1");
		sqlMap.append("order by ZDYMKCS_MKID, ZDYMKCS_XH, ZDYMKCS_CSID ");

		return sqlMap.queryMapList();
	}
	
    @Override
    public List<Map<String, Object>> query(String sql) {
		// Delegates with a new BaseEntity, so paging comes from whatever page number and size that
		// entity holds by default.
		return this.query(new BaseEntity(), sql);
    }
    
    @Override
    public List<Map<String, Object>> query(BaseEntity entity, String sql) {
	    SqlMap sqlMap = new SqlMap();
	    // The SQL text is used exactly as given; only paging is added and no parameters are bound.
	    sqlMap.setPageNo(entity.getPageNo());
	    sqlMap.setRowCount(entity.getPageSize());
	    sqlMap.append(sql);
	    return sqlMap.queryMapList();
    }
    
    @Override
    public RecordSet<Map<String, Object>> queryList(BaseEntity entity, String sql) {
	    SqlMap sqlMap = new SqlMap();
	    sqlMap.setPageNo(entity.getPageNo());
	    sqlMap.setRowCount(entity.getPageSize());
	    sqlMap.append(sql);
	    // The returned list is discarded, but the call is still needed because getRecordSet reads
	    // the result this query leaves in the SqlMap.
	    sqlMap.queryMapList();
	    return sqlMap.getRecordSet();
    }

	@Override
	public List<Map<String, Object>> getRecordBySql(String sql) {
		SqlMap sqlMap = new SqlMap();
		// No paging is set here, unlike the three-argument overload.
		sqlMap.append(sql);
	    return sqlMap.queryMapList();
	}

	@Override
	public RecordSet<?> getRecordBySql(String sql, int pageno, int pagesize) {
		SqlMap sqlMap = new SqlMap();
		sqlMap.append(sql);
		sqlMap.setPageNo(pageno);
		sqlMap.setRowCount(pagesize);
	    // Same order as queryList: run the query first, then take the RecordSet.
	    sqlMap.queryMapList();
	    return sqlMap.getRecordSet();
	}

}
