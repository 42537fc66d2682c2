/*
 * Entity for the MENUS table, keyed by MENUS_MKID. Only setters are declared; GavelSql and SqlMap
 * read and write the fields reflectively through their FieldMeta annotations.
 */
package com.galnonor.kzzx.persistent;

import com.galnonor.common.base.entity.BaseEntity;

/**
 * 菜单表 MENUS
 *
 */
@com.galnonor.persistence.annotation.TableMeta(id = "MENUS", name = "MENUS")
public class Menus extends BaseEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * 模块号，主键
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "MENUS_MKID", caption = "模块号", primaryKey = true)
	private String mkid;
	/**
	 * 父模块号
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "MENUS_FMKID", caption = "父模块号")
	private String fmkid;
	/**
	 * 菜单名称
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "MENUS_NAME", caption = "菜单名称")
	private String name;
	/**
	 * 菜单类型
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "MENUS_TYPE", caption = "菜单类型")
	private String type;

	/**
	 * No codeStrategy is given, so insert never generates this key; it has to be set before
	 * saving.
	 */
	public void setMkid(String mkid) {
		this.mkid = mkid;
	}

	public void setFmkid(String fmkid) {
		this.fmkid = fmkid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}
}
