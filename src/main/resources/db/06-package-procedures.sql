-- Package procedures: moving stock between packages, packing into and out of a parent package,
-- shelving, stock status changes and put-away tasks. They keep wm_storage, the barcodes and the
-- barcode history consistent, and leave alone the rows their Java caller saves afterwards.

DELIMITER //

-- Sets a column of a barcode and of its descendants.
CREATE OR REPLACE PROCEDURE usp_set_package_location(IN p_barcode_id BIGINT, IN p_store_location_id BIGINT,
                                                     IN p_user_id BIGINT)
BEGIN
    UPDATE wm_barcode SET store_location_id = p_store_location_id, update_user_id = p_user_id, update_time = NOW(3)
    WHERE id = p_barcode_id OR parent_id = p_barcode_id;
    UPDATE wm_barcode c JOIN wm_barcode m ON m.id = c.parent_id
    SET c.store_location_id = p_store_location_id, c.update_user_id = p_user_id, c.update_time = NOW(3)
    WHERE m.parent_id = p_barcode_id;
    UPDATE wm_barcode c JOIN wm_barcode m ON m.id = c.parent_id JOIN wm_barcode g ON g.id = m.parent_id
    SET c.store_location_id = p_store_location_id, c.update_user_id = p_user_id, c.update_time = NOW(3)
    WHERE g.parent_id = p_barcode_id;
    UPDATE wm_storage SET store_location_id = p_store_location_id, update_user_id = p_user_id, update_time = NOW(3)
    WHERE p_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id);
END //

-- A package is mixed once its rows hold more than one material, lot, supplier or status.
CREATE OR REPLACE PROCEDURE usp_refresh_package(IN p_barcode_id BIGINT, IN p_user_id BIGINT)
BEGIN
    UPDATE wm_barcode
    SET quantity = (SELECT IFNULL(SUM(quantity), 0) FROM wm_storage
                    WHERE p_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)),
        is_mixed = (SELECT COUNT(*) > 1 FROM (SELECT DISTINCT material_id, batch_number, supplier_id, storage_status
                    FROM wm_storage WHERE p_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id,
                    single_barcode_id)) k),
        has_children = EXISTS (SELECT 1 FROM wm_barcode c WHERE c.parent_id = p_barcode_id),
        update_user_id = p_user_id, update_time = NOW(3)
    WHERE id = p_barcode_id;
END //

CREATE OR REPLACE PROCEDURE usp_move_between_package(IN p_source_barcode_id BIGINT, IN p_target_barcode_id BIGINT,
        IN p_material_id BIGINT, IN p_batch_number VARCHAR(255), IN p_supplier_id BIGINT, IN p_storage_status VARCHAR(32),
        IN p_quantity DECIMAL(18, 6), IN p_user_id BIGINT)
