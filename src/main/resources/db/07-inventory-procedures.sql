-- Stock counts: the book stock of the sheet's warehouse (or store area) becomes its items, and the
-- counted quantities correct the stock. wm_inventory itself is saved by the Java caller.

DELIMITER //

-- One item per innermost package, material, batch, supplier and location, holding the book
-- quantity.
CREATE OR REPLACE PROCEDURE usp_start_inventory(IN p_inventory_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_warehouse_id, v_store_area_id BIGINT;
    SET v_warehouse_id = (SELECT warehouse_id FROM wm_inventory WHERE id = p_inventory_id);
    SET v_store_area_id = (SELECT store_area_id FROM wm_inventory WHERE id = p_inventory_id);
    INSERT INTO wm_inventory_item (ext, id, inventory_id, barcode_id, material_id, batch_number, supplier_id, store_location_id,
        quantity, status, create_user_id, create_time, update_user_id, update_time)
    SELECT 1, UUID_SHORT(), p_inventory_id, g.barcode_id, g.material_id, g.batch_number, g.supplier_id, g.store_location_id,
        g.quantity, 'Pending', p_user_id, NOW(3), p_user_id, NOW(3)
    FROM (SELECT COALESCE(s.single_barcode_id, s.case_barcode_id, s.carton_barcode_id, s.pallet_barcode_id) AS barcode_id,
                 s.material_id, s.batch_number, s.supplier_id, s.store_location_id, SUM(s.quantity) AS quantity
          FROM wm_storage s
          WHERE s.warehouse_id = v_warehouse_id
            AND (v_store_area_id IS NULL
                 OR s.store_location_id IN (SELECT id FROM mdm_store_location WHERE store_area_id = v_store_area_id))
          GROUP BY 1, s.material_id, s.batch_number, s.supplier_id, s.store_location_id
          HAVING SUM(s.quantity) <> 0) g;
END //

-- Each item's difference corrects its stock: a surplus is added (to a new Normal row when the
-- stock is gone), a loss is taken off.
CREATE OR REPLACE PROCEDURE usp_finish_inventory(IN p_inventory_id BIGINT, IN p_user_id BIGINT)
BEGIN
    DECLARE v_factory_id, v_warehouse_id, v_item_id, v_barcode_id, v_material_id, v_supplier_id, v_location_id BIGINT;
    DECLARE v_row_id, v_storage_id, v_pallet, v_carton, v_case, v_single BIGINT;
    DECLARE v_batch VARCHAR(255);
    DECLARE v_difference, v_left, v_take DECIMAL(18, 6);
    SET v_factory_id = (SELECT factory_id FROM wm_inventory WHERE id = p_inventory_id);
    SET v_warehouse_id = (SELECT warehouse_id FROM wm_inventory WHERE id = p_inventory_id);
    SET v_item_id = 0;
    item_loop: LOOP
        SET v_item_id = (SELECT MIN(id) FROM wm_inventory_item WHERE inventory_id = p_inventory_id AND id > v_item_id);
        IF v_item_id IS NULL THEN
            LEAVE item_loop;
        END IF;
        SELECT barcode_id, material_id, batch_number, supplier_id, store_location_id, actual_quantity - quantity
        INTO v_barcode_id, v_material_id, v_batch, v_supplier_id, v_location_id, v_difference
        FROM wm_inventory_item WHERE id = v_item_id;
        CALL usp_barcode_path(v_barcode_id, v_pallet, v_carton, v_case, v_single);
        IF v_difference > 0 THEN
            SET v_row_id = (SELECT MIN(id) FROM wm_storage WHERE warehouse_id = v_warehouse_id AND material_id = v_material_id
                AND batch_number <=> v_batch AND supplier_id <=> v_supplier_id AND store_location_id <=> v_location_id
                AND (v_barcode_id IS NULL AND COALESCE(pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id) IS NULL
                     OR v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)));
            IF v_row_id IS NULL THEN
                CALL usp_add_storage(v_factory_id, v_warehouse_id, v_pallet, v_carton, v_case, v_single, v_material_id, v_batch,
                    v_supplier_id, 'Normal', v_location_id, NULL, NULL, NULL, NULL, NULL, v_difference, p_user_id, v_storage_id);
            ELSE
                UPDATE wm_storage SET quantity = quantity + v_difference, update_user_id = p_user_id, update_time = NOW(3)
                WHERE id = v_row_id;
            END IF;
        ELSE
            SET v_left = -v_difference;
            WHILE v_left > 0 DO
                SET v_row_id = (SELECT MIN(id) FROM wm_storage WHERE warehouse_id = v_warehouse_id AND material_id = v_material_id
                    AND batch_number <=> v_batch AND supplier_id <=> v_supplier_id AND store_location_id <=> v_location_id
                    AND (v_barcode_id IS NULL AND COALESCE(pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id) IS NULL
                         OR v_barcode_id IN (pallet_barcode_id, carton_barcode_id, case_barcode_id, single_barcode_id)));
                IF v_row_id IS NULL THEN
                    SET v_left = 0;
                ELSE
                    SET v_take = LEAST(v_left, (SELECT quantity FROM wm_storage WHERE id = v_row_id));
                    CALL usp_take_storage(v_row_id, v_take, p_user_id);
                    SET v_left = v_left - v_take;
                END IF;
            END WHILE;
        END IF;
        UPDATE wm_inventory_item
        SET difference_quantity = v_difference,
            status = IF(v_difference = 0, 'Equal', IF(v_difference > 0, 'SurplusFinished', 'LossFinished')),
            update_user_id = p_user_id, update_time = NOW(3)
        WHERE id = v_item_id;
        UPDATE wm_barcode b
        SET b.quantity = (SELECT IFNULL(SUM(s.quantity), 0) FROM wm_storage s
                          WHERE b.id IN (s.pallet_barcode_id, s.carton_barcode_id, s.case_barcode_id, s.single_barcode_id))
        WHERE b.id IN (v_pallet, v_carton, v_case, v_single);
    END LOOP;
END //

DELIMITER ;
