package com.galnonor.common;

/**
 * 各模块路径常量的基类
 */
public class BaseURL {
}
