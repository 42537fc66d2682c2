package com.galnonor.devonline.modal;

/**
 * 表的标识
 */
public record TableId(String name) {
}
