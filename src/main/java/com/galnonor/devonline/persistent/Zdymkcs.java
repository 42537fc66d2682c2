package com.galnonor.devonline.persistent;

import com.galnonor.common.base.entity.BaseEntity;

/**
 * 自定义模块参数表 ZDYMKCS
 *
 */
@com.galnonor.persistence.annotation.TableMeta(id = "ZDYMKCS", name = "ZDYMKCS")
public class Zdymkcs extends BaseEntity {
	/**
	 * Fixed at 1 so serialized instances stay compatible while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 参数ID，主键
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "ZDYMKCS_ID", caption = "ID", primaryKey = true, codeStrategy = "uuid")
	private String id;

	/**
	 * 模块号
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_MKID",
			caption = "模块号")
	private String mkid;
	/**
	 * 参数编码
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_CSID",
			caption = "参数编码")
	private String csid;
	/**
	 * 参数名称
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_CSMC",
			caption = "参数名称")
	private String csmc;
	/**
	 * 参数类型
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_CSLX",
			caption = "参数类型")
	private String cslx;
	/**
	 * 参数缺省值
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_CSQSZ",
			caption = "缺省值")
	private String csqsz;
	/**
	 * 是否作为条件
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_ZWTJ",
			caption = "作为条件")
	private String zwtj;
	/**
	 * 控件类型
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_KJLX",
			caption = "控件类型")
	private String kjlx;
	/**
	 * 下拉框取值来源
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_XLKQZLY",
			caption = "下拉框取值来源")
	private String xlkqzly;
	/**
	 * 下拉框值域
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_XLKZY",
			caption = "下拉框值域")
	private String xlkzy;
	/**
	 * 下拉框字段
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_XLKZD",
			caption = "下拉框字段")
	private String xlkzd;
	/**
	 * 搜索列
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_SSL",
			caption = "搜索列")
	private Double ssl;
	/**
	 * 下拉列数
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_XLLS",
			caption = "下拉列数")
	private Double xlls;
	/**
	 * 是否必填
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_BT",
			caption = "必填")
	private String bt;
	/**
	 * 小数位数
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_XSWS",
			caption = "小数位数")
	private Integer xsws;
	/**
	 * 大写控制
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_DXKZ",
			caption = "大写控制")
	private String dxkz;
	/**
	 * 序号
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKCS_XH",
			caption = "序号")
	private Double xh;

	/**
	 * 获取参数ID，主键<br>
	 * @return String
	 */
	public String getId() {
		// The key is declared with codeStrategy "uuid", so it is normally null until the
		// persistence layer assigns one on insert.
		return id;
	}

	/**
	 * 设置参数ID，主键<br>
	 * @param id String
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 获取模块号<br>
	 * @return String
	 */
	public String getMkid() {
		// Unlike Zdymk, this module number has no notEmpty rule and no masterFieldName, so nothing
		// in its metadata requires it or ties it to a ZDYMK row.
		return mkid;
	}

	/**
	 * 设置模块号<br>
	 * @param mkid String
	 */
	public void setMkid(String mkid) {
		this.mkid = mkid;
	}

	/**
	 * 获取参数编码<br>
	 * @return String
	 */
	public String getCsid() {
		// The parameter code is an ordinary column with no uniqueness declared, so two rows for
		// the same module may share it.
		return csid;
	}

	/**
	 * 设置参数编码<br>
	 * @param csid String
	 */
	public void setCsid(String csid) {
		this.csid = csid;
	}

	/**
	 * 获取参数名称<br>
	 * @return String
	 */
	public String getCsmc() {
		return csmc;
	}

	/**
	 * 设置参数名称<br>
	 * @param csmc String
	 */
	public void setCsmc(String csmc) {
		this.csmc = csmc;
	}

	/**
	 * 获取参数类型<br>
	 * @return String
	 */
	public String getCslx() {
		return cslx;
	}

	/**
	 * 设置参数类型<br>
	 * @param cslx String
	 */
	public void setCslx(String cslx) {
		this.cslx = cslx;
	}

