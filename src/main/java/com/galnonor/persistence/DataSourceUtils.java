/*
 * Exposes the application's DataSource statically: Spring builds this component with the
 * DataSource bean and the constructor stores it, so static callers work only after the context has
 * started.
 */
package com.galnonor.persistence;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.stereotype.Component;

/**
 * 程序的数据源；Spring 启动时登记
 */
@Component
public class DataSourceUtils {
	private static DataSource dataSource;

	public DataSourceUtils(DataSource dataSource) {
		DataSourceUtils.dataSource = dataSource;
	}

	public static DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * 取数据源的一个新连接（不是当前事务的连接），由调用者关闭
	 * @return Connection
	 * @throws SQLException
	 */
	public static Connection getConnection() throws SQLException {
		return dataSource.getConnection();
	}
}
