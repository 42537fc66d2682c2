/*
 * Describes one result column for the page: property name, caption, display width and visibility
 * are fixed at construction, while index is set afterwards from the column's list position.
 */
package com.galnonor.common.dataset;

import java.io.Serializable;

/**
 * 返回数据中的一列的说明
 */
public class DataField implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String name;
	private final String caption;
	private final int width;
	private final boolean visible;
	private int index;

	public DataField(String name, String caption, int width, boolean visible) {
		this.name = name;
		this.caption = caption;
		this.width = width;
		this.visible = visible;
	}

	public String getName() {
		return name;
	}

	public String getCaption() {
		return caption;
	}

	public int getWidth() {
		return width;
	}

	public boolean isVisible() {
		return visible;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
