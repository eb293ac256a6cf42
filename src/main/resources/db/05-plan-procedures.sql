-- Procedures of plans and ASNs: the barcodes of the packages to receive, numbered from the same
-- 'Barcode' counter as ServiceBase.getSerialNo, and the off-tasks that pick a plan's goods.

DELIMITER //

-- The next barcode number: prefix, date, infix, the 'Barcode' counter padded to p_serial_bit
-- digits, suffix.
CREATE OR REPLACE PROCEDURE usp_next_barcode_no(IN p_serial_bit INT, IN p_date_str VARCHAR(50), IN p_prefix VARCHAR(50),
                                                IN p_infix VARCHAR(50), IN p_suffix VARCHAR(50), OUT p_no VARCHAR(255))
BEGIN
    DECLARE v_serial BIGINT;
    UPDATE sys_sequence_setting SET current_value = current_value + 1 WHERE code = 'Barcode';
    SET v_serial = (SELECT current_value FROM sys_sequence_setting WHERE code = 'Barcode');
    IF v_serial IS NULL THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '条码序列号规则未配置';
    END IF;
    IF LENGTH(v_serial) > p_serial_bit THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '条码流水号超出位数';
    END IF;
    SET p_no = CONCAT(IFNULL(p_prefix, ''), IFNULL(p_date_str, ''), IFNULL(p_infix, ''), LPAD(v_serial, p_serial_bit, '0'),
        IFNULL(p_suffix, ''));
END //

-- Splits one ASN or plan item into pallets, cartons and cases by its capacities (a missing
-- capacity skips that level; without any, one carton holds it all), creates their barcodes and
-- one storage row of the ASN (p_mode 'Asn') or the plan (p_mode 'MovePlan') per innermost package.
CREATE OR REPLACE PROCEDURE usp_generate_item_barcodes(IN p_mode VARCHAR(16), IN p_item_id BIGINT, IN p_serial_bit INT,
        IN p_date_str VARCHAR(50), IN p_prefix VARCHAR(50), IN p_infix VARCHAR(50), IN p_suffix VARCHAR(50), IN p_user_id BIGINT)
