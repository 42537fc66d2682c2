/*
 * Loads custom modules, their fields and their parameters into typed VO record sets filtered by a
 * condition object. It also checks whether a menu entry exists for a module id, and refreshes a
 * module's name and function type in YYMK from ZDYMK. The query methods set paging from the
 * condition, append the select with optional filters, and call query with the VO class. They then
 * return the RecordSet that call filled. Each call uses its own SqlMap, so nothing is shared
 * between methods.
 */
package com.galnonor.devonline.dao.impl;

import com.galnonor.common.base.dao.impl.BaseDaoImpl;
import com.galnonor.common.utils.StringUtils;
import com.galnonor.devonline.dao.ZdymkDao;
import com.galnonor.devonline.vo.ZdymkCondition;
import com.galnonor.devonline.vo.ZdymkVO;
import com.galnonor.devonline.vo.ZdymkcsCondition;
import com.galnonor.devonline.vo.ZdymkcsVO;
import com.galnonor.devonline.vo.ZdymkzdCondition;
import com.galnonor.devonline.vo.ZdymkzdVO;
import com.galnonor.persistence.sql.RecordSet;
import com.galnonor.persistence.sql.SqlMap;
import com.galnonor.persistence.sql.SqlUtil;

import org.springframework.stereotype.Repository;

@Repository("zdymkDao")
public class ZdymkDaoImpl extends BaseDaoImpl implements ZdymkDao {

    @Override
    public RecordSet<ZdymkVO> query(ZdymkCondition condition) {
	    SqlMap sqlMap = new SqlMap();
	    sqlMap.setPageNo(condition.getPageNo());
	    sqlMap.setRowCount(condition.getPageSize());
	    sqlMap.append("select ZDYMK_ID, ZDYMK_MKID, ZDYMK_MKMC, ZDYMK_FMKID, ZDYMK_GNLX,");
	    sqlMap.append("  ZDYMK_SQL, ZDYMK_ZDYX, ZDYMK_ZDSX, ZDYMK_SXZQ, ZDYMK_WHRID,");
		sqlMap.append("  ZDYMK_WHR, ZDYMK_WHSJ, ZDYMK_SCMK");
	    sqlMap.append("from ZDYMK");
	    // Unlike ZdycxDaoImpl, no match-nothing guard is added: with neither id nor name set,
	    // every ZDYMK row is returned, one page at a time.
	    sqlMap.append("where 1=1");
	
	    if (StringUtils.isNotEmpty(condition.getId())) {
			sqlMap.append("  and " + SqlUtil.getWhereSql("ZDYMK_ID", condition.getId()));
	        sqlMap.setParamValue("ZDYMK_ID", condition.getId());
	    }
	    if (StringUtils.isNotEmpty(condition.getMkmc())) {
			sqlMap.append("  and " + SqlUtil.getWhereSql("ZDYMK_MKMC", condition.getMkmc()));
	        sqlMap.setParamValue("ZDYMK_MKMC", condition.getMkmc());
	    }
	    sqlMap.append("order by ZDYMK_MKID ");

        sqlMap.query(ZdymkVO.class);
	    return sqlMap.getRecordSet();
    }

    @Override
	public RecordSet<ZdymkzdVO> queryZdymkzd(ZdymkzdCondition condition) {
	    SqlMap sqlMap = new SqlMap();
	    sqlMap.setPageNo(condition.getPageNo());
	    sqlMap.setRowCount(condition.getPageSize());
		// This select also reads ZDYMKZD_ALIGN and ZDYMKZD_ZDKD, which the map-based field query
		// in ZdycxDaoImpl does not.
		sqlMap.append("select ZDYMKZD_ID, ZDYMKZD_MKID, ZDYMKZD_XH, ZDYMKZD_ZDID, ZDYMKZD_ZDMC, ZDYMKZD_ZDLX, ZDYMKZD_ALIGN, ZDYMKZD_ZDKD, ");
		sqlMap.append("  ZDYMKZD_XSWS, ZDYMKZD_ZWTJ, ZDYMKZD_QJZ, ZDYMKZD_DXKZ, ZDYMKZD_KJLX,");
		sqlMap.append("  ZDYMKZD_XLKQZLY, ZDYMKZD_XLKZY, ZDYMKZD_XLKZD, ZDYMKZD_SSL, ZDYMKZD_XLLS,");
		sqlMap.append("  ZDYMKZD_QSZ, ZDYMKZD_HZL, ZDYMKZD_HZDX, ZDYMKZD_PXSX");
		sqlMap.append("from ZDYMKZD");
		sqlMap.append("where 1=1");
		
		if (StringUtils.isNotEmpty(condition.getId())) {
			sqlMap.append("  and " + SqlUtil.getWhereSql("ZDYMKZD_ID", condition.getId()));
			sqlMap.setParamValue("ZDYMKZD_ID", condition.getId());
		}
		// Only null skips this filter; an empty mkid is still bound and applied as an equality
		// test.
		if (condition.getMkid() != null) {
			sqlMap.append("  and ZDYMKZD_MKID = :ZDYMKZD_MKID");
			sqlMap.setParamValue("ZDYMKZD_MKID", condition.getMkid());
		}
		sqlMap.append("order by ZDYMKZD_MKID, ZDYMKZD_XH, ZDYMKZD_ZDID ");

		// query must run before getRecordSet, which returns what this call leaves in the SqlMap.
		sqlMap.query(ZdymkzdVO.class);
	    return sqlMap.getRecordSet();
	}

