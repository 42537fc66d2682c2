/* devonline 页面公用脚本：以 JSON 调用后台，把记录画成表格 */
function post(url, body) {
	return fetch(url, {method: 'POST', headers: {'Content-Type': 'application/json'}, body: JSON.stringify(body || {})})
		.then(function (response) { return response.json(); })
		.then(function (data) {
			if (data.success === false || data.status >= 400) {
				alert(data.message || data.error);
			}
			return data;
		});
}

/* 按列 [{name, caption}] 把记录画到表格中；cell(record, name) 可给出单元格的 HTML */
function fillTable(table, fields, records, cell) {
	var html = '<tr>' + fields.map(function (f) { return '<th>' + esc(f.caption) + '</th>'; }).join('') + '</tr>';
	records.forEach(function (r) {
		html += '<tr>' + fields.map(function (f) { return '<td>' + (cell ? cell(r, f.name) : esc(r[f.name])) + '</td>'; }).join('') + '</tr>';
	});
	table.innerHTML = html;
}

function esc(value) {
	return value == null ? '' : String(value).replace(/[&<>"']/g, function (c) { return '&#' + c.charCodeAt(0) + ';'; });
}