BEGIN
    DECLARE v_factory_id, v_supplier_id, v_material_id, v_pre_id, v_template_id, v_parent_id, v_new_id BIGINT;
    DECLARE v_pallet, v_carton, v_case BIGINT;
    DECLARE v_batch, v_status, v_pre_no, v_no, v_level VARCHAR(255);
    DECLARE v_quantity, v_pallet_capacity, v_carton_capacity, v_case_capacity DECIMAL(18, 6);
    DECLARE v_left1, v_left2, v_left3, v_q1, v_q2, v_q3 DECIMAL(18, 6);
    DECLARE v_level_no INT;
    DECLARE v_seq1, v_seq2, v_seq3 INT DEFAULT 0;

    IF p_mode = 'Asn' THEN
        SELECT a.factory_id, a.supplier_id, i.material_id, i.batch_number, 'Normal', a.id, a.no, i.quantity,
               i.pallet_capacity, i.carton_capacity, i.case_capacity
        INTO v_factory_id, v_supplier_id, v_material_id, v_batch, v_status, v_pre_id, v_pre_no, v_quantity,
             v_pallet_capacity, v_carton_capacity, v_case_capacity
        FROM wm_asn_item i JOIN wm_asn a ON a.id = i.asn_id WHERE i.id = p_item_id;
        SET v_template_id = NULL;
    ELSE
        SELECT p.factory_id, i.supplier_id, i.material_id, i.batch_number, IFNULL(i.storage_status, 'Normal'), p.id, p.no,
               i.quantity, i.pallet_capacity, i.carton_capacity, i.case_capacity, t.barcode_print_template_id
        INTO v_factory_id, v_supplier_id, v_material_id, v_batch, v_status, v_pre_id, v_pre_no, v_quantity,
             v_pallet_capacity, v_carton_capacity, v_case_capacity, v_template_id
        FROM wm_move_plan_item i JOIN wm_move_plan p ON p.id = i.move_plan_id JOIN mdm_move_type t ON t.id = p.move_type_id
        WHERE i.id = p_item_id;
    END IF;
    SET v_template_id = IFNULL(v_template_id, (SELECT t.id FROM sys_print_template t JOIN sys_setting s ON s.setting_value = t.code
                                                WHERE s.code = 'BarcodePrintTemplate' LIMIT 1));
    IF v_pallet_capacity IS NULL AND v_carton_capacity IS NULL AND v_case_capacity IS NULL THEN
        SET v_carton_capacity = v_quantity;
    END IF;

    SET v_left1 = v_quantity;
    WHILE v_left1 > 0 DO
        SET v_q1 = IFNULL(LEAST(v_pallet_capacity, v_left1), v_left1), v_pallet = NULL, v_left1 = v_left1 - v_q1;
        SET v_left2 = v_q1;
        WHILE v_left2 > 0 DO
            SET v_q2 = IFNULL(LEAST(v_carton_capacity, v_left2), v_left2), v_carton = NULL, v_left2 = v_left2 - v_q2;
            SET v_left3 = v_q2;
            WHILE v_left3 > 0 DO
                SET v_q3 = IFNULL(LEAST(v_case_capacity, v_left3), v_left3), v_case = NULL, v_left3 = v_left3 - v_q3;
                -- Each package level present gets its barcode the first time it is entered.
                SET v_level_no = 0;
                WHILE v_level_no < 3 DO
                    SET v_level_no = v_level_no + 1;
                    IF (v_level_no = 1 AND v_pallet_capacity IS NOT NULL AND v_pallet IS NULL)
                            OR (v_level_no = 2 AND v_carton_capacity IS NOT NULL AND v_carton IS NULL)
                            OR (v_level_no = 3 AND v_case_capacity IS NOT NULL) THEN
                        CALL usp_next_barcode_no(p_serial_bit, p_date_str, p_prefix, p_infix, p_suffix, v_no);
                        SET v_parent_id = CASE v_level_no WHEN 1 THEN NULL WHEN 2 THEN v_pallet ELSE COALESCE(v_carton, v_pallet) END;
                        SET v_level = ELT(v_level_no, 'Pallet', 'Carton', 'Case'), v_new_id = UUID_SHORT();
                        INSERT INTO wm_barcode (ext, id, factory_id, supplier_id, no, material_id, batch_number, package_level,
                            capacity, quantity, parent_id, has_children, is_mixed, is_deleted, is_printed, create_mode, pre_model,
                            pre_id, pre_no, item_no, item_total, print_template_id, create_user_id, create_time, update_user_id,
                            update_time)
                        VALUES (1, v_new_id, v_factory_id, v_supplier_id, v_no, v_material_id, v_batch, v_level,
                            ELT(v_level_no, v_pallet_capacity, v_carton_capacity, v_case_capacity),
                            ELT(v_level_no, v_q1, v_q2, v_q3), v_parent_id, 0, 0, 0, 0, IF(p_mode = 'Asn', 'ASN', 'MovePlan'),
                            p_mode, v_pre_id, v_pre_no,
                            ELT(v_level_no, v_seq1 + 1, v_seq2 + 1, v_seq3 + 1),
                            CEIL(v_quantity / ELT(v_level_no, v_pallet_capacity, v_carton_capacity, v_case_capacity)),
                            v_template_id, p_user_id, NOW(3), p_user_id, NOW(3));
                        CASE v_level_no
                            WHEN 1 THEN SET v_pallet = v_new_id, v_seq1 = v_seq1 + 1;
                            WHEN 2 THEN SET v_carton = v_new_id, v_seq2 = v_seq2 + 1;
                            ELSE SET v_case = v_new_id, v_seq3 = v_seq3 + 1;
                        END CASE;
                        UPDATE wm_barcode SET has_children = 1 WHERE id = v_parent_id;
                        CALL usp_barcode_history(v_new_id, 'Create', v_pre_no, p_user_id);
                    END IF;
                END WHILE;
                IF p_mode = 'Asn' THEN
                    INSERT INTO wm_asn_storage (ext, id, asn_item_id, material_id, pallet_barcode_id, carton_barcode_id,
                        case_barcode_id, batch_number, supplier_id, quantity, create_user_id, create_time, update_user_id,
                        update_time)
                    VALUES (1, UUID_SHORT(), p_item_id, v_material_id, v_pallet, v_carton, v_case, v_batch, v_supplier_id, v_q3,
                        p_user_id, NOW(3), p_user_id, NOW(3));
                ELSE
                    INSERT INTO wm_move_plan_storage (ext, id, move_plan_item_id, material_id, pallet_barcode_id,
                        carton_barcode_id, case_barcode_id, batch_number, supplier_id, storage_status, quantity,
                        create_user_id, create_time, update_user_id, update_time)
                    VALUES (1, UUID_SHORT(), p_item_id, v_material_id, v_pallet, v_carton, v_case, v_batch, v_supplier_id,
                        v_status, v_q3, p_user_id, NOW(3), p_user_id, NOW(3));
                END IF;
            END WHILE;
        END WHILE;
    END WHILE;
