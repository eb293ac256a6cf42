-- Stock procedures: receiving (usp_finish_inbound), shipping (usp_finish_outbound) and their
-- write-offs. The Java caller has saved and flushed the document; the procedures book it into
-- wm_storage, write the document's storage rows and the barcode history, and move the plan's
-- quantities. They run in the caller's transaction and report errors with SIGNAL.
-- A storage row holds one package path (pallet, carton, case, single barcode) and one key
-- (material, batch, supplier, status, extend data); a barcode's stock is every row whose path
-- holds it. In-transit stock of a transfer plan waits in wm_move_plan_storage under the id of the
-- storage row it came from, and goes back into wm_storage under that id when received.

DELIMITER //

-- The package path of a barcode: its own id in the column of its level, its ancestors' ids in
-- theirs.
CREATE OR REPLACE PROCEDURE usp_barcode_path(IN p_barcode_id BIGINT, OUT p_pallet BIGINT, OUT p_carton BIGINT,
                                             OUT p_case BIGINT, OUT p_single BIGINT)
BEGIN
    DECLARE v_id BIGINT DEFAULT p_barcode_id;
    DECLARE v_level VARCHAR(32);
    DECLARE v_depth INT DEFAULT 0;
    SET p_pallet = NULL, p_carton = NULL, p_case = NULL, p_single = NULL;
    WHILE v_id IS NOT NULL AND v_depth < 4 DO
        SET v_level = (SELECT package_level FROM wm_barcode WHERE id = v_id);
        CASE v_level
            WHEN 'Pallet' THEN SET p_pallet = v_id;
            WHEN 'Carton' THEN SET p_carton = v_id;
            WHEN 'Case' THEN SET p_case = v_id;
            ELSE SET p_single = v_id;
        END CASE;
        SET v_id = (SELECT parent_id FROM wm_barcode WHERE id = v_id), v_depth = v_depth + 1;
    END WHILE;
END //

-- Adds p_quantity to the storage row of this warehouse, path, key and location, creating it when
-- there is none; answers its id.
CREATE OR REPLACE PROCEDURE usp_add_storage(IN p_factory_id BIGINT, IN p_warehouse_id BIGINT, IN p_pallet BIGINT,
        IN p_carton BIGINT, IN p_case BIGINT, IN p_single BIGINT, IN p_material_id BIGINT, IN p_batch_number VARCHAR(255),
        IN p_supplier_id BIGINT, IN p_storage_status VARCHAR(32), IN p_store_location_id BIGINT, IN p_e1 VARCHAR(255),
        IN p_e2 VARCHAR(255), IN p_e3 VARCHAR(255), IN p_e4 VARCHAR(255), IN p_e5 VARCHAR(255), IN p_quantity DECIMAL(18, 6),
        IN p_user_id BIGINT, OUT p_storage_id BIGINT)
BEGIN
    SET p_storage_id = (SELECT id FROM wm_storage
        WHERE warehouse_id = p_warehouse_id AND material_id = p_material_id AND storage_status = p_storage_status
          AND batch_number <=> p_batch_number AND supplier_id <=> p_supplier_id AND store_location_id <=> p_store_location_id
          AND pallet_barcode_id <=> p_pallet AND carton_barcode_id <=> p_carton AND case_barcode_id <=> p_case
          AND single_barcode_id <=> p_single AND extend_data1 <=> p_e1 AND extend_data2 <=> p_e2
          AND extend_data3 <=> p_e3 AND extend_data4 <=> p_e4 AND extend_data5 <=> p_e5
        LIMIT 1);
    IF p_storage_id IS NULL THEN
        SET p_storage_id = UUID_SHORT();
        INSERT INTO wm_storage (ext, id, factory_id, warehouse_id, pallet_barcode_id, carton_barcode_id, case_barcode_id,
            single_barcode_id, material_id, batch_number, supplier_id, storage_status, store_location_id, extend_data1,
            extend_data2, extend_data3, extend_data4, extend_data5, quantity, create_user_id, create_time, update_user_id, update_time)
        VALUES (1, p_storage_id, p_factory_id, p_warehouse_id, p_pallet, p_carton, p_case, p_single, p_material_id,
            p_batch_number, p_supplier_id, p_storage_status, p_store_location_id, p_e1, p_e2, p_e3, p_e4, p_e5, p_quantity,
            p_user_id, NOW(3), p_user_id, NOW(3));
    ELSE
        UPDATE wm_storage SET quantity = quantity + p_quantity, update_user_id = p_user_id, update_time = NOW(3)
        WHERE id = p_storage_id;
    END IF;
END //

-- Takes p_quantity off a storage row; a row that reaches 0 is deleted.
CREATE OR REPLACE PROCEDURE usp_take_storage(IN p_storage_id BIGINT, IN p_quantity DECIMAL(18, 6), IN p_user_id BIGINT)
BEGIN
    UPDATE wm_storage SET quantity = quantity - p_quantity, update_user_id = p_user_id, update_time = NOW(3)
    WHERE id = p_storage_id;
    DELETE FROM wm_storage WHERE id = p_storage_id AND quantity = 0;
END //

