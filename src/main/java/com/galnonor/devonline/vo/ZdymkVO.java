/*
 * Extends Zdymk with no new fields, only pinning its serialization version to 1.
 */
package com.galnonor.devonline.vo;

import com.galnonor.devonline.persistent.Zdymk;

public class ZdymkVO extends Zdymk{
	private static final long serialVersionUID = 1L;

}
