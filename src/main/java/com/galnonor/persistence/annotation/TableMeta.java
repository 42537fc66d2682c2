package com.galnonor.persistence.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体对应的数据库表；name 为空时该类不对应任何表
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TableMeta {
	/** 表标识，编辑请求中明细记录以此为键 */
	String id() default "";

	/** 表名 */
	String name() default "";
}
