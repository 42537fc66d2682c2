package com.galnonor.devonline.vo;

import com.galnonor.common.base.entity.BaseEntity;
import com.galnonor.persistence.annotation.FieldMeta;
import com.galnonor.persistence.annotation.TableMeta;

/**
 * Query condition for Zdymkzd rows, not mapped to a table since the name is empty.
 */
@TableMeta(name="")
public class ZdymkzdCondition extends BaseEntity{
	private static final long serialVersionUID = 1L;
	@FieldMeta(caption="ID",controlType="text",width=20)
	private String id;
	/**
	 * Integer with decimal=0 so the quantity control accepts whole module numbers only; null means
	 * no filter value.
	 */
	@FieldMeta(caption="模块号",controlType="quantity",width=10,decimal=0)
	private Integer mkid;
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the mkid
	 */
	public Integer getMkid() {
		return mkid;
	}
	/**
	 * @param mkid the mkid to set
	 */
	public void setMkid(Integer mkid) {
		this.mkid = mkid;
	}
	
	

}