BEGIN
    DECLARE v_factory_id, v_warehouse_id, v_location_id, v_row_id, v_storage_id BIGINT;
    DECLARE v_pallet, v_carton, v_case, v_single BIGINT;
    DECLARE v_left, v_take DECIMAL(18, 6);
    DECLARE v_comment VARCHAR(255);
    IF p_quantity IS NULL OR p_quantity <= 0 THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '数量必须大于0';
    END IF;
    SET v_factory_id = (SELECT factory_id FROM wm_barcode WHERE id = p_source_barcode_id);
    SET v_warehouse_id = (SELECT warehouse_id FROM wm_barcode WHERE id = p_source_barcode_id);
    IF IFNULL((SELECT SUM(quantity) FROM wm_storage WHERE warehouse_id = v_warehouse_id
            AND p_source_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
            AND material_id = p_material_id AND storage_status = p_storage_status AND batch_number <=> p_batch_number
            AND supplier_id <=> p_supplier_id), 0) < p_quantity THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '来源包装库存不足！';
    END IF;
    CALL usp_barcode_path(p_target_barcode_id, v_pallet, v_carton, v_case, v_single);
    SET v_location_id = (SELECT store_location_id FROM wm_barcode WHERE id = p_target_barcode_id);
    SET v_left = p_quantity;
    WHILE v_left > 0 DO
        SET v_row_id = (SELECT MIN(id) FROM wm_storage WHERE warehouse_id = v_warehouse_id
            AND p_source_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
            AND material_id = p_material_id AND storage_status = p_storage_status AND batch_number <=> p_batch_number
            AND supplier_id <=> p_supplier_id);
        SET v_take = LEAST(v_left, (SELECT quantity FROM wm_storage WHERE id = v_row_id));
        CALL usp_add_storage(v_factory_id, v_warehouse_id, v_pallet, v_carton, v_case, v_single, p_material_id,
            p_batch_number, p_supplier_id, p_storage_status, v_location_id,
            (SELECT extend_data1 FROM wm_storage WHERE id = v_row_id), (SELECT extend_data2 FROM wm_storage WHERE id = v_row_id),
            (SELECT extend_data3 FROM wm_storage WHERE id = v_row_id), (SELECT extend_data4 FROM wm_storage WHERE id = v_row_id),
            (SELECT extend_data5 FROM wm_storage WHERE id = v_row_id), v_take, p_user_id, v_storage_id);
        CALL usp_take_storage(v_row_id, v_take, p_user_id);
        SET v_left = v_left - v_take;
    END WHILE;
    UPDATE wm_barcode SET warehouse_id = IFNULL(warehouse_id, v_warehouse_id), material_id = IFNULL(material_id, p_material_id),
        batch_number = IFNULL(batch_number, p_batch_number), supplier_id = IFNULL(supplier_id, p_supplier_id)
    WHERE id = p_target_barcode_id;
    CALL usp_refresh_package(p_source_barcode_id, p_user_id);
    CALL usp_refresh_package(p_target_barcode_id, p_user_id);
    SET v_comment = CONCAT((SELECT no FROM wm_barcode WHERE id = p_target_barcode_id), ' ', p_quantity + 0);
    CALL usp_barcode_history(p_source_barcode_id, 'Move', v_comment, p_user_id);
    SET v_comment = CONCAT((SELECT no FROM wm_barcode WHERE id = p_source_barcode_id), ' ', p_quantity + 0);
    CALL usp_barcode_history(p_target_barcode_id, 'Move', v_comment, p_user_id);
END //

CREATE OR REPLACE PROCEDURE usp_package_in(IN p_parent_barcode_id BIGINT, IN p_child_barcode_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_pallet, v_carton, v_case, v_single, v_location_id BIGINT;
    DECLARE v_no VARCHAR(255);
    IF (SELECT FIELD(package_level, 'Pallet', 'Carton', 'Case', 'Single') FROM wm_barcode WHERE id = p_parent_barcode_id)
            >= (SELECT FIELD(package_level, 'Pallet', 'Carton', 'Case', 'Single') FROM wm_barcode WHERE id = p_child_barcode_id) THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '子包装级别必须低于父包装级别！';
    END IF;
    CALL usp_barcode_path(p_parent_barcode_id, v_pallet, v_carton, v_case, v_single);
    IF EXISTS (SELECT 1 FROM wm_storage
            WHERE p_child_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
              AND ((v_pallet IS NOT NULL AND pallet_barcode_id <> v_pallet) OR (v_carton IS NOT NULL AND carton_barcode_id <> v_carton)
                OR (v_case IS NOT NULL AND case_barcode_id <> v_case))) THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '子包装已在其他包装内！';
    END IF;
    SET v_location_id = (SELECT store_location_id FROM wm_barcode WHERE id = p_parent_barcode_id);
    UPDATE wm_barcode SET parent_id = p_parent_barcode_id, update_user_id = p_user_id, update_time = NOW(3)
    WHERE id = p_child_barcode_id;
    UPDATE wm_storage SET pallet_barcode_id = IFNULL(v_pallet, pallet_barcode_id),
        carton_barcode_id = IFNULL(v_carton, carton_barcode_id), case_barcode_id = IFNULL(v_case, case_barcode_id),
        update_user_id = p_user_id, update_time = NOW(3)
    WHERE p_child_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id);
    CALL usp_set_package_location(p_child_barcode_id, v_location_id, p_user_id);
    CALL usp_refresh_package(v_case, p_user_id);
    CALL usp_refresh_package(v_carton, p_user_id);
    CALL usp_refresh_package(v_pallet, p_user_id);
    SET v_no = (SELECT no FROM wm_barcode WHERE id = p_parent_barcode_id);
    CALL usp_barcode_history(p_child_barcode_id, 'In', v_no, p_user_id);