	@Override
	public RecordSet<ZdymkcsVO> queryZdymkcs(ZdymkcsCondition condition) {
	    SqlMap sqlMap = new SqlMap();
	    sqlMap.setPageNo(condition.getPageNo());
	    sqlMap.setRowCount(condition.getPageSize());
		sqlMap.append("select ZDYMKCS_ID, ZDYMKCS_MKID, ZDYMKCS_CSID, ZDYMKCS_CSMC, ZDYMKCS_CSLX,");
		sqlMap.append("  ZDYMKCS_CSQSZ, ZDYMKCS_ZWTJ, ZDYMKCS_KJLX, ZDYMKCS_XLKQZLY, ZDYMKCS_XLKZY,");
		sqlMap.append("  ZDYMKCS_XLKZD, ZDYMKCS_SSL, ZDYMKCS_XLLS, ZDYMKCS_BT, ZDYMKCS_XSWS, ZDYMKCS_DXKZ,");
		sqlMap.append("  ZDYMKCS_XH");
		sqlMap.append("from ZDYMKCS");
		sqlMap.append("where 1=1");
		
		if (StringUtils.isNotEmpty(condition.getId())) {
			sqlMap.append("  and " + SqlUtil.getWhereSql("ZDYMKCS_ID", condition.getId()));
			sqlMap.setParamValue("ZDYMKCS_ID", condition.getId());
		}
		// Same null-only test as the field query, so an empty mkid still filters.
		if (condition.getMkid() != null) {
			sqlMap.append("  and ZDYMKCS_MKID = :ZDYMKCS_MKID");
			sqlMap.setParamValue("ZDYMKCS_MKID", condition.getMkid());
		}
		sqlMap.append("order by ZDYMKCS_MKID, ZDYMKCS_XH, ZDYMKCS_CSID ");

		sqlMap.query(ZdymkcsVO.class);
	    return sqlMap.getRecordSet();
	}

	public boolean GnmkHasExists(String mkid) {
	    SqlMap sqlMap = new SqlMap();

		sqlMap.append("select 1");
		sqlMap.append("from MENUS");
		sqlMap.append("where 1 = 1");
		
		// With a null or empty mkid no condition is added, so the check runs against the whole
		// MENUS table.
		if (StringUtils.isNotEmpty(mkid)) {
			sqlMap.append("  and " + SqlUtil.getWhereSql("MENUS_MKID", mkid));
			sqlMap.setParamValue("MENUS_MKID", mkid);
		}
		// result starts at 0 and stays there if queryInt throws, so a failed query prints its
		// stack trace and then reports that no menu exists.
		int result = 0;
		try
		{
			result = sqlMap.queryInt();
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		// Any positive value counts as found; zero or a negative value gives false.
		return (result>0);
	}

	public void UpdateMKMC(String mkid) {
	    SqlMap sqlMap = new SqlMap();

		sqlMap.append("update YYMK set");
		// Correlated subqueries copy the name and function type from the ZDYMK row whose
		// ZDYMK_MKID equals the row's YYMK_MKID. With no such row both columns become NULL, and
		// more than one match makes the statement fail.
		sqlMap.append("  YYMK_MKMC = (select ZDYMK_MKMC from ZDYMK where ZDYMK_MKID = YYMK_MKID),");
		sqlMap.append("  YYMK_GNLX = (select ZDYMK_GNLX from ZDYMK where ZDYMK_MKID = YYMK_MKID)");
		// Only YYMK rows with this fixed YYMK_ZJID value and the given module id are changed.
		sqlMap.append("where YYMK_ZJID = '109000000' ");
		sqlMap.append("  and YYMK_MKID = :pMKID");
		sqlMap.setParamValue("pMKID", mkid);

		// Any result of execute is ignored, so callers are not told how many rows changed.
		sqlMap.execute();
	}

}
