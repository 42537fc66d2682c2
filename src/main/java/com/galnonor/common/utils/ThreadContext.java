/*
 * Keeps one ReturnData per web request, stored as a request-scoped attribute.
 */
package com.galnonor.common.utils;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * 当前请求的上下文
 */
public class ThreadContext {
	/**
	 * Prefixed with the class name so it does not clash with other request attributes.
	 */
	private static final String RETURN_DATA = ThreadContext.class.getName() + ".returnData";

	/**
	 * 当前请求的返回数据，每个请求一个新的
	 * @return ReturnData
	 */
	public static ReturnData getReturnData() {
		// Throws IllegalStateException when no request is bound to the thread, so this works only
		// on request threads.
		RequestAttributes attributes = RequestContextHolder.currentRequestAttributes();
		ReturnData returnData = (ReturnData) attributes.getAttribute(RETURN_DATA, RequestAttributes.SCOPE_REQUEST);
		// Created on first use; later calls in the same request get this instance, and the next
		// request starts fresh.
		if (returnData == null) {
			returnData = new ReturnData();
			attributes.setAttribute(RETURN_DATA, returnData, RequestAttributes.SCOPE_REQUEST);
		}
		return returnData;
	}
}