END //

CREATE OR REPLACE PROCEDURE usp_generate_asn_barcode(IN p_asn_id BIGINT, IN p_serial_bit INT, IN p_date_str VARCHAR(50),
        IN p_prefix VARCHAR(50), IN p_infix VARCHAR(50), IN p_suffix VARCHAR(50), IN p_user_id BIGINT)
BEGIN
    DECLARE v_item_id BIGINT DEFAULT 0;
    item_loop: LOOP
        SET v_item_id = (SELECT MIN(id) FROM wm_asn_item WHERE asn_id = p_asn_id AND id > v_item_id);
        IF v_item_id IS NULL THEN
            LEAVE item_loop;
        END IF;
        CALL usp_generate_item_barcodes('Asn', v_item_id, p_serial_bit, p_date_str, p_prefix, p_infix, p_suffix, p_user_id);
    END LOOP;
END //

-- The plan's own row is left alone: the caller saves it afterwards.
CREATE OR REPLACE PROCEDURE usp_generate_move_plan_barcode(IN p_move_plan_id BIGINT, IN p_serial_bit INT,
        IN p_date_str VARCHAR(50), IN p_prefix VARCHAR(50), IN p_infix VARCHAR(50), IN p_suffix VARCHAR(50), IN p_user_id BIGINT)
BEGIN
    DECLARE v_item_id BIGINT DEFAULT 0;
    item_loop: LOOP
        SET v_item_id = (SELECT MIN(id) FROM wm_move_plan_item WHERE move_plan_id = p_move_plan_id AND id > v_item_id);
        IF v_item_id IS NULL THEN
            LEAVE item_loop;
        END IF;
        CALL usp_generate_item_barcodes('MovePlan', v_item_id, p_serial_bit, p_date_str, p_prefix, p_infix, p_suffix,
            p_user_id);
    END LOOP;
END //