END //

CREATE OR REPLACE PROCEDURE usp_package_out(IN p_child_barcode_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_parent_id, v_pallet, v_carton, v_case, v_single BIGINT;
    DECLARE v_no VARCHAR(255);
    SET v_parent_id = (SELECT parent_id FROM wm_barcode WHERE id = p_child_barcode_id);
    IF v_parent_id IS NULL THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '子包装不在其他包装内！';
    END IF;
    CALL usp_barcode_path(v_parent_id, v_pallet, v_carton, v_case, v_single);
    UPDATE wm_barcode SET parent_id = NULL, update_user_id = p_user_id, update_time = NOW(3) WHERE id = p_child_barcode_id;
    UPDATE wm_storage
    SET pallet_barcode_id = IF(pallet_barcode_id IN (v_pallet, v_carton, v_case), NULL, pallet_barcode_id),
        carton_barcode_id = IF(carton_barcode_id IN (v_pallet, v_carton, v_case), NULL, carton_barcode_id),
        case_barcode_id = IF(case_barcode_id IN (v_pallet, v_carton, v_case), NULL, case_barcode_id),
        update_user_id = p_user_id, update_time = NOW(3)
    WHERE p_child_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id);
    CALL usp_refresh_package(v_case, p_user_id);
    CALL usp_refresh_package(v_carton, p_user_id);
    CALL usp_refresh_package(v_pallet, p_user_id);
    SET v_no = (SELECT no FROM wm_barcode WHERE id = v_parent_id);
    CALL usp_barcode_history(p_child_barcode_id, 'Out', v_no, p_user_id);
END //

-- Puts a package (with its contents) on a location, or takes it off the shelf when the location is
-- null.
CREATE OR REPLACE PROCEDURE usp_set_barcode_location(IN p_barcode_id BIGINT, IN p_store_location_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_old_location_id BIGINT;
    DECLARE v_no VARCHAR(255);
    IF NOT EXISTS (SELECT 1 FROM wm_barcode WHERE id = p_barcode_id) THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '条码不存在';
    END IF;
    IF p_store_location_id IS NOT NULL AND NOT EXISTS (SELECT 1 FROM mdm_store_location l JOIN wm_barcode b ON b.id = p_barcode_id
            WHERE l.id = p_store_location_id AND l.is_deleted = 0 AND (b.warehouse_id IS NULL OR l.warehouse_id = b.warehouse_id)) THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '目标库位不属于当前仓库！';
    END IF;
    SET v_old_location_id = (SELECT store_location_id FROM wm_barcode WHERE id = p_barcode_id);
    CALL usp_set_package_location(p_barcode_id, p_store_location_id, p_user_id);
    INSERT INTO wm_location_change (ext, id, barcode_id, old_location_id, new_location_id, create_user_id, create_time,
        update_user_id, update_time)
    VALUES (1, UUID_SHORT(), p_barcode_id, v_old_location_id, p_store_location_id, p_user_id, NOW(3), p_user_id, NOW(3));
    SET v_no = (SELECT code FROM mdm_store_location WHERE id = IFNULL(p_store_location_id, v_old_location_id));
    CALL usp_barcode_history(p_barcode_id, 'LocationChange', v_no, p_user_id);
END //

CREATE OR REPLACE PROCEDURE usp_barcode_status_change(IN p_barcode_id BIGINT, IN p_storage_status VARCHAR(32), IN p_user_id BIGINT)
BEGIN
    IF p_storage_status IS NULL OR p_storage_status NOT IN ('Normal', 'Inspection', 'Frozen') THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '库存状态不正确！';
    END IF;
    IF NOT EXISTS (SELECT 1 FROM wm_storage
            WHERE p_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)) THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '该包装没有库存';
    END IF;
    UPDATE wm_storage SET storage_status = p_storage_status, update_user_id = p_user_id, update_time = NOW(3)
    WHERE p_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id);
