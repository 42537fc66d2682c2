/*
 * Runs the whole application against an in-memory H2 database and drives its endpoints through
 * MockMvc, checking the JSON replies and then reading the stored data back through other
 * endpoints. DB_CLOSE_DELAY=-1 keeps the database alive between connections, so all tests share
 * one database; each test uses its own module number, and the criteria in the query tests match
 * only that test's modules. Most tests first save a module with add, then read it back with module
 * or id.
 */
package com.galnonor.devonline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 各项功能经控制类在内存 H2 数据库上的测试；每个测试用自己的模块号
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:devonline;DB_CLOSE_DELAY=-1")
@AutoConfigureMockMvc
class DevonlineTest {
	/**
	 * Three field rows under the detail table id ZDYMKZD; the two rows with zwtj 'Y' are the ones
	 * the module page test expects as criteria inputs.
	 */
	private static final String FIELDS = "ZDYMKZD:[{zdid:'ZDYMK_MKID',zdmc:'模块号',zdlx:'string'},"
			+ "{zdid:'ZDYMK_MKMC',zdmc:'模块名称',zdlx:'string',zwtj:'Y'},{zdid:'ZDYMK_WHSJ',zdmc:'维护时间',zdlx:'datetime',zwtj:'Y'}]";

	@Autowired
	private MockMvc mvc;