-- One pending off-task per package (or, without packages, per location) that the plan's items
-- take from the source warehouse's shelved stock, oldest first.
CREATE OR REPLACE PROCEDURE usp_generate_off_task(IN p_move_plan_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_factory_id, v_warehouse_id, v_item_id, v_material_id, v_supplier_id, v_barcode_id, v_location_id BIGINT;
    DECLARE v_item_supplier_id BIGINT;
    DECLARE v_batch, v_item_batch, v_status, v_message VARCHAR(255);
    DECLARE v_is_package, v_no_storage_plan TINYINT;
    DECLARE v_left, v_available, v_take DECIMAL(18, 6);

    SET v_factory_id = (SELECT factory_id FROM wm_move_plan WHERE id = p_move_plan_id);
    SET v_warehouse_id = (SELECT source_warehouse_id FROM wm_move_plan WHERE id = p_move_plan_id);
    SET v_is_package = (SELECT is_package FROM mdm_warehouse WHERE id = v_warehouse_id);
    SET v_no_storage_plan = (SELECT IFNULL(t.is_no_storage_plan, 0) FROM wm_move_plan p JOIN mdm_move_type t ON t.id = p.move_type_id
                             WHERE p.id = p_move_plan_id);
    SET v_item_id = 0;
    item_loop: LOOP
        SET v_item_id = (SELECT MIN(id) FROM wm_move_plan_item WHERE move_plan_id = p_move_plan_id AND id > v_item_id);
        IF v_item_id IS NULL THEN
            LEAVE item_loop;
        END IF;
        SELECT material_id, batch_number, supplier_id, IFNULL(storage_status, 'Normal'), quantity
        INTO v_material_id, v_item_batch, v_item_supplier_id, v_status, v_left
        FROM wm_move_plan_item WHERE id = v_item_id;
        WHILE v_left > 0 DO
            SET v_barcode_id = NULL, v_location_id = NULL;
            -- The oldest shelved stock of the key, by top-level package and location, less what
            -- pending tasks (these included) already hold.
            SELECT c.barcode_id, c.store_location_id, c.batch_number, c.supplier_id,
                   c.quantity - IFNULL((SELECT SUM(t.quantity - IFNULL(t.off_quantity, 0)) FROM wm_off_task t
                       WHERE t.status = 'Pending' AND t.warehouse_id = v_warehouse_id AND t.material_id = v_material_id
                         AND t.barcode_id <=> c.barcode_id AND t.suggest_store_location_id = c.store_location_id
                         AND t.batch_number <=> c.batch_number AND t.supplier_id <=> c.supplier_id), 0) AS available
            INTO v_barcode_id, v_location_id, v_batch, v_supplier_id, v_available
            FROM (SELECT IF(v_is_package, COALESCE(s.pallet_barcode_id, s.carton_barcode_id, s.case_barcode_id,
                            s.single_barcode_id), NULL) AS barcode_id,
                         s.store_location_id, s.batch_number, s.supplier_id, SUM(s.quantity) AS quantity,
                         MIN(s.create_time) AS since
                  FROM wm_storage s
                  WHERE s.warehouse_id = v_warehouse_id AND s.material_id = v_material_id AND s.storage_status = v_status
                    AND s.store_location_id IS NOT NULL AND (v_item_batch IS NULL OR s.batch_number = v_item_batch)
                    AND (v_item_supplier_id IS NULL OR s.supplier_id = v_item_supplier_id)
                  GROUP BY 1, s.store_location_id, s.batch_number, s.supplier_id) c
            HAVING available > 0
            ORDER BY c.since, c.barcode_id LIMIT 1;
            IF v_location_id IS NULL THEN
                IF v_no_storage_plan THEN
                    SET v_left = 0;
                ELSE
                    SET v_message = CONCAT((SELECT code FROM mdm_material WHERE id = v_material_id), ' 库存不足');
                    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_message;
                END IF;
            ELSE
                SET v_take = LEAST(v_left, v_available);
                INSERT INTO wm_off_task (ext, id, factory_id, warehouse_id, move_plan_item_id, barcode_id, material_id,
                    batch_number, supplier_id, storage_status, suggest_store_location_id, quantity, off_quantity, need_pick,
                    status, create_user_id, create_time, update_user_id, update_time)
                VALUES (1, UUID_SHORT(), v_factory_id, v_warehouse_id, v_item_id, v_barcode_id, v_material_id, v_batch,
                    v_supplier_id, v_status, v_location_id, v_take, 0, v_available > v_take, 'Pending', p_user_id, NOW(3),
                    p_user_id, NOW(3));
                SET v_left = v_left - v_take;
            END IF;
        END WHILE;
    END LOOP;
END //

DELIMITER ;
