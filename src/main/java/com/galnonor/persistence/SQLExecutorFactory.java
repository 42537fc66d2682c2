/*
 * Hands out a new SQLExecutor per call; the executor holds no fields.
 */
package com.galnonor.persistence;

/**
 * SQL 执行器工厂
 */
public class SQLExecutorFactory {

	public static SQLExecutor getSQLExecutor() {
		return new SQLExecutor();
	}
}