	/**
	 * 获取参数缺省值<br>
	 * @return String
	 */
	public String getCsqsz() {
		// The default value is always held as text whatever the parameter type, so a numeric or
		// date default must be converted by whoever reads it.
		return csqsz;
	}

	/**
	 * 设置参数缺省值<br>
	 * @param csqsz String
	 */
	public void setCsqsz(String csqsz) {
		this.csqsz = csqsz;
	}

	/**
	 * 获取是否作为条件<br>
	 * @return String
	 */
	public String getZwtj() {
		return zwtj;
	}

	/**
	 * 设置是否作为条件<br>
	 * @param zwtj String
	 */
	public void setZwtj(String zwtj) {
		// A String flag like the other yes/no columns, not a Boolean.
		this.zwtj = zwtj;
	}

	/**
	 * 获取控件类型<br>
	 * @return String
	 */
	public String getKjlx() {
		return kjlx;
	}

	/**
	 * 设置控件类型<br>
	 * @param kjlx String
	 */
	public void setKjlx(String kjlx) {
		this.kjlx = kjlx;
	}

	/**
	 * 获取下拉框取值来源<br>
	 * @return String
	 */
	public String getXlkqzly() {
		return xlkqzly;
	}

	/**
	 * 设置下拉框取值来源<br>
	 * @param xlkqzly String
	 */
	public void setXlkqzly(String xlkqzly) {
		this.xlkqzly = xlkqzly;
	}

	/**
	 * 获取下拉框值域<br>
	 * @return String
	 */
	public String getXlkzy() {
		return xlkzy;
	}

	/**
	 * 设置下拉框值域<br>
	 * @param xlkzy String
	 */
	public void setXlkzy(String xlkzy) {
		this.xlkzy = xlkzy;
	}

	/**
	 * 获取下拉框字段<br>
	 * @return String
	 */
	public String getXlkzd() {
		return xlkzd;
	}

	/**
	 * 设置下拉框字段<br>
	 * @param xlkzd String
	 */
	public void setXlkzd(String xlkzd) {
		this.xlkzd = xlkzd;
	}

	/**
	 * 获取搜索列<br>
	 * @return Double
	 */
	public Double getSsl() {
		// Stored as a boxed Double and may be null; unboxing without a check throws
		// NullPointerException.
		return ssl;
	}

	/**
	 * 设置搜索列<br>
	 * @param ssl Double
	 */
	public void setSsl(Double ssl) {
		this.ssl = ssl;
	}

	/**
	 * 获取下拉列数<br>
	 * @return Double
	 */
	public Double getXlls() {
		// Stored as a Double although it is a count, so a whole number arrives as a value such as
		// 3.0.
		return xlls;
	}

	/**
	 * 设置下拉列数<br>
	 * @param xlls Double
	 */
	public void setXlls(Double xlls) {
		this.xlls = xlls;
	}

	/**
	 * 获取是否必填<br>
	 * @return String
	 */
	public String getBt() {
		return bt;
	}

	/**
	 * 设置是否必填<br>
	 * @param bt String
	 */
	public void setBt(String bt) {
		this.bt = bt;
	}

	/**
	 * 获取小数位数<br>
	 * @return Integer
	 */
	public Integer getXsws() {
		// Boxed Integer, so null means no decimal places were set, which is different from 0.
		return xsws;
	}

	/**
	 * 设置小数位数<br>
	 * @param xsws Integer
	 */
	public void setXsws(Integer xsws) {
		this.xsws = xsws;
	}

	/**
	 * 获取大写控制<br>
	 * @return String
	 */
	public String getDxkz() {
		return dxkz;
	}

	/**
	 * 设置大写控制<br>
	 * @param dxkz String
	 */
	public void setDxkz(String dxkz) {
		this.dxkz = dxkz;
	}

	/**
	 * 获取序号<br>
	 * @return Double
	 */
	public Double getXh() {
		// The sequence number is a nullable Double, so rows with no value need explicit handling
		// in any sort on it.
		return xh;
	}

	/**
	 * 设置序号<br>
	 * @param xh Double
	 */
	public void setXh(Double xh) {
		this.xh = xh;
	}

}