CREATE OR REPLACE PROCEDURE usp_barcode_history(IN p_barcode_id BIGINT, IN p_type VARCHAR(32), IN p_comment VARCHAR(255),
                                                IN p_user_id BIGINT)
BEGIN
    INSERT INTO wm_barcode_history (ext, id, barcode_id, barcode_history_type, comment, create_user_id, create_time,
        update_user_id, update_time)
    VALUES (1, UUID_SHORT(), p_barcode_id, p_type, p_comment, p_user_id, NOW(3), p_user_id, NOW(3));
END //

-- A plan whose goods have all arrived (target warehouse) or left (other targets) is Finished; one
-- with any movement is Executing. Draft, Unaudited, Closed and Canceled plans keep their status.
CREATE OR REPLACE PROCEDURE usp_refresh_move_plan(IN p_move_plan_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_to_warehouse TINYINT;
    DECLARE v_open INT;
    DECLARE v_moved INT;
    IF p_move_plan_id IS NOT NULL THEN
        SET v_to_warehouse = (SELECT target_warehouse_id IS NOT NULL FROM wm_move_plan WHERE id = p_move_plan_id);
        SET v_open = (SELECT COUNT(*) FROM wm_move_plan_item WHERE move_plan_id = p_move_plan_id
            AND IF(v_to_warehouse, inbound_quantity, outbound_quantity) < quantity);
        SET v_moved = (SELECT COUNT(*) FROM wm_move_plan_item WHERE move_plan_id = p_move_plan_id
            AND (inbound_quantity <> 0 OR outbound_quantity <> 0));
        UPDATE wm_move_plan
        SET status = IF(v_open = 0, 'Finished', IF(v_moved > 0, 'Executing', 'Pending')),
            has_inbound = EXISTS (SELECT 1 FROM wm_move_plan_item WHERE move_plan_id = p_move_plan_id AND inbound_quantity <> 0),
            has_outbound = EXISTS (SELECT 1 FROM wm_move_plan_item WHERE move_plan_id = p_move_plan_id AND outbound_quantity <> 0),
            update_user_id = p_user_id, update_time = NOW(3)
        WHERE id = p_move_plan_id AND status IN ('Pending', 'Executing', 'Finished');
    END IF;
END //

-- After a document is booked: the balance of each item's material in the warehouse, the plan
-- items' received or shipped quantities (a write-off's negative quantities take them back) and the
-- plan's status.
CREATE OR REPLACE PROCEDURE usp_finish_document(IN p_document_id BIGINT, IN p_direction VARCHAR(8), IN p_warehouse_id BIGINT,
                                                IN p_move_plan_id BIGINT, IN p_user_id BIGINT)
BEGIN
    IF p_direction = 'In' THEN
        UPDATE wm_inbound_item i
        SET balance_quantity = (SELECT IFNULL(SUM(s.quantity), 0) FROM wm_storage s
                                WHERE s.warehouse_id = p_warehouse_id AND s.material_id = i.material_id)
        WHERE i.inbound_id = p_document_id;
        UPDATE wm_move_plan_item pi
        JOIN (SELECT move_plan_item_id, SUM(quantity) AS quantity FROM wm_inbound_item
              WHERE inbound_id = p_document_id AND move_plan_item_id IS NOT NULL GROUP BY move_plan_item_id) d
            ON d.move_plan_item_id = pi.id
        SET pi.inbound_quantity = pi.inbound_quantity + d.quantity, pi.update_user_id = p_user_id, pi.update_time = NOW(3);
    ELSE
        UPDATE wm_outbound_item i
        SET balance_quantity = (SELECT IFNULL(SUM(s.quantity), 0) FROM wm_storage s
                                WHERE s.warehouse_id = p_warehouse_id AND s.material_id = i.material_id)
        WHERE i.outbound_id = p_document_id;
        UPDATE wm_move_plan_item pi
        JOIN (SELECT move_plan_item_id, SUM(quantity) AS quantity FROM wm_outbound_item
              WHERE outbound_id = p_document_id AND move_plan_item_id IS NOT NULL GROUP BY move_plan_item_id) d
            ON d.move_plan_item_id = pi.id
        SET pi.outbound_quantity = pi.outbound_quantity + d.quantity, pi.update_user_id = p_user_id, pi.update_time = NOW(3);
    END IF;
    CALL usp_refresh_move_plan(p_move_plan_id, p_user_id);
END //