	/** 以 fastjson 宽松写法给出请求体，返回应答 JSON */
	private JSONObject call(String url, String body) throws Exception {
		// The body is written in fastjson's lenient form, with unquoted keys and single quotes,
		// then re-serialized as strict JSON before posting; the reply is decoded as UTF-8 because
		// its messages are Chinese.
		String text = mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(JSON.parse(body))))
				.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		return JSON.parseObject(text);
	}

	private JSONObject add(String mkid, String mkmc, String sql, String details) throws Exception {
		// The SQL is placed in double quotes so it may contain single-quoted literals; details
		// become extra top-level keys, one per detail table id.
		return call("/devonline/zdymk/add", "{master:{mkid:'" + mkid + "',mkmc:'" + mkmc + "',gnlx:'Q',sql:\"" + sql + "\"}," + details + "}");
	}

	private JSONObject module(String mkid) throws Exception {
		// The reply holds the arrays zdymk, zdymkzd and zdymkcs, with rows keyed by column name.
		return call("/devonline/zdycx/getmkxx", "{mkid:'" + mkid + "'}");
	}

	private String id(String mkid) throws Exception {
		// The stored key, which get, update and delete requests need.
		return module(mkid).getJSONArray("zdymk").getJSONObject(0).getString("ZDYMK_ID");
	}

	@Test
	void addSavesMasterWithFieldsAndParameters() throws Exception {
		assertTrue(add("301", "新增", "select 1", FIELDS + ",ZDYMKCS:[{mkid:'301',csid:'P1',csmc:'参数'}]").getBooleanValue("success"));
		JSONObject module = module("301");
		assertEquals("新增", module.getJSONArray("zdymk").getJSONObject(0).getString("ZDYMK_MKMC"));
		// A 36-character id is the string form of a random UUID, showing the key was generated on
		// insert.
		assertEquals(36, id("301").length());
		assertEquals(3, module.getJSONArray("zdymkzd").size());
		// The field rows were sent without mkid; the stored value comes from the master.
		assertEquals("301", module.getJSONArray("zdymkzd").getJSONObject(0).getString("ZDYMKZD_MKID"));
		assertEquals("P1", module.getJSONArray("zdymkcs").getJSONObject(0).getString("ZDYMKCS_CSID"));
	}

	@Test
	void addRefusesEmptyRequiredFieldAndWritesNothing() throws Exception {
		JSONObject reply = call("/devonline/zdymk/add", "{master:{mkid:'302'}," + FIELDS + "}");
		assertFalse(reply.getBooleanValue("success"));
		assertEquals("模块名称不能为空", reply.getString("message"));
		// No field rows exist either: validating every record ends the save before anything is
		// written.
		assertEquals(0, module("302").getJSONArray("zdymkzd").size());
		// 下一个请求有新的返回数据
		assertTrue(call("/devonline/init", "{}").getBooleanValue("success"));
	}

	@Test
	void dropDownRulesRefuseFieldsAndParameters() throws Exception {
		// Each refused request returns only a message; the final count of one module row shows the
		// two refusals wrote nothing under mkid 303.
		assertEquals("自定义模块字段中下拉框取值来源为“自定义SQL”时，下拉框值域不允许为空！",
				add("303", "下拉", "select 1", "ZDYMKZD:[{zdid:'A',xlkqzly:'Z'}]").getString("message"));
		assertEquals("自定义模块参数中下拉框字段不在自定义SQL查询结果中，请检查！", add("303", "下拉", "select 1",
				"ZDYMKCS:[{csid:'A',xlkqzly:'Z',xlkzy:'select ZDYMK_MKID from ZDYMK',xlkzd:'NOPE'}]").getString("message"));
		assertTrue(add("303", "下拉", "select 1",
				"ZDYMKCS:[{csid:'A',xlkqzly:'Z',xlkzy:'select ZDYMK_MKID from ZDYMK',xlkzd:'ZDYMK_MKID'}]").getBooleanValue("success"));
		assertEquals(1, module("303").getJSONArray("zdymk").size());
	}

	@Test
	void updateChangesMasterAndAddsChangesRemovesRows() throws Exception {
		add("304", "修改前", "select 1", FIELDS);
		JSONArray rows = module("304").getJSONArray("zdymkzd");
		// The first two field rows, in the order the reply lists them.
		String first = rows.getJSONObject(0).getString("ZDYMKZD_ID");
		String second = rows.getJSONObject(1).getString("ZDYMKZD_ID");
		// Updates the master by id without sql, renames the first field row by id, adds a row
		// without id, and lists the second row under deleted.
		JSONObject reply = call("/devonline/zdymk/update", "{master:{id:'" + id("304") + "',mkid:'304',mkmc:'修改后'},"
				+ "ZDYMKZD:[{id:'" + first + "',zdid:'ZDYMK_MKID',zdmc:'改名'},{zdid:'NEW',zdmc:'新字段'}],deleted:{ZDYMKZD:[{id:'" + second + "'}]}}");
		assertTrue(reply.getBooleanValue("success"));
		JSONObject module = module("304");
		assertEquals("修改后", module.getJSONArray("zdymk").getJSONObject(0).getString("ZDYMK_MKMC"));
		// sql was not sent, so the stored value stayed as it was.
		assertEquals("select 1", module.getJSONArray("zdymk").getJSONObject(0).getString("ZDYMK_SQL"));
		String names = module.getJSONArray("zdymkzd").toJSONString();
		// Quoting the caption checks for the deleted row's exact value rather than a substring.
		assertTrue(names.contains("改名") && names.contains("新字段") && !names.contains("\"模块名称\""));
		// Three rows: three saved, one removed, one added.
		assertEquals(3, module.getJSONArray("zdymkzd").size());
	}

	@Test
	void deleteRemovesModuleWithItsRows() throws Exception {
		add("305", "删除", "select 1", FIELDS + ",ZDYMKCS:[{mkid:'305',csid:'P1'}]");
		String cs = module("305").getJSONArray("zdymkcs").getJSONObject(0).getString("ZDYMKCS_ID");
		// Only the master id and the parameter row's id are sent; the field rows are expected to
		// go with the master.
		assertTrue(call("/devonline/zdymk/delete", "{master:{id:'" + id("305") + "'},ZDYMKCS:[{id:'" + cs + "'}]}").getBooleanValue("success"));
		JSONObject module = module("305");
		// The sum is zero only when all three arrays are empty for module 305.
		assertEquals(0, module.getJSONArray("zdymk").size() + module.getJSONArray("zdymkzd").size() + module.getJSONArray("zdymkcs").size());
	}

	@Test
	void publishUnpublishAndPublishedModuleNotDeleted() throws Exception {
		add("306", "发布", "select 1", "");
		assertTrue(call("/devonline/zdymk/creategnmk", "{mkid:'306'}").getBooleanValue("success"));
		// One MENUS row plus one YYMK row with the module's URL gives N = 2 after publishing and 0
		// after unpublishing.
		String count = "select (select count(*) from MENUS where MENUS_MKID='306') + (select count(*) from YYMK where YYMK_MKID='306'"
				+ " and YYMK_URL='devonline/zdymk/module/306') N from dual";
		assertEquals(2, call("/devonline/zdycx/query", "{zdysql:\"" + count + "\"}").getJSONArray("records").getJSONObject(0).getIntValue("N"));
		assertEquals("Y", module("306").getJSONArray("zdymk").getJSONObject(0).getString("ZDYMK_SCMK"));
		// A published module cannot be deleted.
		JSONObject refused = call("/devonline/zdymk/delete", "{master:{id:'" + id("306") + "'}}");
		assertEquals("功能模块[发布]已发布, 不能删除", refused.getString("message"));

		assertTrue(call("/devonline/zdymk/unpublish", "{mkid:'306'}").getBooleanValue("success"));
		assertEquals(0, call("/devonline/zdycx/query", "{zdysql:\"" + count + "\"}").getJSONArray("records").getJSONObject(0).getIntValue("N"));
		assertEquals("N", module("306").getJSONArray("zdymk").getJSONObject(0).getString("ZDYMK_SCMK"));
		// Unpublishing twice, an unknown module and an empty mkid each return a message.
		assertEquals("自定义模块[mkid: 306]未发布.", call("/devonline/zdymk/unpublish", "{mkid:'306'}").getString("message"));
		assertEquals("自定义模块[mkid: 399]未找到.", call("/devonline/zdymk/unpublish", "{mkid:'399'}").getString("message"));
		assertEquals("参数[mkid]不能为空.", call("/devonline/zdymk/creategnmk", "{mkid:''}").getString("message"));
	}

	@Test
	void queryPagesModulesWithTotal() throws Exception {
		add("307", "分页甲", "select 1", "");
		add("308", "分页乙", "select 1", "");
		// mkmc containing % matches both modules; page 2 at one row per page holds only the
		// second, while total still counts both.
		JSONObject reply = call("/devonline/zdymk/query", "{mkmc:'分页%',pageNo:2,pageSize:1}");
		assertEquals(2, reply.getIntValue("total"));
		assertEquals("308", reply.getJSONArray("records").getJSONObject(0).getString("mkid"));
		// Field descriptions use Java property names, so the entry at index 1 is mkid.
		assertEquals("mkid", reply.getJSONArray("fields").getJSONObject(1).getString("name"));
		assertEquals(1, call("/devonline/zdymk/query", "{mkmc:'分页甲'}").getIntValue("total"));
	}

	@Test
	void getReturnsRecordOrEmptyRecord() throws Exception {
		add("309", "单条", "select 1", "");
		assertEquals("309", call("/devonline/zdymk/get", "{id:'" + id("309") + "'}").getJSONObject("record").getString("mkid"));
		JSONObject empty = call("/devonline/zdymk/get", "{id:'nope'}").getJSONObject("record");
		// An unknown id still returns a record, with mkid present but null.
		assertTrue(empty.containsKey("mkid") && empty.get("mkid") == null);
	}

	@Test
	void fieldsAndParametersQueriedByModuleOrById() throws Exception {
		add("310", "字段", "select 1", FIELDS + ",ZDYMKCS:[{mkid:'310',csid:'P1'}]");
		// mkid sent as a number still finds the module saved with a string mkid.
		JSONObject fields = call("/devonline/zdymk/queryzdymkzd", "{mkid:310}");
		assertEquals(3, fields.getIntValue("total"));
		String zd = fields.getJSONArray("records").getJSONObject(0).getString("id");
		// Querying by a row's id narrows the result to that row.
		assertEquals(1, call("/devonline/zdymk/queryzdymkzd", "{id:'" + zd + "'}").getIntValue("total"));
		JSONObject params = call("/devonline/zdymk/queryzdymkcs", "{mkid:310}");
		assertEquals("P1", params.getJSONArray("records").getJSONObject(0).getString("csid"));
		String cs = params.getJSONArray("records").getJSONObject(0).getString("id");
		assertEquals(1, call("/devonline/zdymk/queryzdymkcs", "{id:'" + cs + "'}").getIntValue("total"));
	}

	@Test
	void sqlCheckGivesFieldsAndParametersOrMessage() throws Exception {
		// sql keeps its :GNLX parameter for the parameter list, while sqlnoparams replaces it with
		// null so the column types can be read.
		JSONObject reply = call("/devonline/zdymk/sqlcheck", "{sql:'select ZDYMK_MKID, ZDYMK_WHSJ, ZDYMK_SXZQ from ZDYMK where ZDYMK_GNLX = :GNLX',"
				+ "sqlnoparams:'select ZDYMK_MKID, ZDYMK_WHSJ, ZDYMK_SXZQ from ZDYMK where ZDYMK_GNLX = null'}");
		assertTrue(reply.getBooleanValue("success"));
		// Each column comes with a name and a type of string, datetime or number, in select order.
		assertEquals("[{\"name\":\"ZDYMK_MKID\",\"type\":\"string\"},{\"name\":\"ZDYMK_WHSJ\",\"type\":\"datetime\"},{\"name\":\"ZDYMK_SXZQ\",\"type\":\"number\"}]",
				reply.getJSONArray("fieldlist").toJSONString());
		assertEquals("[\"GNLX\"]", reply.getJSONArray("paramslist").toJSONString());
		// A missing table gives a failed reply that names the table, with an empty field list.
		JSONObject bad = call("/devonline/zdymk/sqlcheck", "{sql:'select X from NOPE',sqlnoparams:'select X from NOPE'}");
		assertFalse(bad.getBooleanValue("success"));
		assertTrue(bad.getString("message").contains("NOPE"));
		assertEquals(0, bad.getJSONArray("fieldlist").size());
	}

	@Test
	void dataQueryAppliesCriteriaToModuleSql() throws Exception {
		add("311", "数据甲", "select ZDYMK_MKID, ZDYMK_MKMC, ZDYMK_WHSJ from ZDYMK", FIELDS);
		add("312", "数据乙", "select ZDYMK_MKID, ZDYMK_MKMC from ZDYMK where ZDYMK_GNLX = 'Q' order by ZDYMK_MKID", FIELDS);
		// The criterion is applied to module 311's own SQL; an exact name finds only module 312's
		// row.
		JSONObject reply = call("/devonline/module/311/query", "{ZDYMK_MKMC:'数据乙'}");
		assertEquals(1, reply.getIntValue("total"));
		assertEquals("312", reply.getJSONArray("records").getJSONObject(0).getString("ZDYMK_MKID"));
		assertEquals("ZDYMK_MKMC", reply.getJSONArray("fields").getJSONObject(1).getString("name"));
		// Without %, the name still matches both modules, so total is 2; 312's SQL orders by
		// ZDYMK_MKID, so page 1 holds 311.
		JSONObject paged = call("/devonline/module/312/query", "{ZDYMK_MKMC:'数据',pageNo:1,pageSize:1}");
		assertEquals(2, paged.getIntValue("total"));
		assertEquals("311", paged.getJSONArray("records").getJSONObject(0).getString("ZDYMK_MKID"));
		// A well-formed date that matches no row gives total 0; a slash-separated date is refused
		// with a message naming the field.
		assertEquals(0, call("/devonline/module/311/query", "{ZDYMK_WHSJ:'2020-01-01'}").getIntValue("total"));
		assertEquals("字段[维护时间]的日期[2020/01/01]格式不正确，应为yyyy-MM-dd",
				call("/devonline/module/311/query", "{ZDYMK_WHSJ:'2020/01/01'}").getString("message"));
		// An unknown module number is refused.
		assertEquals("模块ID[398]不正确", call("/devonline/module/398/query", "{}").getString("message"));
	}

	@Test
	void getColumnsDescribesSqlOrRefusesEmpty() throws Exception {
		JSONObject column = call("/devonline/getColumns", "{sql:'select ZDYMK_SXZQ from ZDYMK'}").getJSONArray("fields").getJSONObject(0);
		assertEquals("ZDYMK_SXZQ", column.getString("name"));
		// className is the Java class of the column's values.
		assertEquals("java.lang.Double", column.getString("className"));
		assertEquals("SQL 不能为空！", call("/devonline/getColumns", "{sql:''}").getString("message"));
		// 连接池有10个连接：出错的 SQL 也要归还连接
		for (int i = 0; i < 10; i++) {
			assertFalse(call("/devonline/getColumns", "{sql:'select X from NOPE'}").getBooleanValue("success"));
		}
		assertTrue(call("/devonline/getColumns", "{sql:'select 1 X'}").getBooleanValue("success"));
	}

	@Test
	void customQueryRunsSqlAndDropDown() throws Exception {
		add("313", "自定义", "select 1", "");
		assertEquals("自定义", call("/devonline/zdycx/query", "{zdysql:\"select ZDYMK_MKMC from ZDYMK where ZDYMK_MKID = '313'\"}")
				.getJSONArray("records").getJSONObject(0).getString("ZDYMK_MKMC"));
		// An empty zdysql returns no records instead of an error.
		assertEquals(0, call("/devonline/zdycx/query", "{zdysql:''}").getJSONArray("records").size());
		assertEquals("313", call("/devonline/zdycx/InitLookupComboBox", "{sql:\"select ZDYMK_MKID from ZDYMK where ZDYMK_MKID = '313'\"}")
				.getJSONArray("records").getJSONObject(0).getString("ZDYMK_MKID"));
		for (String url : new String[] {"/devonline/zdycx/query", "/devonline/zdycx/InitLookupComboBox"}) {
			// Two statements in one text; each request throws and the delete never runs, as the
			// count below confirms.
			String sql = "select 1 X; delete from ZDYMK where ZDYMK_MKID = '313'";
			assertThrows(Exception.class, () -> call(url, "{zdysql:\"" + sql + "\",sql:\"" + sql + "\"}"));
		}
		assertEquals(1, module("313").getJSONArray("zdymk").size());
		// An empty mkid finds no module.
		assertEquals(0, module("").getJSONArray("zdymk").size());
	}

	@Test
	void pageInitsAnswer() throws Exception {
		for (String url : new String[] {"/devonline/zdymk/init", "/devonline/init", "/devonline/zdycx/init"}) {
			JSONObject reply = call(url, "{}");
			assertTrue(reply.getBooleanValue("success"));
			// message stays null when nothing was refused.
			assertNull(reply.getString("message"));
		}
	}

	@Test
	void screensOpenAndModulePageShowsCriteria() throws Exception {
		// Each page, including edit with an arbitrary id, opens with status 200.
		for (String url : new String[] {"/devonline/zdymk/index", "/devonline/zdymk/add", "/devonline/zdymk/edit?id=x", "/devonline/zdycx/index"}) {
			assertEquals(200, mvc.perform(get(url)).andReturn().getResponse().getStatus());
		}
		add("314", "页面", "select ZDYMK_MKID, ZDYMK_MKMC, ZDYMK_WHSJ from ZDYMK", FIELDS);
		String html = mvc.perform(get("/devonline/zdymk/module/314")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		// Fields marked zwtj 'Y' become inputs, text for string and date for datetime; ZDYMK_MKID,
		// unmarked, gets none.
		assertTrue(html.contains("name=\"ZDYMK_MKMC\" type=\"text\"") && html.contains("name=\"ZDYMK_WHSJ\" type=\"date\""));
		assertFalse(html.contains("name=\"ZDYMK_MKID\""));
	}
}
