/*
 * Saves and deletes a master record together with its detail records from an edit request. A
 * subclass's initService registers one master prototype and any detail prototypes; their classes
 * decide how the request is read and which tables are written. Saving validates every record
 * first, writes the master, then copies linked master values into each detail row before writing
 * it. Subclasses adjust behaviour through the beforeInsert, afterInsert, beforeDelete and
 * postValid hooks, and report refusals through setReturnMessage.
 */
package com.galnonor.common.base.service.impl;

import com.galnonor.common.base.BaseEditJSON;
import com.galnonor.common.base.entity.BaseEntity;
import com.galnonor.common.base.service.BaseEditService;
import com.galnonor.common.sql.GavelSql;
import com.galnonor.common.utils.ThreadContext;
import com.galnonor.persistence.annotation.FieldMeta;
import com.galnonor.persistence.sql.SqlMap;

import jakarta.annotation.PostConstruct;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.ReflectionUtils;

/**
 * 主从表编辑服务：initService 登记主表与明细表实体，保存前逐条校验
 */
public abstract class BaseEditServiceImpl implements BaseEditService {
	/**
	 * Only its class is used; it must be registered before insert, update or delete, since each
	 * calls getClass on it.
	 */
	private BaseEntity master;
	/**
	 * One prototype per detail table; the list order is the order in which detail rows are read,
	 * written and deleted.
	 */
	private final List<BaseEntity> details = new ArrayList<>();

	/**
	 * 服务启动时登记主表与明细表实体
	 */
	@PostConstruct
	public abstract void initService();

	protected void addMaster(BaseEntity entity) {
		this.master = entity;
	}

	protected void addDetail(BaseEntity entity) {
		this.details.add(entity);
	}

	@Override
	public void insert(BaseEditJSON editJson) {
		save(editJson, false);
	}

	@Override
	public void update(BaseEditJSON editJson) {
		save(editJson, true);
	}

	@Override
	public void delete(BaseEditJSON editJson) {
		BaseEntity entity = editJson.getMaster(master.getClass());
		beforeDelete(entity);
		// Reloads the stored master so detail rows are matched on its stored values, not only on
		// what the request sent.
		BaseEntity exist = GavelSql.selectEntityByKey(entity);
		if (exist != null) {
			for (BaseEntity detail : details) {
				// An empty detail instance whose linked fields are then filled becomes a query
				// condition selecting every detail row of this master.
				BaseEntity rows = BeanUtils.instantiateClass(detail.getClass());
				if (fillMasterFields(rows, exist)) {
					for (BaseEntity row : GavelSql.selectList(rows, false)) {
						GavelSql.delete(row);
					}
				}
			}
			// The master row goes last, after its detail rows.
			GavelSql.delete(exist);
		}
		// Detail rows listed in the request are also deleted by key, even when no stored master
		// was found.
		for (BaseEntity detail : details) {
			for (BaseEntity row : editJson.getDetails(detail.getClass())) {
				GavelSql.delete(row);
			}
		}
	}

	/**
	 * 校验全部记录后写入主表记录，再写入各明细记录；更新时有主键的记录修改、无主键的新增，并删除列为删除的记录
	 */
	private void save(BaseEditJSON editJson, boolean update) {
		BaseEntity entity = editJson.getMaster(master.getClass());
		List<BaseEntity> rows = new ArrayList<>();
		for (BaseEntity detail : details) {
			rows.addAll(editJson.getDetails(detail.getClass()));
		}
		// Every record is validated before anything is written, so a refusal leaves the database
		// untouched.
		if (!valid(entity)) {
			return;
		}
		for (BaseEntity row : rows) {
			if (!valid(row)) {
				return;
			}
		}
		write(entity, update);
		for (BaseEntity row : rows) {
			fillMasterFields(row, entity);
			// On update, a row whose key matches a stored record is updated; any other row,
			// including one with a null key, is inserted.
			write(row, update && GavelSql.selectEntityByKey(row) != null);
		}
		if (update) {
			for (BaseEntity detail : details) {
				for (BaseEntity row : editJson.getDeleted(detail.getClass())) {
					GavelSql.delete(row);
				}
			}
		}
	}

	private void write(BaseEntity entity, boolean update) {
		if (update) {
			GavelSql.update(entity);
		} else {
			// The hooks run only on insert; an update calls neither.
			beforeInsert(entity);
			GavelSql.insert(entity);
			afterInsert(entity);
		}
	}

	/**
	 * 明细记录中有 masterFieldName 的字段以主表记录对应字段的值填入
	 * @return 是否有这样的字段
	 */
	private boolean fillMasterFields(BaseEntity row, BaseEntity masterEntity) {
		boolean filled = false;
		// A detail field whose masterFieldName is X receives the value of the master field whose
		// fieldName is X; detail fields with no masterFieldName are left alone.
		for (Field field : SqlMap.getMetaFields(row.getClass())) {
			String masterFieldName = field.getAnnotation(FieldMeta.class).masterFieldName();
			for (Field masterField : SqlMap.getMetaFields(masterEntity.getClass())) {
				if (!masterFieldName.isEmpty() && masterFieldName.equals(masterField.getAnnotation(FieldMeta.class).fieldName())) {
					ReflectionUtils.setField(field, row, ReflectionUtils.getField(masterField, masterEntity));
					filled = true;
				}
			}
		}
		return filled;
	}

	/**
	 * 校验不能为空的字段，再调用 postValid
	 */
	private boolean valid(BaseEntity entity) {
		for (Field field : SqlMap.getMetaFields(entity.getClass())) {
			FieldMeta meta = field.getAnnotation(FieldMeta.class);
			Object value = ReflectionUtils.getField(field, entity);
			// Only null and the empty string count as empty; a string of spaces passes.
			if (meta.notEmpty() && (value == null || "".equals(value))) {
				setReturnMessage(meta.caption() + "不能为空");
				return false;
			}
		}
		return postValid(entity);
	}

	/**
	 * 插入前
	 * @param entity 实体
	 */
	public void beforeInsert(BaseEntity entity) {
	}

	/**
	 * 插入后
	 * @param entity 实体
	 */
	public void afterInsert(BaseEntity entity) {
	}

	/**
	 * 删除前，抛出异常即不删除
	 * @param entity 主表实体
	 */
	public void beforeDelete(BaseEntity entity) {
	}

	/**
	 * 保存前的业务校验，不通过时设置提示信息并返回 false
	 * @param entity 实体
	 * @return boolean
	 */
	public boolean postValid(BaseEntity entity) {
		return true;
	}

	/**
	 * 设置返回的提示信息，并标记为不成功
	 * @param message 提示信息
	 */
	protected void setReturnMessage(String message) {
		ThreadContext.getReturnData().setSuccess(false);
		ThreadContext.getReturnData().setMessage(message);
	}
}