CREATE OR REPLACE PROCEDURE usp_finish_inbound(IN p_inbound_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_done TINYINT DEFAULT 0;
    DECLARE v_factory_id, v_warehouse_id, v_move_plan_id, v_item_id, v_material_id, v_supplier_id, v_plan_item_id BIGINT;
    DECLARE v_ib_id, v_barcode_id, v_storage_id, v_location_id, v_pallet, v_carton, v_case, v_single BIGINT;
    DECLARE v_no, v_batch, v_status, v_e1, v_e2, v_e3, v_e4, v_e5 VARCHAR(255);
    DECLARE v_is_package, v_is_current TINYINT;
    DECLARE v_quantity, v_left, v_take DECIMAL(18, 6);
    DECLARE v_transit_id BIGINT;
    DECLARE items CURSOR FOR
        SELECT id, material_id, batch_number, supplier_id, storage_status, extend_data1, extend_data2, extend_data3,
               extend_data4, extend_data5, move_plan_item_id, quantity
        FROM wm_inbound_item WHERE inbound_id = p_inbound_id ORDER BY item_no;
    DECLARE CONTINUE HANDLER FOR NOT FOUND SET v_done = 1;

    SET v_factory_id = (SELECT factory_id FROM wm_inbound WHERE id = p_inbound_id);
    SET v_warehouse_id = (SELECT warehouse_id FROM wm_inbound WHERE id = p_inbound_id);
    SET v_move_plan_id = (SELECT move_plan_id FROM wm_inbound WHERE id = p_inbound_id);
    SET v_no = (SELECT no FROM wm_inbound WHERE id = p_inbound_id);
    SET v_is_package = (SELECT is_package FROM mdm_warehouse WHERE id = v_warehouse_id);

    OPEN items;
    item_loop: LOOP
        FETCH items INTO v_item_id, v_material_id, v_batch, v_supplier_id, v_status, v_e1, v_e2, v_e3, v_e4, v_e5,
            v_plan_item_id, v_quantity;
        IF v_done THEN
            LEAVE item_loop;
        END IF;
        IF v_is_package THEN
            SET v_ib_id = 0;
            barcode_loop: LOOP
                SET v_ib_id = (SELECT MIN(id) FROM wm_inbound_barcode WHERE inbound_item_id = v_item_id AND id > v_ib_id);
                IF v_ib_id IS NULL THEN
                    LEAVE barcode_loop;
                END IF;
                SET v_barcode_id = (SELECT barcode_id FROM wm_inbound_barcode WHERE id = v_ib_id);
                SET v_left = (SELECT quantity FROM wm_inbound_barcode WHERE id = v_ib_id);
                SET v_is_current = (SELECT is_current FROM wm_inbound_barcode WHERE id = v_ib_id);
                IF v_is_current THEN
                    -- An existing package of this warehouse, or one without a warehouse.
                    CALL usp_barcode_path(v_barcode_id, v_pallet, v_carton, v_case, v_single);
                    SET v_location_id = (SELECT store_location_id FROM wm_barcode WHERE id = v_barcode_id);
                    CALL usp_add_storage(v_factory_id, v_warehouse_id, v_pallet, v_carton, v_case, v_single, v_material_id,
                        v_batch, v_supplier_id, v_status, v_location_id, v_e1, v_e2, v_e3, v_e4, v_e5, v_left, p_user_id,
                        v_storage_id);
                    INSERT INTO wm_inbound_storage (ext, id, inbound_item_id, storage_id, material_id, pallet_barcode_id,
                        carton_barcode_id, case_barcode_id, single_barcode_id, batch_number, supplier_id, storage_status,
                        extend_data1, extend_data2, extend_data3, extend_data4, extend_data5, quantity, create_user_id,
                        create_time, update_user_id, update_time)
                    VALUES (1, UUID_SHORT(), v_item_id, v_storage_id, v_material_id, v_pallet, v_carton, v_case, v_single,
                        v_batch, v_supplier_id, v_status, v_e1, v_e2, v_e3, v_e4, v_e5, v_left, p_user_id, NOW(3), p_user_id,
                        NOW(3));
                    UPDATE wm_barcode SET warehouse_id = v_warehouse_id, material_id = IFNULL(material_id, v_material_id),
                        batch_number = IFNULL(batch_number, v_batch), supplier_id = IFNULL(supplier_id, v_supplier_id),
                        update_user_id = p_user_id, update_time = NOW(3)
                    WHERE id = v_barcode_id;
                    CALL usp_refresh_package(v_pallet, p_user_id);
                    CALL usp_refresh_package(v_carton, p_user_id);
                    CALL usp_refresh_package(v_case, p_user_id);
                    CALL usp_refresh_package(v_single, p_user_id);
                ELSE
                    -- A package in transit on the plan: its rows come out of the plan's in-transit stock.
                    IF NOT EXISTS (SELECT 1 FROM wm_move_plan_storage WHERE move_plan_item_id = v_plan_item_id
                            AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                            AND material_id = v_material_id AND storage_status = v_status
                            AND batch_number <=> v_batch AND supplier_id <=> v_supplier_id) THEN
                        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '在途条码库存不存在！';
                    END IF;
                    INSERT INTO wm_storage (ext, id, factory_id, warehouse_id, pallet_barcode_id, carton_barcode_id,
                        case_barcode_id, single_barcode_id, material_id, batch_number, supplier_id, storage_status,
                        store_location_id, extend_data1, extend_data2, extend_data3, extend_data4, extend_data5, quantity,
                        create_user_id, create_time, update_user_id, update_time)
                    SELECT 1, id, v_factory_id, v_warehouse_id, pallet_barcode_id, carton_barcode_id, case_barcode_id,
                        single_barcode_id, material_id, batch_number, supplier_id, storage_status, NULL, extend_data1,
                        extend_data2, extend_data3, extend_data4, extend_data5, quantity, p_user_id, NOW(3), p_user_id, NOW(3)
                    FROM wm_move_plan_storage WHERE move_plan_item_id = v_plan_item_id
                        AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                        AND material_id = v_material_id AND storage_status = v_status
                        AND batch_number <=> v_batch AND supplier_id <=> v_supplier_id;
                    INSERT INTO wm_inbound_storage (ext, id, inbound_item_id, storage_id, material_id, pallet_barcode_id,
                        carton_barcode_id, case_barcode_id, single_barcode_id, batch_number, supplier_id, storage_status,
                        extend_data1, extend_data2, extend_data3, extend_data4, extend_data5, quantity, create_user_id,
                        create_time, update_user_id, update_time)
                    SELECT 1, UUID_SHORT(), v_item_id, id, material_id, pallet_barcode_id, carton_barcode_id, case_barcode_id,
                        single_barcode_id, batch_number, supplier_id, storage_status, extend_data1, extend_data2,
                        extend_data3, extend_data4, extend_data5, quantity, p_user_id, NOW(3), p_user_id, NOW(3)
                    FROM wm_move_plan_storage WHERE move_plan_item_id = v_plan_item_id
                        AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                        AND material_id = v_material_id AND storage_status = v_status
                        AND batch_number <=> v_batch AND supplier_id <=> v_supplier_id;
                    DELETE FROM wm_move_plan_storage WHERE move_plan_item_id = v_plan_item_id
                        AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                        AND material_id = v_material_id AND storage_status = v_status
                        AND batch_number <=> v_batch AND supplier_id <=> v_supplier_id;
                    UPDATE wm_barcode SET warehouse_id = v_warehouse_id, store_location_id = NULL,
                        update_user_id = p_user_id, update_time = NOW(3)
                    WHERE id IN (SELECT pallet_barcode_id FROM wm_inbound_storage WHERE inbound_item_id = v_item_id
                            UNION SELECT carton_barcode_id FROM wm_inbound_storage WHERE inbound_item_id = v_item_id
                            UNION SELECT case_barcode_id FROM wm_inbound_storage WHERE inbound_item_id = v_item_id
                            UNION SELECT single_barcode_id FROM wm_inbound_storage WHERE inbound_item_id = v_item_id);
                END IF;
                CALL usp_barcode_history(v_barcode_id, 'Inbound', v_no, p_user_id);
            END LOOP;
        ELSE
            -- Without packages: first what waits in transit for the plan item, then the stock row.
            SET v_left = v_quantity;
            WHILE v_plan_item_id IS NOT NULL AND v_left > 0 DO
                SET v_transit_id = (SELECT MIN(id) FROM wm_move_plan_storage WHERE move_plan_item_id = v_plan_item_id
                    AND material_id = v_material_id AND storage_status = v_status AND batch_number <=> v_batch
                    AND supplier_id <=> v_supplier_id);
                IF v_transit_id IS NULL THEN
                    SET v_left = 0;
                ELSE
                    SET v_take = LEAST(v_left, (SELECT quantity FROM wm_move_plan_storage WHERE id = v_transit_id));
                    UPDATE wm_move_plan_storage SET quantity = quantity - v_take WHERE id = v_transit_id;
                    DELETE FROM wm_move_plan_storage WHERE id = v_transit_id AND quantity <= 0;
                    SET v_left = v_left - v_take;
                END IF;
            END WHILE;
            CALL usp_add_storage(v_factory_id, v_warehouse_id, NULL, NULL, NULL, NULL, v_material_id, v_batch, v_supplier_id,
                v_status, NULL, v_e1, v_e2, v_e3, v_e4, v_e5, v_quantity, p_user_id, v_storage_id);
            INSERT INTO wm_inbound_storage (ext, id, inbound_item_id, storage_id, material_id, batch_number, supplier_id,
                storage_status, extend_data1, extend_data2, extend_data3, extend_data4, extend_data5, quantity,
                create_user_id, create_time, update_user_id, update_time)
            VALUES (1, UUID_SHORT(), v_item_id, v_storage_id, v_material_id, v_batch, v_supplier_id, v_status, v_e1, v_e2,
                v_e3, v_e4, v_e5, v_quantity, p_user_id, NOW(3), p_user_id, NOW(3));
        END IF;
    END LOOP;
    CLOSE items;

    CALL usp_finish_document(p_inbound_id, 'In', v_warehouse_id, v_move_plan_id, p_user_id);
END //

-- Ships p_quantity of one storage row for an outbound item: the item's storage row, the plan
-- item's in-transit row (without packages) when p_plan_item_id is given, and the lowered stock.
CREATE OR REPLACE PROCEDURE usp_ship_storage(IN p_storage_id BIGINT, IN p_outbound_item_id BIGINT, IN p_plan_item_id BIGINT,
                                             IN p_quantity DECIMAL(18, 6), IN p_user_id BIGINT)
BEGIN
    INSERT INTO wm_outbound_storage (ext, id, outbound_item_id, storage_id, material_id, pallet_barcode_id, carton_barcode_id,
        case_barcode_id, single_barcode_id, batch_number, supplier_id, storage_status, extend_data1, extend_data2,
        extend_data3, extend_data4, extend_data5, quantity, create_user_id, create_time, update_user_id, update_time)
    SELECT 1, UUID_SHORT(), p_outbound_item_id, id, material_id, pallet_barcode_id, carton_barcode_id, case_barcode_id,
        single_barcode_id, batch_number, supplier_id, storage_status, extend_data1, extend_data2, extend_data3, extend_data4,
        extend_data5, p_quantity, p_user_id, NOW(3), p_user_id, NOW(3)
    FROM wm_storage WHERE id = p_storage_id;
    IF p_plan_item_id IS NOT NULL THEN
        INSERT INTO wm_move_plan_storage (ext, id, move_plan_item_id, material_id, batch_number, supplier_id, storage_status,
            extend_data1, extend_data2, extend_data3, extend_data4, extend_data5, quantity, create_user_id, create_time,
            update_user_id, update_time)
        SELECT 1, UUID_SHORT(), p_plan_item_id, material_id, batch_number, supplier_id, storage_status, extend_data1,
            extend_data2, extend_data3, extend_data4, extend_data5, p_quantity, p_user_id, NOW(3), p_user_id, NOW(3)
        FROM wm_storage WHERE id = p_storage_id;
    END IF;
    CALL usp_take_storage(p_storage_id, p_quantity, p_user_id);
END //

CREATE OR REPLACE PROCEDURE usp_finish_outbound(IN p_outbound_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_done TINYINT DEFAULT 0;
    DECLARE v_factory_id, v_warehouse_id, v_move_plan_id, v_item_id, v_material_id, v_supplier_id, v_plan_item_id BIGINT;
    DECLARE v_ob_id, v_barcode_id, v_row_id, v_pallet, v_carton, v_case, v_single BIGINT;
    DECLARE v_no, v_batch, v_status, v_barcode_no, v_code VARCHAR(255);
    DECLARE v_is_package, v_is_current, v_transit TINYINT;
    DECLARE v_quantity, v_left, v_take DECIMAL(18, 6);
    DECLARE items CURSOR FOR
        SELECT id, material_id, batch_number, supplier_id, storage_status, move_plan_item_id, quantity
        FROM wm_outbound_item WHERE outbound_id = p_outbound_id ORDER BY item_no;
    DECLARE CONTINUE HANDLER FOR NOT FOUND SET v_done = 1;

    SET v_factory_id = (SELECT factory_id FROM wm_outbound WHERE id = p_outbound_id);
    SET v_warehouse_id = (SELECT warehouse_id FROM wm_outbound WHERE id = p_outbound_id);
    SET v_move_plan_id = (SELECT move_plan_id FROM wm_outbound WHERE id = p_outbound_id);
    SET v_no = (SELECT no FROM wm_outbound WHERE id = p_outbound_id);
    SET v_is_package = (SELECT is_package FROM mdm_warehouse WHERE id = v_warehouse_id);

    OPEN items;
    item_loop: LOOP
        FETCH items INTO v_item_id, v_material_id, v_batch, v_supplier_id, v_status, v_plan_item_id, v_quantity;
        IF v_done THEN
            LEAVE item_loop;
        END IF;
        -- Goods for a warehouse on the plan stay in transit until that warehouse receives them.
        SET v_transit = v_plan_item_id IS NOT NULL
            AND EXISTS (SELECT 1 FROM wm_move_plan WHERE id = v_move_plan_id AND target_warehouse_id IS NOT NULL);
        IF v_is_package THEN
            SET v_ob_id = 0;
            barcode_loop: LOOP
                SET v_ob_id = (SELECT MIN(id) FROM wm_outbound_barcode WHERE outbound_item_id = v_item_id AND id > v_ob_id);
                IF v_ob_id IS NULL THEN
                    LEAVE barcode_loop;
                END IF;
                SET v_barcode_id = (SELECT barcode_id FROM wm_outbound_barcode WHERE id = v_ob_id);
                SET v_left = (SELECT quantity FROM wm_outbound_barcode WHERE id = v_ob_id);
                SET v_is_current = (SELECT is_current FROM wm_outbound_barcode WHERE id = v_ob_id);
                IF IFNULL((SELECT SUM(quantity) FROM wm_storage WHERE warehouse_id = v_warehouse_id
                        AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                        AND material_id = v_material_id AND storage_status = v_status AND batch_number <=> v_batch
                        AND supplier_id <=> v_supplier_id), 0) < v_left THEN
                    SET v_barcode_no = CONCAT('包装条码', (SELECT no FROM wm_barcode WHERE id = v_barcode_id), '数量不足！');
                    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_barcode_no;
                END IF;
                IF NOT v_is_current THEN
                    -- The whole package leaves with its rows.
                    INSERT INTO wm_outbound_storage (ext, id, outbound_item_id, storage_id, material_id, pallet_barcode_id,
                        carton_barcode_id, case_barcode_id, single_barcode_id, batch_number, supplier_id, storage_status,
                        extend_data1, extend_data2, extend_data3, extend_data4, extend_data5, quantity, create_user_id,
                        create_time, update_user_id, update_time)
                    SELECT 1, UUID_SHORT(), v_item_id, id, material_id, pallet_barcode_id, carton_barcode_id, case_barcode_id,
                        single_barcode_id, batch_number, supplier_id, storage_status, extend_data1, extend_data2,
                        extend_data3, extend_data4, extend_data5, quantity, p_user_id, NOW(3), p_user_id, NOW(3)
                    FROM wm_storage WHERE warehouse_id = v_warehouse_id
                        AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                        AND material_id = v_material_id AND storage_status = v_status AND batch_number <=> v_batch
                        AND supplier_id <=> v_supplier_id;
                    IF v_transit THEN
                        INSERT INTO wm_move_plan_storage (ext, id, move_plan_item_id, material_id, pallet_barcode_id,
                            carton_barcode_id, case_barcode_id, single_barcode_id, batch_number, supplier_id, storage_status,
                            extend_data1, extend_data2, extend_data3, extend_data4, extend_data5, quantity, create_user_id,
                            create_time, update_user_id, update_time)
                        SELECT 1, id, v_plan_item_id, material_id, pallet_barcode_id, carton_barcode_id, case_barcode_id,
                            single_barcode_id, batch_number, supplier_id, storage_status, extend_data1, extend_data2,
                            extend_data3, extend_data4, extend_data5, quantity, p_user_id, NOW(3), p_user_id, NOW(3)
                        FROM wm_storage WHERE warehouse_id = v_warehouse_id
                            AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                            AND material_id = v_material_id AND storage_status = v_status AND batch_number <=> v_batch
                            AND supplier_id <=> v_supplier_id;
                    END IF;
                    DELETE FROM wm_storage WHERE warehouse_id = v_warehouse_id
                        AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                        AND material_id = v_material_id AND storage_status = v_status AND batch_number <=> v_batch
                        AND supplier_id <=> v_supplier_id;
                    UPDATE wm_barcode SET warehouse_id = NULL, store_location_id = NULL, update_user_id = p_user_id,
                        update_time = NOW(3)
                    WHERE id IN (SELECT pallet_barcode_id FROM wm_outbound_storage WHERE outbound_item_id = v_item_id
                                 AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                            UNION SELECT carton_barcode_id FROM wm_outbound_storage WHERE outbound_item_id = v_item_id
                                 AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                            UNION SELECT case_barcode_id FROM wm_outbound_storage WHERE outbound_item_id = v_item_id
                                 AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                            UNION SELECT single_barcode_id FROM wm_outbound_storage WHERE outbound_item_id = v_item_id
                                 AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id));
                ELSE
                    -- Part of a package: its rows are lowered and the package stays.
                    CALL usp_barcode_path(v_barcode_id, v_pallet, v_carton, v_case, v_single);
                    UPDATE wm_barcode SET quantity = quantity - v_left, update_user_id = p_user_id, update_time = NOW(3)
                    WHERE id IN (v_pallet, v_carton, v_case, v_single);
                    WHILE v_left > 0 DO
                        SET v_row_id = (SELECT MIN(id) FROM wm_storage WHERE warehouse_id = v_warehouse_id
                            AND v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)
                            AND material_id = v_material_id AND storage_status = v_status AND batch_number <=> v_batch
                            AND supplier_id <=> v_supplier_id);
                        SET v_take = LEAST(v_left, (SELECT quantity FROM wm_storage WHERE id = v_row_id));
                        CALL usp_ship_storage(v_row_id, v_item_id, IF(v_transit, v_plan_item_id, NULL), v_take, p_user_id);
                        SET v_left = v_left - v_take;
                    END WHILE;
                END IF;
                CALL usp_barcode_history(v_barcode_id, 'Outbound', v_no, p_user_id);
            END LOOP;
        ELSE
            -- Without packages the oldest rows go first.
            SET v_left = v_quantity;
            WHILE v_left > 0 DO
                SET v_row_id = (SELECT id FROM wm_storage WHERE warehouse_id = v_warehouse_id AND material_id = v_material_id
                    AND storage_status = v_status AND batch_number <=> v_batch AND supplier_id <=> v_supplier_id
                    ORDER BY create_time, id LIMIT 1);
                IF v_row_id IS NULL THEN
                    SET v_code = CONCAT((SELECT code FROM mdm_material WHERE id = v_material_id), ' 库存不足');
                    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_code;
                END IF;
                SET v_take = LEAST(v_left, (SELECT quantity FROM wm_storage WHERE id = v_row_id));
                CALL usp_ship_storage(v_row_id, v_item_id, IF(v_transit, v_plan_item_id, NULL), v_take, p_user_id);
                SET v_left = v_left - v_take;
            END WHILE;
        END IF;
    END LOOP;
    CLOSE items;

    CALL usp_finish_document(p_outbound_id, 'Out', v_warehouse_id, v_move_plan_id, p_user_id);
