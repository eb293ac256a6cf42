-- Rows the jobs cannot run without. INSERT IGNORE keeps rows that are already there.

-- One factory, and the admin user (password admin, MD5) who may use every factory.
INSERT IGNORE INTO mdm_factory (ext, id, code, name, order_no, is_deleted, is_disabled, create_time, update_time)
VALUES (1, 1, 'F01', '默认工厂', 1, 0, 0, NOW(3), NOW(3));

INSERT IGNORE INTO sys_user (ext, id, account, password, name, data_permission, is_disabled)
VALUES (1, 1, 'admin', MD5('admin'), '管理员', '{"factoryID":"*"}', 0);

-- Document and barcode numbers: prefix, date, infix, counter of serial_bit digits, suffix.
INSERT IGNORE INTO sys_sequence_setting (id, code, prefix, date_format, infix, serial_bit, suffix, current_value) VALUES
    (1, 'Barcode', 'B', 'yyMMdd', '', 6, '', 0),
    (2, 'Asn', 'ASN', 'yyyyMMdd', '', 4, '', 0),
    (3, 'MovePlan', 'MP', 'yyyyMMdd', '', 4, '', 0),
    (4, 'Inbound', 'IN', 'yyyyMMdd', '', 4, '', 0),
    (5, 'Outbound', 'OUT', 'yyyyMMdd', '', 4, '', 0),
    (6, 'Inventory', 'PD', 'yyyyMMdd', '', 4, '', 0);

-- AllowMix: whether one package may hold several materials or lots.
-- BarcodePrintTemplate: code of the print template that new barcodes get.
INSERT IGNORE INTO sys_setting (id, code, setting_value) VALUES
    (1, 'AllowMix', 'false'),
    (2, 'BarcodePrintTemplate', 'Barcode');

-- The document templates are used only when the bundled htmlTemplate/*.html is missing.
INSERT IGNORE INTO sys_print_template (id, code, content) VALUES
    (1, 'Inbound', '<h2>入库单 {{inCommingNo}}</h2><table>{{TableHead}}{{TableBody}}</table>'),
    (2, 'Outbound', '<h2>出库单 {{inCommingNo}}</h2><table>{{TableHead}}{{TableBody}}</table>'),
    (3, 'MovePlan', '<h2>移库计划 {{inCommingNo}}</h2><table>{{TableHead}}{{TableBody}}</table>'),
    (4, 'Barcode', '<div style="width:320px;text-align:center"><img src="{{barCode}}" alt="{{No}}"/><div>{{No}}</div></div>');
