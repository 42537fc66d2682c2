/*
 * Extends Zdymkzd with no new fields, only pinning its serialization version to 1.
 */
package com.galnonor.devonline.vo;

import com.galnonor.devonline.persistent.Zdymkzd;

public class ZdymkzdVO extends Zdymkzd{
	private static final long serialVersionUID = 1L;
}
