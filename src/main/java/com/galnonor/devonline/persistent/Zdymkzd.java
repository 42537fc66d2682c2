package com.galnonor.devonline.persistent;

import com.galnonor.common.base.entity.BaseEntity;

/**
 * 自定义模块字段表 ZDYMKZD
 *
 */
@com.galnonor.persistence.annotation.TableMeta(id = "ZDYMKZD", name = "ZDYMKZD")
public class Zdymkzd extends BaseEntity {
	/**
	 * Fixed at 1 so serialized instances stay compatible while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 字段ID，主键
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "ZDYMKZD_ID", caption = "ID", primaryKey = true, codeStrategy = "uuid")
	private String id;

	/**
	 * 模块号，关联主表的模块号
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "ZDYMKZD_MKID", caption = "模块号", masterFieldName = "ZDYMK_MKID")
	private String mkid;
	/**
	 * 字段编码
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_ZDID",
			caption = "列编码")
	private String zdid;
	/**
	 * 字段名称
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_ZDMC",
			caption = "列名称")
	private String zdmc;
	/**
	 * 字段类型
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_ZDLX",
			caption = "字段类型")
	private String zdlx;

	/**
	 * 列对齐方式
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_ALIGN",
			caption = "对齐方式")
	private String align;

	/**
	 * 字段长度
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_ZDKD",
			caption = "字段长度")
	private int zdkd;
	/**
	 * 小数位数
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_XSWS",
			caption = "小数位数")
	private Integer xsws;
	/**
	 * 是否作为条件
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_ZWTJ",
			caption = "作为条件")
	private String zwtj;
	/**
	 * 区间值
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_QJZ",
			caption = "区间值")
	private String qjz;
	/**
	 * 大写控制
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_DXKZ",
			caption = "大写控制")
	private String dxkz;
	/**
	 * 控件类型
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_KJLX",
			caption = "控件类型")
	private String kjlx;
	/**
	 * 下拉框取值来源
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_XLKQZLY",
			caption = "下拉框取值来源")
	private String xlkqzly;
	/**
	 * 下拉框值域
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_XLKZY",
			caption = "下拉框值域")
	private String xlkzy;
	/**
	 * 下拉框字段
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_XLKZD",
			caption = "下拉框字段")
	private String xlkzd;
	/**
	 * 搜索列
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_SSL",
			caption = "搜索列")
	private Double ssl;
	/**
	 * 下拉列数
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_XLLS",
			caption = "下拉列数")
	private Double xlls;
	/**
	 * 缺省值
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_QSZ",
			caption = "缺省值")
	private String qsz;
	/**
	 * 汇总列
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_HZL",
			caption = "汇总列")
	private String hzl;
	/**
	 * 汇总对象
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_HZDX",
			caption = "汇总对象")
	private String hzdx;
	/**
	 * 排序顺序
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_PXSX",
			caption = "排序顺序")
	private Double pxsx;
	/**
	 * 序号
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMKZD_XH",
			caption = "序号")
	private Double xh;

	/**
	 * Alignment is a free String; this entity does not restrict which values it may hold.
	 */
	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	/**
	 * 获取字段长度<br>
	 * @return int
	 */
	public int getZdkd() {
		// The only primitive numeric field in these entities, so a missing length reads as 0, not
		// null, and "not set" cannot be told apart from zero.
		return zdkd;
	}

	/**
	 * 设置字段长度<br>
	 * @param zdkd int
	 */
	public void setZdkd(int zdkd) {
		// No range check is made, so a zero or negative length is stored as given.
		this.zdkd = zdkd;
	}

	/**
	 * 获取字段ID，主键<br>
	 * @return String
	 */
	public String getId() {
		// The key is declared with codeStrategy "uuid", so it is normally null until the
		// persistence layer assigns one on insert.
		return id;
	}

	/**
	 * 设置字段ID，主键<br>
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
		// Declared with masterFieldName ZDYMK_MKID, so each field row belongs to the Zdymk whose
		// module number has the same value.
		return mkid;
	}

	/**
	 * 设置模块号<br>
	 * @param mkid String
	 */
	public void setMkid(String mkid) {
		// Changing this moves the field row to whichever module holds the new module number. If no
		// module has that number, the row has no parent.
		this.mkid = mkid;
	}

	/**
	 * 获取字段编码<br>
	 * @return String
	 */
	public String getZdid() {
		return zdid;
	}

	/**
	 * 设置字段编码<br>
	 * @param zdid String
	 */
	public void setZdid(String zdid) {
		this.zdid = zdid;
	}

	/**
	 * 获取字段名称<br>
	 * @return String
	 */
	public String getZdmc() {
		return zdmc;
	}

	/**
	 * 设置字段名称<br>
	 * @param zdmc String
	 */
	public void setZdmc(String zdmc) {
		this.zdmc = zdmc;
	}

	/**
	 * 获取字段类型<br>
	 * @return String
	 */
	public String getZdlx() {
		return zdlx;
	}

	/**
	 * 设置字段类型<br>
	 * @param zdlx String
	 */
	public void setZdlx(String zdlx) {
		this.zdlx = zdlx;
	}

	/**
	 * 获取小数位数<br>
	 * @return Integer
	 */
	public Integer getXsws() {
		// Boxed Integer, unlike the primitive zdkd, so null means no scale was set, which is
		// different from 0.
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
		this.zwtj = zwtj;
	}

	/**
	 * 获取区间值<br>
	 * @return String
	 */
	public String getQjz() {
		// The range value is kept as one String, and this entity does not split or check it.
		return qjz;
	}

	/**
	 * 设置区间值<br>
	 * @param qjz String
	 */
	public void setQjz(String qjz) {
		this.qjz = qjz;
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
		// Nullable Double; unboxing without a check throws NullPointerException.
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
	 * 获取缺省值<br>
	 * @return String
	 */
	public String getQsz() {
		// The default value is always text, whatever zdlx says the field type is.
		return qsz;
	}

	/**
	 * 设置缺省值<br>
	 * @param qsz String
	 */
	public void setQsz(String qsz) {
		this.qsz = qsz;
	}

	/**
	 * 获取汇总列<br>
	 * @return String
	 */
	public String getHzl() {
		return hzl;
	}

	/**
	 * 设置汇总列<br>
	 * @param hzl String
	 */
	public void setHzl(String hzl) {
		this.hzl = hzl;
	}

	/**
	 * 获取汇总对象<br>
	 * @return String
	 */
	public String getHzdx() {
		return hzdx;
	}

	/**
	 * 设置汇总对象<br>
	 * @param hzdx String
	 */
	public void setHzdx(String hzdx) {
		this.hzdx = hzdx;
	}

	/**
	 * 获取排序顺序<br>
	 * @return Double
	 */
	public Double getPxsx() {
		// The sort order is a nullable Double, so fields with no value need explicit handling in
		// any ordering on it.
		return pxsx;
	}

	/**
	 * 设置排序顺序<br>
	 * @param pxsx Double
	 */
	public void setPxsx(Double pxsx) {
		this.pxsx = pxsx;
	}

	/**
	 * 获取序号<br>
	 * @return Double
	 */
	public Double getXh() {
		// The sequence number is separate from pxsx, and both may be null independently.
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