END //

-- Undoes a receipt from the reversal's storage rows, whose quantities are negative.
CREATE OR REPLACE PROCEDURE usp_finish_write_off_inbound(IN p_inbound_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_done TINYINT DEFAULT 0;
    DECLARE v_warehouse_id, v_move_plan_id, v_original_id, v_item_id, v_plan_item_id, v_storage_id BIGINT;
    DECLARE v_top, v_pallet, v_carton, v_case, v_single BIGINT;
    DECLARE v_no VARCHAR(255);
    DECLARE v_quantity DECIMAL(18, 6);
    DECLARE rows_cursor CURSOR FOR
        SELECT s.inbound_item_id, i.move_plan_item_id, s.storage_id, -s.quantity, s.pallet_barcode_id, s.carton_barcode_id,
               s.case_barcode_id, s.single_barcode_id
        FROM wm_inbound_storage s JOIN wm_inbound_item i ON i.id = s.inbound_item_id
        WHERE i.inbound_id = p_inbound_id;
    DECLARE CONTINUE HANDLER FOR NOT FOUND SET v_done = 1;

    SET v_warehouse_id = (SELECT warehouse_id FROM wm_inbound WHERE id = p_inbound_id);
    SET v_move_plan_id = (SELECT move_plan_id FROM wm_inbound WHERE id = p_inbound_id);
    SET v_original_id = (SELECT write_off_inbound_id FROM wm_inbound WHERE id = p_inbound_id);
    SET v_no = (SELECT no FROM wm_inbound WHERE id = p_inbound_id);

    OPEN rows_cursor;
    row_loop: LOOP
        FETCH rows_cursor INTO v_item_id, v_plan_item_id, v_storage_id, v_quantity, v_pallet, v_carton, v_case, v_single;
        IF v_done THEN
            LEAVE row_loop;
        END IF;
        IF IFNULL((SELECT quantity FROM wm_storage WHERE id = v_storage_id), 0) < v_quantity THEN
            SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '库存不足，不能冲销！';
        END IF;
        SET v_top = COALESCE(v_pallet, v_carton, v_case, v_single);
        IF (v_top IS NOT NULL AND EXISTS (SELECT 1 FROM wm_inbound_barcode WHERE inbound_item_id = v_item_id AND is_current = 0
                AND barcode_id IN (v_pallet, v_carton, v_case, v_single)))
            OR (v_top IS NULL AND v_plan_item_id IS NOT NULL
                AND EXISTS (SELECT 1 FROM wm_move_plan WHERE id = v_move_plan_id AND source_warehouse_id IS NOT NULL)) THEN
            -- Received from transit (a package so received, or plain goods of a transfer): back into transit.
            INSERT INTO wm_move_plan_storage (ext, id, move_plan_item_id, material_id, pallet_barcode_id, carton_barcode_id,
                case_barcode_id, single_barcode_id, batch_number, supplier_id, storage_status, extend_data1, extend_data2,
                extend_data3, extend_data4, extend_data5, quantity, create_user_id, create_time, update_user_id, update_time)
            SELECT 1, UUID_SHORT(), v_plan_item_id, material_id, pallet_barcode_id, carton_barcode_id, case_barcode_id,
                single_barcode_id, batch_number, supplier_id, storage_status, extend_data1, extend_data2, extend_data3,
                extend_data4, extend_data5, v_quantity, p_user_id, NOW(3), p_user_id, NOW(3)
            FROM wm_storage WHERE id = v_storage_id;
            UPDATE wm_barcode SET warehouse_id = NULL, store_location_id = NULL, update_user_id = p_user_id,
                update_time = NOW(3)
            WHERE id IN (v_pallet, v_carton, v_case, v_single);
        ELSEIF v_top IS NOT NULL THEN
            UPDATE wm_barcode SET quantity = quantity - v_quantity, update_user_id = p_user_id, update_time = NOW(3)
            WHERE id IN (v_pallet, v_carton, v_case, v_single);
        END IF;
        CALL usp_take_storage(v_storage_id, v_quantity, p_user_id);
        -- Labels of the path left without stock are free again.
        UPDATE wm_barcode b SET warehouse_id = NULL, store_location_id = NULL, update_user_id = p_user_id,
            update_time = NOW(3)
        WHERE b.id IN (v_pallet, v_carton, v_case, v_single) AND NOT EXISTS (SELECT 1 FROM wm_storage s
            WHERE b.id IN (s.pallet_barcode_id, s.carton_barcode_id, s.case_barcode_id, s.single_barcode_id));
        IF v_top IS NOT NULL THEN
            CALL usp_barcode_history(v_top, 'InboundWriteOff', v_no, p_user_id);
        END IF;
    END LOOP;
    CLOSE rows_cursor;

    UPDATE wm_on_task SET status = 'Closed', update_user_id = p_user_id, update_time = NOW(3)
    WHERE status = 'Pending' AND inbound_item_id IN (SELECT id FROM wm_inbound_item WHERE inbound_id = v_original_id);
    CALL usp_finish_document(p_inbound_id, 'In', v_warehouse_id, v_move_plan_id, p_user_id);
END //

-- Undoes a shipment from the reversal's storage rows, whose quantities are negative; goods still
-- in transit come back, goods already received cannot.
CREATE OR REPLACE PROCEDURE usp_finish_write_off_outbound(IN p_outbound_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_done TINYINT DEFAULT 0;
    DECLARE v_factory_id, v_warehouse_id, v_move_plan_id, v_item_id, v_plan_item_id, v_storage_id, v_material_id BIGINT;
    DECLARE v_supplier_id, v_top, v_pallet, v_carton, v_case, v_single, v_row_id BIGINT;
    DECLARE v_no, v_batch, v_status, v_e1, v_e2, v_e3, v_e4, v_e5 VARCHAR(255);
    DECLARE v_quantity, v_left, v_take DECIMAL(18, 6);
    DECLARE v_partial, v_transit TINYINT;
    DECLARE rows_cursor CURSOR FOR
        SELECT s.outbound_item_id, i.move_plan_item_id, s.storage_id, -s.quantity, s.pallet_barcode_id, s.carton_barcode_id,
               s.case_barcode_id, s.single_barcode_id, s.material_id, s.batch_number, s.supplier_id, s.storage_status,
               s.extend_data1, s.extend_data2, s.extend_data3, s.extend_data4, s.extend_data5
        FROM wm_outbound_storage s JOIN wm_outbound_item i ON i.id = s.outbound_item_id
        WHERE i.outbound_id = p_outbound_id;
    DECLARE CONTINUE HANDLER FOR NOT FOUND SET v_done = 1;

    SET v_factory_id = (SELECT factory_id FROM wm_outbound WHERE id = p_outbound_id);
    SET v_warehouse_id = (SELECT warehouse_id FROM wm_outbound WHERE id = p_outbound_id);
    SET v_move_plan_id = (SELECT move_plan_id FROM wm_outbound WHERE id = p_outbound_id);
    SET v_no = (SELECT no FROM wm_outbound WHERE id = p_outbound_id);

    OPEN rows_cursor;
    row_loop: LOOP
        FETCH rows_cursor INTO v_item_id, v_plan_item_id, v_storage_id, v_quantity, v_pallet, v_carton, v_case, v_single,
            v_material_id, v_batch, v_supplier_id, v_status, v_e1, v_e2, v_e3, v_e4, v_e5;
        IF v_done THEN
            LEAVE row_loop;
        END IF;
        SET v_top = COALESCE(v_pallet, v_carton, v_case, v_single);
        SET v_partial = v_top IS NOT NULL AND EXISTS (SELECT 1 FROM wm_outbound_barcode WHERE outbound_item_id = v_item_id
            AND is_current = 1 AND barcode_id IN (v_pallet, v_carton, v_case, v_single));
        SET v_transit = v_plan_item_id IS NOT NULL
            AND EXISTS (SELECT 1 FROM wm_move_plan WHERE id = v_move_plan_id AND target_warehouse_id IS NOT NULL);
        -- Out of transit again: whole packages wait there with their path, other goods without one.
        SET v_left = IF(v_transit, v_quantity, 0);
        WHILE v_left > 0 DO
            SET v_row_id = (SELECT MIN(id) FROM wm_move_plan_storage WHERE move_plan_item_id = v_plan_item_id
                AND material_id = v_material_id AND storage_status = v_status AND batch_number <=> v_batch
                AND supplier_id <=> v_supplier_id AND pallet_barcode_id <=> IF(v_partial, NULL, v_pallet)
                AND carton_barcode_id <=> IF(v_partial, NULL, v_carton) AND case_barcode_id <=> IF(v_partial, NULL, v_case)
                AND single_barcode_id <=> IF(v_partial, NULL, v_single));
            IF v_row_id IS NULL THEN
                SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '已入库，不能冲销！';
            END IF;
            SET v_take = LEAST(v_left, (SELECT quantity FROM wm_move_plan_storage WHERE id = v_row_id));
            UPDATE wm_move_plan_storage SET quantity = quantity - v_take WHERE id = v_row_id;
            DELETE FROM wm_move_plan_storage WHERE id = v_row_id AND quantity <= 0;
            SET v_left = v_left - v_take;
        END WHILE;
        IF EXISTS (SELECT 1 FROM wm_storage WHERE id = v_storage_id) THEN
            UPDATE wm_storage SET quantity = quantity + v_quantity, update_user_id = p_user_id, update_time = NOW(3)
            WHERE id = v_storage_id;
        ELSE
            INSERT INTO wm_storage (ext, id, factory_id, warehouse_id, pallet_barcode_id, carton_barcode_id, case_barcode_id,
                single_barcode_id, material_id, batch_number, supplier_id, storage_status, store_location_id, extend_data1,
                extend_data2, extend_data3, extend_data4, extend_data5, quantity, create_user_id, create_time,
                update_user_id, update_time)
            VALUES (1, v_storage_id, v_factory_id, v_warehouse_id, v_pallet, v_carton, v_case, v_single, v_material_id,
                v_batch, v_supplier_id, v_status,
                IF(v_partial, (SELECT store_location_id FROM wm_barcode WHERE id = v_top), NULL),
                v_e1, v_e2, v_e3, v_e4, v_e5, v_quantity, p_user_id, NOW(3), p_user_id, NOW(3));
        END IF;
        IF v_partial THEN
            UPDATE wm_barcode SET quantity = quantity + v_quantity, update_user_id = p_user_id, update_time = NOW(3)
            WHERE id IN (v_pallet, v_carton, v_case, v_single);
        ELSEIF v_top IS NOT NULL THEN
            UPDATE wm_barcode SET warehouse_id = v_warehouse_id, update_user_id = p_user_id, update_time = NOW(3)
            WHERE id IN (v_pallet, v_carton, v_case, v_single);
        END IF;
        IF v_top IS NOT NULL THEN
            CALL usp_barcode_history(v_top, 'OutboundWriteOff', v_no, p_user_id);
        END IF;
    END LOOP;
    CLOSE rows_cursor;

    CALL usp_finish_document(p_outbound_id, 'Out', v_warehouse_id, v_move_plan_id, p_user_id);
END //

DELIMITER ;
