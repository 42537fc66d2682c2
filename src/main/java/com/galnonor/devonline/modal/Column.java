package com.galnonor.devonline.modal;

/**
 * SQL 结果的一列
 */
public record Column(String name, int position, int type, String typeName, int displaySize, int scale,
		boolean nullable, String className) {
}
