/*
 * Holds a table's identifier, column definitions and primary-key column names, returning each as
 * the constructor received it.
 */
package com.galnonor.devonline.modal;

import java.util.List;

/**
 * 一张数据库表，表名、字段结构、主键定义
 */
public class Table {
  private final TableId id;
  private final List<Column> columnDefs;
  private final List<String> pkColumnNames;

  public Table(TableId id, List<Column> columnDefs,
      List<String> pkColumnNames) {
    this.id = id;
    // Lists are kept by reference, so later changes the caller makes to them show through the
    // accessors.
    this.columnDefs = columnDefs;
    this.pkColumnNames = pkColumnNames;
  }

  public TableId id() {
    return id;
  }

  
  public List<String> primaryKeyColumnNames() {
    return pkColumnNames;
  }

  
  public List<Column> columns() {
    return columnDefs;
  }
}
