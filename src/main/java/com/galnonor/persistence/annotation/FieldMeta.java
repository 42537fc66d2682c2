package com.galnonor.persistence.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体属性对应的字段及其规则
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldMeta {
	/** 字段名，为空时该属性不对应字段 */
	String fieldName() default "";

	/** 标题 */
	String caption();

	/** 是否主键 */
	boolean primaryKey() default false;

	/** 主键生成方式，uuid：插入时主键为空则生成UUID */
	String codeStrategy() default "";

	/** 是否不能为空 */
	boolean notEmpty() default false;

	/** 明细表中对应主表的字段名，保存时以主表该字段的值填入 */
	String masterFieldName() default "";

	/** 控件类型 */
	String controlType() default "";

	/** 显示宽度 */
	int width() default 0;

	/** 小数位数 */
	int decimal() default 0;
}
