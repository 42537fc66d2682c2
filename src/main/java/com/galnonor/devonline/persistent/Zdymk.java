package com.galnonor.devonline.persistent;

import com.galnonor.common.base.entity.BaseEntity;

/**
 * 自定义模块表 ZDYMK
 *
 */
@com.galnonor.persistence.annotation.TableMeta(id = "ZDYMK", name = "ZDYMK")
public class Zdymk extends BaseEntity {
	/**
	 * Fixed at 1 so serialized instances stay compatible while the field set is unchanged; change
	 * it if fields are removed or retyped.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 模块ID，主键
	 */
	@com.galnonor.persistence.annotation.FieldMeta(fieldName = "ZDYMK_ID", caption = "ID", primaryKey = true, codeStrategy = "uuid")
	private String id;

	/**
	 * 模块号
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_MKID",
			caption = "模块号",
			notEmpty = true)
	private String mkid;
	/**
	 * 模块名称
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_MKMC",
			caption = "模块名称",
			notEmpty = true)
	private String mkmc;
	/**
	 * 父模块号
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_FMKID",
			caption = "父模块号")
	private String fmkid;
	/**
	 * 模块类型
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_GNLX",
			caption = "模块类型")
	private String gnlx;
	/**
	 * 模块对应sql语句
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_SQL",
			caption = "SQL语句")
	private String sql;
	/**
	 * 是否自动运行
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_ZDYX",
			caption = "自动运行")
	private String zdyx;
	/**
	 * 是否自动刷新数据
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_ZDSX",
			caption = "自动刷新")
	private String zdsx;
	/**
	 * 数据刷新周期
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_SXZQ",
			caption = "刷新周期")
	private Double sxzq;
	/**
	 * 维护人编码
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_WHRID",
			caption = "维护人编码")
	private String whrid;
	/**
	 * 维护人
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_WHR",
			caption = "维护人")
	private String whr;
	/**
	 * 维护时间
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_WHSJ",
			caption = "维护时间")
	private java.util.Date whsj;
	/**
	 * 生成模块
	 */
	@com.galnonor.persistence.annotation.FieldMeta(
			fieldName = "ZDYMK_SCMK",
			caption = "生成模块")
	private String scmk;

	/**
	 * 获取模块ID，主键<br>
	 * @return String
	 */
	public String getId() {
		// The key is declared with codeStrategy "uuid", so it is normally null until the
		// persistence layer assigns one on insert.
		return id;
	}

	/**
	 * 设置模块ID，主键<br>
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
		// The module number is declared notEmpty and is the value that ZDYMKZD_MKID in Zdymkzd
		// points back to through masterFieldName.
		return mkid;
	}

	/**
	 * 设置模块号<br>
	 * @param mkid String
	 */
	public void setMkid(String mkid) {
		// Changing the module number does not update rows in Zdymkzd or Zdymkcs that still hold
		// the old value in their own module number column.
		this.mkid = mkid;
	}

	/**
	 * 获取模块名称<br>
	 * @return String
	 */
	public String getMkmc() {
		return mkmc;
	}

	/**
	 * 设置模块名称<br>
	 * @param mkmc String
	 */
	public void setMkmc(String mkmc) {
		this.mkmc = mkmc;
	}

	/**
	 * 获取父模块号<br>
	 * @return String
	 */
	public String getFmkid() {
		// Holds the parent's module number, not its ZDYMK_ID key, so parent and child link by
		// mkid. A null value means no parent is set.
		return fmkid;
	}

	/**
	 * 设置父模块号<br>
	 * @param fmkid String
	 */
	public void setFmkid(String fmkid) {
		this.fmkid = fmkid;
	}

	/**
	 * 获取模块类型<br>
	 * @return String
	 */
	public String getGnlx() {
		return gnlx;
	}

	/**
	 * 设置模块类型<br>
	 * @param gnlx String
	 */
	public void setGnlx(String gnlx) {
		this.gnlx = gnlx;
	}

	/**
	 * 获取模块对应sql语句<br>
	 * @return String
	 */
	public String getSql() {
		return sql;
	}

	/**
	 * 设置模块对应sql语句<br>
	 * @param sql String
	 */
	public void setSql(String sql) {
		this.sql = sql;
	}

	/**
	 * 获取是否自动运行<br>
	 * @return String
	 */
	public String getZdyx() {
		// Yes/no flags in this entity are kept as String rather than Boolean, so the column's own
		// coding of true and false must be used as stored.
		return zdyx;
	}

	/**
	 * 设置是否自动运行<br>
	 * @param zdyx String
	 */
	public void setZdyx(String zdyx) {
		this.zdyx = zdyx;
	}

	/**
	 * 获取是否自动刷新数据<br>
	 * @return String
	 */
	public String getZdsx() {
		return zdsx;
	}

	/**
	 * 设置是否自动刷新数据<br>
	 * @param zdsx String
	 */
	public void setZdsx(String zdsx) {
		this.zdsx = zdsx;
	}

	/**
	 * 获取数据刷新周期<br>
	 * @return Double
	 */
	public Double getSxzq() {
		// The refresh period is a boxed Double and may be null when no period is set, so unboxing
		// it without a check throws NullPointerException.
		return sxzq;
	}

	/**
	 * 设置数据刷新周期<br>
	 * @param sxzq Double
	 */
	public void setSxzq(Double sxzq) {
		this.sxzq = sxzq;
	}

	/**
	 * 获取维护人编码<br>
	 * @return String
	 */
	public String getWhrid() {
		return whrid;
	}

	/**
	 * 设置维护人编码<br>
	 * @param whrid String
	 */
	public void setWhrid(String whrid) {
		this.whrid = whrid;
	}

	/**
	 * 获取维护人<br>
	 * @return String
	 */
	public String getWhr() {
		return whr;
	}

	/**
	 * 设置维护人<br>
	 * @param whr String
	 */
	public void setWhr(String whr) {
		this.whr = whr;
	}

	/**
	 * 获取维护时间<br>
	 * @return java.util.Date
	 */
	public java.util.Date getWhsj() {
		// The Date is returned as stored, not copied, so changing it changes this entity.
		return whsj;
	}

	/**
	 * 设置维护时间<br>
	 * @param whsj java.util.Date
	 */
	public void setWhsj(java.util.Date whsj) {
		// The Date is kept by reference, so changing the passed object afterwards also changes
		// this entity.
		this.whsj = whsj;
	}

	/**
	 * 获取生成模块<br>
	 * @return String
	 */
	public String getScmk() {
		return scmk;
	}

	/**
	 * 设置生成模块<br>
	 * @param scmk String
	 */
	public void setScmk(String scmk) {
		this.scmk = scmk;
	}

}
