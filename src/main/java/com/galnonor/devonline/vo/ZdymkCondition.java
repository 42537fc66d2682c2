package com.galnonor.devonline.vo;

import com.galnonor.common.base.entity.BaseEntity;
import com.galnonor.persistence.annotation.FieldMeta;
import com.galnonor.persistence.annotation.TableMeta;

/**
 * Query condition holder for modules; the empty table name keeps it unbound to any table, so it
 * only carries filter fields.
 */
@TableMeta(name="")
public class ZdymkCondition extends BaseEntity{
	private static final long serialVersionUID = 1L;
	@FieldMeta(caption="ID",controlType="text",width=20)
	private String id;
	/**
	 * Module-name filter, shown as a text control of width 30.
	 */
	@FieldMeta(caption="模块名称",controlType="text",width=30)
	private String mkmc;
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
	 * @return the mkmc
	 */
	public String getMkmc() {
		return mkmc;
	}
	/**
	 * @param mkmc the mkmc to set
	 */
	public void setMkmc(String mkmc) {
		this.mkmc = mkmc;
	}
	
	

}
