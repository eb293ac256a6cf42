-- Read-only views behind the @Subselect entities. Aggregating views take their id from a hash of
-- the grouping key, so it is unique and stable; rows whose quantity adds up to 0 are left out.
-- A storage row counts for every barcode on its package path (pallet, carton, case, single).

CREATE OR REPLACE VIEW vw_barcode_storage AS
SELECT CAST(CONV(SUBSTRING(MD5(CONCAT_WS('|', s.factory_id, s.warehouse_id, IFNULL(b.barcode_id, '~'), s.material_id, IFNULL(s.batch_number, '~'), IFNULL(s.supplier_id, '~'), s.storage_status)), 1, 15), 16, 10) AS SIGNED) AS id,
    1 AS ext, s.factory_id, s.warehouse_id, b.barcode_id, s.material_id, s.batch_number, s.supplier_id,
    SUM(s.quantity) AS quantity, s.storage_status, MAX(s.extend_data1) AS extend_data1, MAX(s.extend_data2) AS extend_data2, MAX(s.extend_data3) AS extend_data3, MAX(s.extend_data4) AS extend_data4, MAX(s.extend_data5) AS extend_data5
FROM wm_storage s
JOIN (SELECT id, pallet_barcode_id AS barcode_id FROM wm_storage WHERE pallet_barcode_id IS NOT NULL
        UNION SELECT id, carton_barcode_id FROM wm_storage WHERE carton_barcode_id IS NOT NULL
        UNION SELECT id, case_barcode_id FROM wm_storage WHERE case_barcode_id IS NOT NULL
        UNION SELECT id, single_barcode_id FROM wm_storage WHERE single_barcode_id IS NOT NULL
        UNION SELECT id, NULL FROM wm_storage WHERE COALESCE(pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id) IS NULL) b ON b.id = s.id
GROUP BY s.factory_id, s.warehouse_id, b.barcode_id, s.material_id, s.batch_number, s.supplier_id, s.storage_status
HAVING SUM(s.quantity) <> 0;

CREATE OR REPLACE VIEW vw_barcode_move_plan_storage AS
SELECT CAST(CONV(SUBSTRING(MD5(CONCAT_WS('|', s.move_plan_item_id, IFNULL(b.barcode_id, '~'), s.material_id, IFNULL(s.batch_number, '~'), IFNULL(s.supplier_id, '~'), s.storage_status)), 1, 15), 16, 10) AS SIGNED) AS id,
    1 AS ext, s.move_plan_item_id, b.barcode_id, s.material_id, s.batch_number, s.supplier_id,
    SUM(s.quantity) AS quantity, s.storage_status, MAX(s.extend_data1) AS extend_data1, MAX(s.extend_data2) AS extend_data2, MAX(s.extend_data3) AS extend_data3, MAX(s.extend_data4) AS extend_data4, MAX(s.extend_data5) AS extend_data5
FROM wm_move_plan_storage s
JOIN (SELECT id, pallet_barcode_id AS barcode_id FROM wm_move_plan_storage WHERE pallet_barcode_id IS NOT NULL
        UNION SELECT id, carton_barcode_id FROM wm_move_plan_storage WHERE carton_barcode_id IS NOT NULL
        UNION SELECT id, case_barcode_id FROM wm_move_plan_storage WHERE case_barcode_id IS NOT NULL
        UNION SELECT id, single_barcode_id FROM wm_move_plan_storage WHERE single_barcode_id IS NOT NULL
        UNION SELECT id, NULL FROM wm_move_plan_storage WHERE COALESCE(pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id) IS NULL) b ON b.id = s.id
GROUP BY s.move_plan_item_id, b.barcode_id, s.material_id, s.batch_number, s.supplier_id, s.storage_status
HAVING SUM(s.quantity) <> 0;

-- Locked quantity: the locks of plans still open (Unaudited, Pending, Executing).
CREATE OR REPLACE VIEW vw_batch_storage AS
SELECT g.*, CAST(IFNULL((SELECT SUM(l.locked_quantity) FROM wm_storage_lock l
            JOIN wm_move_plan_item pi ON pi.id = l.move_plan_item_id
            JOIN wm_move_plan p ON p.id = pi.move_plan_id
            WHERE p.status IN ('Unaudited', 'Pending', 'Executing')
              AND l.warehouse_id = g.warehouse_id AND l.material_id = g.material_id AND l.storage_status = g.storage_status
              AND l.batch_number <=> g.batch_number AND l.supplier_id <=> g.supplier_id), 0) AS DOUBLE) AS locked_quantity
FROM (SELECT CAST(CONV(SUBSTRING(MD5(CONCAT_WS('|', s.factory_id, s.warehouse_id, s.material_id, IFNULL(s.batch_number, '~'), IFNULL(s.supplier_id, '~'), s.storage_status)), 1, 15), 16, 10) AS SIGNED) AS id,
        1 AS ext, s.factory_id, s.warehouse_id, s.material_id, s.batch_number, s.supplier_id,
        SUM(s.quantity) AS quantity, s.storage_status, MAX(s.extend_data1) AS extend_data1, MAX(s.extend_data2) AS extend_data2, MAX(s.extend_data3) AS extend_data3, MAX(s.extend_data4) AS extend_data4, MAX(s.extend_data5) AS extend_data5
    FROM wm_storage s
    GROUP BY s.factory_id, s.warehouse_id, s.material_id, s.batch_number, s.supplier_id, s.storage_status
    HAVING SUM(s.quantity) <> 0) g;

