/*
 * Declares three typed queries, for zdymk records and their zdymkzd and zdymkcs rows. Each takes
 * its matching condition object and returns a RecordSet of the corresponding VO type.
 */
package com.galnonor.devonline.dao;

import com.galnonor.common.base.dao.BaseDao;
import com.galnonor.devonline.vo.ZdymkCondition;
import com.galnonor.devonline.vo.ZdymkVO;
import com.galnonor.devonline.vo.ZdymkcsCondition;
import com.galnonor.devonline.vo.ZdymkcsVO;
import com.galnonor.devonline.vo.ZdymkzdCondition;
import com.galnonor.devonline.vo.ZdymkzdVO;
import com.galnonor.persistence.sql.RecordSet;

/**
 * 自定义模块-DAO接口
 */
public interface ZdymkDao extends BaseDao {

	RecordSet<ZdymkVO> query(ZdymkCondition condition);
	
	RecordSet<ZdymkzdVO> queryZdymkzd(ZdymkzdCondition condition);
	
	RecordSet<ZdymkcsVO> queryZdymkcs(ZdymkcsCondition condition);
}
