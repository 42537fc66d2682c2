/*
 * Entity for the YYMK table, keyed by YYMK_MKID, with every column held as a String. Only setters
 * are declared; persistence reads and writes the fields reflectively through their FieldMeta
 * annotations, and a null field is skipped by GavelSql update and by select conditions.
 */
package com.galnonor.kzzx.persistent;

import com.galnonor.common.base.entity.BaseEntity;

/**
 * 应用模块表 YYMK
 *
 */
@com.galnonor.persistence.annotation.TableMeta(id = "YYMK", name = "YYMK")
public class Yymk extends BaseEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * 模块号，主键
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "YYMK_MKID", caption = "模块号", primaryKey = true)
	private String mkid;
	/**
	 * 组件ID
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "YYMK_ZJID", caption = "组件ID")
	private String zjid;
	/**
	 * 父模块号
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "YYMK_FMKID", caption = "父模块号")
	private String fmkid;
	/**
	 * 模块名称
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "YYMK_MKMC", caption = "模块名称")
	private String mkmc;
	/**
	 * 分类ID
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "YYMK_FLID", caption = "分类ID")
	private String flid;
	/**
	 * 停用标志
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "YYMK_TYBZ", caption = "停用标志")
	private String tybz;
	/**
	 * 模块地址
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "YYMK_URL", caption = "地址")
	private String url;
	/**
	 * 页面类型
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "YYMK_PAGE", caption = "页面类型")
	private String page;
	/**
	 * 模块类型
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "YYMK_GNLX", caption = "模块类型")
	private String gnlx;

	/**
	 * The key has no codeStrategy, so insert stores whatever is set here, null included.
	 */
	public void setMkid(String mkid) {
		this.mkid = mkid;
	}

	/**
	 * No field is marked notEmpty, so the required-field check in BaseEditServiceImpl passes any
	 * Yymk.
	 */
	public void setZjid(String zjid) {
		this.zjid = zjid;
	}

	public void setFmkid(String fmkid) {
		this.fmkid = fmkid;
	}

	public void setMkmc(String mkmc) {
		this.mkmc = mkmc;
	}

	public void setFlid(String flid) {
		this.flid = flid;
	}

	public void setTybz(String tybz) {
		this.tybz = tybz;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setGnlx(String gnlx) {
		this.gnlx = gnlx;
	}
}