CREATE OR REPLACE VIEW vw_material_storage AS
SELECT g.*, CAST(IFNULL((SELECT SUM(l.locked_quantity) FROM wm_storage_lock l
            JOIN wm_move_plan_item pi ON pi.id = l.move_plan_item_id
            JOIN wm_move_plan p ON p.id = pi.move_plan_id
            WHERE p.status IN ('Unaudited', 'Pending', 'Executing')
              AND l.warehouse_id = g.warehouse_id AND l.material_id = g.material_id AND l.storage_status = g.storage_status), 0) AS DOUBLE) AS locked_quantity
FROM (SELECT CAST(CONV(SUBSTRING(MD5(CONCAT_WS('|', s.factory_id, s.warehouse_id, s.material_id, s.storage_status)), 1, 15), 16, 10) AS SIGNED) AS id,
        1 AS ext, s.factory_id, s.warehouse_id, s.material_id, SUM(s.quantity) AS quantity, s.storage_status
    FROM wm_storage s
    GROUP BY s.factory_id, s.warehouse_id, s.material_id, s.storage_status
    HAVING SUM(s.quantity) <> 0) g;

CREATE OR REPLACE VIEW vw_supplier_storage AS
SELECT CAST(CONV(SUBSTRING(MD5(CONCAT_WS('|', s.factory_id, s.warehouse_id, s.material_id, IFNULL(s.supplier_id, '~'), s.storage_status)), 1, 15), 16, 10) AS SIGNED) AS id,
    1 AS ext, s.factory_id, s.warehouse_id, s.material_id, s.supplier_id, SUM(s.quantity) AS quantity, s.storage_status
FROM wm_storage s
GROUP BY s.factory_id, s.warehouse_id, s.material_id, s.supplier_id, s.storage_status
HAVING SUM(s.quantity) <> 0;

CREATE OR REPLACE VIEW vw_location_storage AS
SELECT CAST(CONV(SUBSTRING(MD5(CONCAT_WS('|', s.factory_id, s.warehouse_id, IFNULL(s.store_location_id, '~'), s.material_id, IFNULL(s.batch_number, '~'), IFNULL(s.supplier_id, '~'), s.storage_status)), 1, 15), 16, 10) AS SIGNED) AS id,
    1 AS ext, s.factory_id, s.warehouse_id, s.material_id, s.batch_number, s.supplier_id,
    SUM(s.quantity) AS quantity, s.storage_status, MAX(s.extend_data1) AS extend_data1, MAX(s.extend_data2) AS extend_data2, MAX(s.extend_data3) AS extend_data3, MAX(s.extend_data4) AS extend_data4, MAX(s.extend_data5) AS extend_data5, s.store_location_id
FROM wm_storage s
GROUP BY s.factory_id, s.warehouse_id, s.store_location_id, s.material_id, s.batch_number, s.supplier_id, s.storage_status
HAVING SUM(s.quantity) <> 0;

-- Stock movements: inbound lines ('In') and outbound lines ('Out') with their headers.
CREATE OR REPLACE VIEW vw_storage_change_item AS
SELECT i.id, 1 AS ext, 'In' AS type, h.id AS header_id, h.factory_id, h.no, h.move_type_id, h.move_plan_id,
    h.warehouse_id, h.source_name AS opposite_name, h.comment AS header_comment, h.pre_model AS header_pre_model,
    h.pre_id AS header_pre_id, h.pre_no AS header_pre_no, h.erp_no, h.print_template_id, h.is_printed, h.status,
    h.create_user_id AS header_create_user_id, h.create_time AS header_create_time,
    h.update_user_id AS header_update_user_id, h.update_time AS header_update_time,
    i.item_no, i.material_id, i.batch_number, i.quantity, i.balance_quantity, i.storage_status, i.supplier_id,
    i.extend_data1, i.extend_data2, i.extend_data3, i.extend_data4, i.extend_data5, i.comment, i.pre_model, i.pre_id,
    i.pre_no, i.erp_item_no, i.move_plan_item_id, i.create_user_id, i.create_time, i.update_user_id, i.update_time
FROM wm_inbound_item i
JOIN wm_inbound h ON h.id = i.inbound_id
UNION ALL
SELECT i.id, 1 AS ext, 'Out' AS type, h.id AS header_id, h.factory_id, h.no, h.move_type_id, h.move_plan_id,
    h.warehouse_id, h.target_name AS opposite_name, h.comment AS header_comment, h.pre_model AS header_pre_model,
    h.pre_id AS header_pre_id, h.pre_no AS header_pre_no, h.erp_no, h.print_template_id, h.is_printed, h.status,
    h.create_user_id AS header_create_user_id, h.create_time AS header_create_time,
    h.update_user_id AS header_update_user_id, h.update_time AS header_update_time,
    i.item_no, i.material_id, i.batch_number, i.quantity, i.balance_quantity, i.storage_status, i.supplier_id,
    i.extend_data1, i.extend_data2, i.extend_data3, i.extend_data4, i.extend_data5, i.comment, i.pre_model, i.pre_id,
    i.pre_no, i.erp_item_no, i.move_plan_item_id, i.create_user_id, i.create_time, i.update_user_id, i.update_time
FROM wm_outbound_item i
JOIN wm_outbound h ON h.id = i.outbound_id;