END //

-- Changes the status of a lot (material, batch, supplier) in a warehouse.
CREATE OR REPLACE PROCEDURE usp_storage_status_change(IN p_warehouse_id BIGINT, IN p_material_id BIGINT,
        IN p_batch_number VARCHAR(255), IN p_supplier_id BIGINT, IN p_storage_status VARCHAR(32), IN p_user_id BIGINT)
BEGIN
    IF p_storage_status IS NULL OR p_storage_status NOT IN ('Normal', 'Inspection', 'Frozen') THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '库存状态不正确！';
    END IF;
    UPDATE wm_storage SET storage_status = p_storage_status, update_user_id = p_user_id, update_time = NOW(3)
    WHERE warehouse_id = p_warehouse_id AND material_id = p_material_id AND batch_number <=> p_batch_number
      AND supplier_id <=> p_supplier_id;
    IF ROW_COUNT() = 0 THEN
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '没有符合条件的库存';
    END IF;
END //

-- The pending put-away task of a received package, created when there is none. The suggested
-- location holds the same material already, else it is an empty one of the warehouse.
CREATE OR REPLACE PROCEDURE usp_generate_on_task(IN p_barcode_id BIGINT, IN p_inbound_item_id BIGINT, IN p_user_id BIGINT,
                                                 OUT p_on_task_id BIGINT)
BEGIN
    DECLARE v_warehouse_id, v_material_id, v_location_id BIGINT;
    SET p_on_task_id = (SELECT MIN(id) FROM wm_on_task WHERE barcode_id = p_barcode_id AND status = 'Pending');
    IF p_on_task_id IS NULL THEN
        SET v_warehouse_id = (SELECT warehouse_id FROM wm_barcode WHERE id = p_barcode_id);
        SET v_material_id = (SELECT material_id FROM wm_barcode WHERE id = p_barcode_id);
        SET v_location_id = (SELECT l.id FROM mdm_store_location l
            WHERE l.warehouse_id = v_warehouse_id AND l.is_deleted = 0 AND l.is_disabled = 0
              AND EXISTS (SELECT 1 FROM wm_storage s WHERE s.store_location_id = l.id AND s.material_id = v_material_id)
            ORDER BY l.order_no, l.code LIMIT 1);
        IF v_location_id IS NULL THEN
            SET v_location_id = (SELECT l.id FROM mdm_store_location l
                WHERE l.warehouse_id = v_warehouse_id AND l.is_deleted = 0 AND l.is_disabled = 0
                  AND NOT EXISTS (SELECT 1 FROM wm_storage s WHERE s.store_location_id = l.id)
                ORDER BY l.order_no, l.code LIMIT 1);
        END IF;
        SET p_on_task_id = UUID_SHORT();
        INSERT INTO wm_on_task (ext, id, factory_id, warehouse_id, barcode_id, inbound_item_id, material_code,
            suggest_store_location_id, status, create_user_id, create_time, update_user_id, update_time)
        SELECT 1, p_on_task_id, b.factory_id, b.warehouse_id, b.id, p_inbound_item_id, m.code, v_location_id, 'Pending',
            p_user_id, NOW(3), p_user_id, NOW(3)
        FROM wm_barcode b LEFT JOIN mdm_material m ON m.id = b.material_id WHERE b.id = p_barcode_id;
    END IF;
END //

DELIMITER ;
