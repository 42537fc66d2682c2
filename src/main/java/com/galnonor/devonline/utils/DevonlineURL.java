/*
 * Groups string constants for two request paths under /devonline, extending BaseURL.
 */
package com.galnonor.devonline.utils;

import com.galnonor.common.BaseURL;

public class DevonlineURL extends BaseURL{
	/**自定义模块url**/
	public static final String ZDYMK = "/devonline/zdymk";
	
	/**自定义查询url**/
	public static final String ZDYCX = "/devonline/zdycx";
}
