/*
 * Extends Zdymkcs with no new fields, only pinning its serialization version to 1.
 */
package com.galnonor.devonline.vo;

import com.galnonor.devonline.persistent.Zdymkcs;

public class ZdymkcsVO extends Zdymkcs{
	private static final long serialVersionUID = 1L;

}
