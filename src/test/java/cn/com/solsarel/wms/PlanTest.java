/*
 * Exercises the move-plan API end to end: saving and cancelling drafts, submitting plans against
 * purchase, sales and return order lines or an ASN, generating barcodes, creating off tasks from
 * source stock, and shipping and receiving transfers through in-transit storage. Each test creates
 * its own material, warehouses and move type through the inherited request helpers, acts through
 * the HTTP endpoints, then reads statuses and stock views back to check the effect. The private
 * helpers wrap recurring request shapes, and the import test builds an xlsx workbook in memory and
 * posts it as a multipart upload.
 */
package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;

class PlanTest extends ApiTest {

    /**
     * Creates a move type from the given fields plus a code from unique("T") and a fixed name, and
     * returns the new id taken from the add response.
     */
    private long moveType(Map<String, Object> fields) {
        // Copied into a HashMap because callers pass Map.of maps, which reject put.
        Map<String, Object> body = new HashMap<>(fields);
        body.put("code", unique("T"));
        body.put("name", "移库");
        return post("/MoveType/add", body).get("id").asLong();
    }

    /**
     * Builds one plan item with materialID and quantity, then adds the rest of more as key/value
     * pairs: even positions are keys cast to String, odd positions their values. For example
     * item(m, 4, "preID", line) gives materialID m, quantity 4, preID line. An odd-length more
     * fails with ArrayIndexOutOfBoundsException on the unpaired key.
     */
    private Map<String, Object> item(long material, long quantity, Object... more) {
        Map<String, Object> item = new HashMap<>(Map.of("materialID", material, "quantity", quantity));
        for (int i = 0; i < more.length; i += 2) {
            item.put((String) more[i], more[i + 1]);
        }
        return item;
    }

    /**
     * The submit response is not used; the plan is read back as the newest by createTime, one row
     * only. That is the plan just submitted only if no other plan is created between the two
     * calls.
     */
    private JsonNode submit(Map<String, Object> plan, List<Map<String, Object>> items) {
        post("/MovePlan/submit", Map.of("movePlan", plan, "movePlanItems", items));
        return query("MovePlan", Map.of("sort", "createTime,desc", "size", 1)).get(0);
    }

    /**
     * Sorted by itemNo ascending, so index 0 in the tests is the first item of the plan.
     */
    private JsonNode items(long plan) {
        return query("MovePlanItem", Map.of("movePlanId", plan, "sort", "itemNo,asc"));
    }

    /**
     * Saving keeps a plan in Draft with a number; saving it again with the stored entity keeps
     * that number and replaces the items, and a plan can be cancelled only once.
     */
    @Test
    void saveKeepsTheNumberAndReplacesTheItems() {
        long material = material();
        long type = moveType(Map.of("sourceType", "None", "targetType", "Warehouse"));
        JsonNode plan = post("/MovePlan/save", Map.of("movePlan", Map.of("moveTypeID", type), "movePlanItems", List.of(item(material, 5))));
        assertThat(plan.get("status").asText()).isEqualTo("Draft");
        String no = plan.get("no").asText();
        // The stored plan is re-read so the second save sends its id and number back, making it an
        // update of the same plan rather than a new one.
        JsonNode stored = get("/MovePlan/get?id=" + plan.get("id").asLong());
        JsonNode again = post("/MovePlan/save", Map.of("movePlan", stored, "movePlanItems", List.of(item(material, 7), item(material, 8))));
        assertThat(again.get("no").asText()).isEqualTo(no);
        // Exactly 7 and 8 means the original item of 5 was removed, not kept alongside the new
        // ones.
        assertThat(items(plan.get("id").asLong())).extracting(i -> i.get("quantity").asInt()).containsExactly(7, 8);
        assertThat(get("/MovePlan/getByNo?no=" + no).get("id").asLong()).isEqualTo(plan.get("id").asLong());
        // putNull is needed because Map.of rejects null values; the server refuses a plan whose
        // moveTypeID is null.
        assertThat(refused(HttpMethod.POST, "/MovePlan/save", Map.of("movePlan", MAPPER.createObjectNode().putNull("moveTypeID"),
                "movePlanItems", List.of()))).isEqualTo("移库类型编号必须输入！");

        post("/MovePlan/cancel", Map.of("id", plan.get("id").asLong()));
        assertThat(get("/MovePlan/get?id=" + plan.get("id").asLong()).get("status").asText()).isEqualTo("Canceled");
        // The plan is already Canceled, so a second cancel is refused with a status message.
        assertThat(refused(HttpMethod.POST, "/MovePlan/cancel", Map.of("id", plan.get("id").asLong())))
                .isEqualTo("移库计划状态不正确，无法撤销！");
    }

    @Test
    void submitPlansAgainstOrdersAndAsns() {
        long material = material();
        long target = warehouse(false);
        long supplier = post("/Company/add", Map.of("code", unique("C"), "name", "供应商")).get("id").asLong();
        // Maps each preType code to its entity name; Map.of iteration order is unspecified, but
        // each pass builds its own header, line, type and plan, so the order does not matter.
        Map<String, String> orders = Map.of("PO", "PurchaseOrder", "SO", "SalesOrder", "RO", "ReturnOrder");
        for (Map.Entry<String, String> order : orders.entrySet()) {
            // Derives the item's link field from the entity name by lower-casing its first letter:
            // PurchaseOrder gives purchaseOrderID.
            String link = Character.toLowerCase(order.getValue().charAt(0)) + order.getValue().substring(1) + "ID";
            long header = post("/" + order.getValue() + "/add", Map.of("no", unique(order.getKey()))).get("id").asLong();
            // The order line holds 10 with nothing planned yet, which sets the ceiling for the
            // plan quantities below.
            long line = post("/" + order.getValue() + "Item/add", Map.of(link, header, "itemNo", 1, "materialID", material,
                    "quantity", 10, "planQuantity", 0)).get("id").asLong();
            long type = moveType(Map.of("sourceType", "None", "targetType", "Warehouse", "preType", order.getKey()));
            Map<String, Object> plan = Map.of("moveTypeID", type, "targetWarehouseID", target, "preID", header);
            // 11 exceeds the line's 10, so submit is refused; the message ends with the name of
            // that order kind, looked up by key.
            assertThat(refused(HttpMethod.POST, "/MovePlan/submit", Map.of("movePlan", plan, "movePlanItems",
                    List.of(item(material, 11, "preID", line))))).endsWith("数量不允许超过" + Map.of("PO", "采购订单", "SO",
                    "销售订单", "RO", "退货单").get(order.getKey()) + "数量！");
            // 4 fits within 10, so the plan goes to Pending and the line's planQuantity rises from
            // 0 to 4.
            JsonNode submitted = submit(plan, List.of(item(material, 4, "preID", line)));
            assertThat(submitted.get("status").asText()).isEqualTo("Pending");
            assertThat(get("/" + order.getValue() + "Item/get?id=" + line).get("planQuantity").asInt()).isEqualTo(4);
            // querySource for the plan lists the order line it was planned against.
            JsonNode source = get("/MovePlan/querySource?id=" + submitted.get("id").asLong());
            assertThat(source.get(0).get("id").asLong()).isEqualTo(line);
        }

        // isNeedAudit makes the submitted plan wait as Unaudited instead of Pending.
        long type = moveType(Map.of("sourceType", "Company", "targetType", "Warehouse", "preType", "ASN", "isNeedAudit", true));
        post("/Asn/submit", Map.of("asn", Map.of("supplierID", supplier), "asnItems", List.of(item(material, 10))));
        // The supplier was created in this test, so the first ASN found for it is the one just
        // submitted.
        JsonNode asn = query("Asn", Map.of("supplierId", supplier)).get(0);
        long asnItem = query("AsnItem", Map.of("asnId", asn.get("id").asLong())).get(0).get("id").asLong();
        // Planning all 10 of the ASN item raises its planQuantity to 10 and moves the ASN itself
        // to Finished.
        JsonNode submitted = submit(Map.of("moveTypeID", type, "sourceCompanyID", supplier, "targetWarehouseID", target,
                "preID", asn.get("id").asLong()), List.of(item(material, 10, "preID", asnItem)));
        assertThat(submitted.get("status").asText()).isEqualTo("Unaudited");
        assertThat(get("/AsnItem/get?id=" + asnItem).get("planQuantity").asInt()).isEqualTo(10);
        assertThat(get("/Asn/get?id=" + asn.get("id").asLong()).get("status").asText()).isEqualTo("Finished");
    }

    /**
     * With isGenerateBarcode, 25 units at a carton capacity of 10 give barcodes of 10, 10 and 5:
     * two full cartons and the remainder.
     */
    @Test
    void submitGeneratesBarcodesForAPackageTarget() {
        long material = material();
        long target = warehouse(true);
        long supplier = post("/Company/add", Map.of("code", unique("C"), "name", "供应商")).get("id").asLong();
        long type = moveType(Map.of("sourceType", "Company", "targetType", "Warehouse", "isGenerateBarcode", true));
        JsonNode plan = submit(Map.of("moveTypeID", type, "sourceCompanyID", supplier, "targetWarehouseID", target),
                List.of(item(material, 25, "cartonCapacity", 10)));
        long planId = plan.get("id").asLong();
        // Barcodes are linked to the plan through preId and sorted by no, so the full cartons come
        // before the remainder in this check.
        JsonNode barcodes = query("Barcode", Map.of("preId", planId, "sort", "no,asc"));
        assertThat(barcodes).extracting(b -> b.get("quantity").asInt()).containsExactly(10, 10, 5);
        assertThat(get("/MovePlan/get?id=" + planId).get("isBarcode").asBoolean()).isTrue();

        // The packages wait for receipt on the plan, and the inbound of them books them.
        long item = items(planId).get(0).get("id").asLong();
        // Before any receipt the 25 planned units sit in BarcodeMovePlanStorage against the plan
        // item.
        assertThat(stock("BarcodeMovePlanStorage", Map.of("movePlanItemId", item))).isEqualTo(25);
        List<Map<String, Object>> received = new ArrayList<>();
        // Each generated barcode is received with its own quantity, so the barcode quantities add
        // up to the item's 25.
        barcodes.forEach(b -> received.add(Map.of("barcodeID", b.get("id").asLong(), "quantity", b.get("quantity").asInt(), "isCurrent", false)));
        post("/Inbound/add", Map.of("inbound", Map.of("warehouseID", target, "movePlanID", planId), "inboundItems",
                List.of(item(material, 25, "movePlanItemID", item, "supplierID", supplier, "inboundBarcodes", received))));
        // After the inbound the 25 units are booked in the target's BarcodeStorage and the plan is
        // Finished.
        assertThat(stock("BarcodeStorage", Map.of("materialId", material, "warehouseId", target))).isEqualTo(25);
        assertThat(get("/MovePlan/get?id=" + planId).get("status").asText()).isEqualTo("Finished");
    }

    /**
     * Submitting from a warehouse with isGenerateOffTask creates an off task on the carton holding
     * the stock, and closing the plan closes that task.
     */
    @Test
    void submitCreatesOffTasksAndCloseClosesThem() {
        long material = material();
        // isPackage, isStorage and isGenerateOffTask together make the source a package warehouse
        // that creates off tasks.
        long source = post("/Warehouse/add", Map.of("code", unique("W"), "name", "源", "isPackage", true, "isStorage", true,
                "isGenerateOffTask", true)).get("id").asLong();
        long location = post("/StoreLocation/add", Map.of("code", unique("L"), "name", "库位", "warehouseID", source)).get("id").asLong();
        long carton = post("/Barcode/add", Map.of("no", unique("B"), "packageLevel", "Carton", "storeLocationID", location)).get("id").asLong();
        // The carton holds all 10 units of the material at the one location, so the off task has
        // only one carton and location to point to.
        receive(source, material, 10, Map.of(carton, 10L));
        long type = moveType(Map.of("sourceType", "Warehouse", "targetType", "None"));
        JsonNode plan = submit(Map.of("moveTypeID", type, "sourceWarehouseID", source), List.of(item(material, 4)));
        JsonNode tasks = query("OffTask", Map.of("warehouseId", source));
        assertThat(tasks).hasSize(1);
        assertThat(tasks.get(0).get("barcodeID").asLong()).isEqualTo(carton);
        // The task takes only the planned 4, not the carton's full 10, and suggests the carton's
        // own location.
        assertThat(tasks.get(0).get("quantity").asInt()).isEqualTo(4);
        assertThat(tasks.get(0).get("suggestStoreLocationID").asLong()).isEqualTo(location);
        String code = get("/Material/get?id=" + material).get("code").asText();
        // 7 is refused although 10 are on hand, which shows the 4 already planned count against
        // the stock: 4 plus 7 is 11, more than 10.
        assertThat(refused(HttpMethod.POST, "/MovePlan/submit", Map.of("movePlan", Map.of("moveTypeID", type, "sourceWarehouseID", source),
                "movePlanItems", List.of(item(material, 7))))).isEqualTo(code + " 库存不足");
        // Submitting only plans the move; the material's stock stays at 10.
        assertThat(stock("MaterialStorage", Map.of("materialId", material))).isEqualTo(10);
        // For a warehouse source, querySource lists the stock row with its full quantity of 10.
        assertThat(get("/MovePlan/querySource?id=" + plan.get("id").asLong()).get(0).get("quantity").asInt()).isEqualTo(10);

        post("/MovePlan/close", Map.of("id", plan.get("id").asLong(), "comment", "提前结束"));
        assertThat(get("/MovePlan/get?id=" + plan.get("id").asLong()).get("status").asText()).isEqualTo("Closed");
        assertThat(query("OffTask", Map.of("warehouseId", source)).get(0).get("status").asText()).isEqualTo("Closed");
        // A Closed plan cannot be closed again.
        assertThat(refused(HttpMethod.POST, "/MovePlan/close", Map.of("id", plan.get("id").asLong()))).isEqualTo("移库计划状态不正确无法关闭！");
    }

    /**
     * A warehouse-to-warehouse plan moves the carton into in-transit storage on outbound and out
     * of it on inbound at the target.
     */
    @Test
    void transferShipsIntoTransitAndReceivesAgainstThePlan() {
        long material = material();
        long source = warehouse(true);
        long target = warehouse(true);
        long carton = barcode("Carton");
        receive(source, material, 10, Map.of(carton, 10L));
        long type = moveType(Map.of("sourceType", "Warehouse", "targetType", "Warehouse"));
        JsonNode plan = submit(Map.of("moveTypeID", type, "sourceWarehouseID", source, "targetWarehouseID", target),
                List.of(item(material, 10)));
        long planId = plan.get("id").asLong();
        long item = items(planId).get(0).get("id").asLong();
        // Before shipping, the item can be shipped but not yet received.
        assertThat(query("MovePlanItem", Map.of("id", item, "canOutbound", true))).hasSize(1);
        assertThat(query("MovePlanItem", Map.of("id", item, "canInbound", true))).isEmpty();

        post("/Outbound/add", Map.of("outbound", Map.of("warehouseID", source, "movePlanID", planId), "outboundItems", List.of(
                item(material, 10, "movePlanItemID", item, "outboundBarcodes", List.of(Map.of("barcodeID", carton, "quantity", 10))))));
        // After the outbound the carton's 10 units are held both per barcode and per plan item
        // while in transit.
        assertThat(stock("BarcodeMovePlanStorage", Map.of("barcodeId", carton))).isEqualTo(10);
        assertThat(stock("MovePlanStorage", Map.of("movePlanItemId", item))).isEqualTo(10);
        String no = get("/Barcode/get?id=" + carton).get("no").asText();
        // The barcode lookup by number and plan returns the carton with its single in-transit row.
        JsonNode inTransit = get("/Barcode/getByNoWithMovePlanStorage?no=" + no + "&movePlanID=" + planId);
        assertThat(inTransit.get("barcodeMovePlanStorages")).hasSize(1);
        assertThat(query("MovePlanItem", Map.of("id", item, "canInbound", true))).hasSize(1);

        Map<String, Object> inbound = Map.of("warehouseID", target, "movePlanID", planId);
        // Receiving 11 against the 10 shipped is refused.
        assertThat(refused(HttpMethod.POST, "/Inbound/add", Map.of("inbound", inbound, "inboundItems", List.of(item(material, 11,
                "movePlanItemID", item, "inboundBarcodes", List.of(Map.of("barcodeID", carton, "quantity", 11, "isCurrent", false)))))))
                .isEqualTo("入库数量超过计划限制！");
        post("/Inbound/add", Map.of("inbound", inbound, "inboundItems", List.of(item(material, 10, "movePlanItemID", item,
                "inboundBarcodes", List.of(Map.of("barcodeID", carton, "quantity", 10, "isCurrent", false))))));
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", carton, "warehouseId", target))).isEqualTo(10);
        // The full receipt clears the in-transit row and books the carton in the target warehouse.
        assertThat(query("MovePlanStorage", Map.of("movePlanItemId", item))).isEmpty();
        JsonNode received = items(planId).get(0);
        assertThat(received.get("outboundQuantity").asInt()).isEqualTo(10);
        assertThat(received.get("inboundQuantity").asInt()).isEqualTo(10);
        assertThat(get("/MovePlan/get?id=" + planId).get("status").asText()).isEqualTo("Finished");
    }

    /**
     * Without barcodes, writing off the inbound puts the 3 units back into transit, and writing
     * off the outbound then returns them to the source.
     */
    @Test
    void plainTransferReceiptWriteOffGoesBackIntoTransit() {
        long material = material();
        long source = warehouse(false);
        long target = warehouse(false);
        receive(source, material, 3, Map.of());
        long type = moveType(Map.of("sourceType", "Warehouse", "targetType", "Warehouse"));
        long planId = submit(Map.of("moveTypeID", type, "sourceWarehouseID", source, "targetWarehouseID", target),
                List.of(item(material, 3))).get("id").asLong();
        long item = items(planId).get(0).get("id").asLong();
        post("/Outbound/add", Map.of("outbound", Map.of("warehouseID", source, "movePlanID", planId), "outboundItems",
                List.of(item(material, 3, "movePlanItemID", item, "outboundBarcodes", List.of()))));
        post("/Inbound/add", Map.of("inbound", Map.of("warehouseID", target, "movePlanID", planId), "inboundItems",
                List.of(item(material, 3, "movePlanItemID", item))));
        post("/Inbound/writeOff", Map.of("id", query("Inbound", Map.of("movePlanId", planId)).get(0).get("id").asLong()));
        // Writing off the receipt returns the 3 units to MovePlanStorage rather than to the source
        // warehouse.
        assertThat(stock("MovePlanStorage", Map.of("movePlanItemId", item))).isEqualTo(3);
        post("/Outbound/writeOff", Map.of("id", query("Outbound", Map.of("movePlanId", planId)).get(0).get("id").asLong()));
        assertThat(stock("MaterialStorage", Map.of("materialId", material, "warehouseId", source))).isEqualTo(3);
    }

    /**
     * With isAutoIn, the outbound alone books the 6 units into the target, creates one inbound and
     * finishes the plan.
     */
    @Test
    void autoInReceivesTheShipmentInTheTarget() {
        long material = material();
        long source = warehouse(false);
        long target = warehouse(false);
        receive(source, material, 6, Map.of());
        long type = moveType(Map.of("sourceType", "Warehouse", "targetType", "Warehouse", "isAutoIn", true));
        long planId = submit(Map.of("moveTypeID", type, "sourceWarehouseID", source, "targetWarehouseID", target),
                List.of(item(material, 6))).get("id").asLong();
        long item = items(planId).get(0).get("id").asLong();
        post("/Outbound/add", Map.of("outbound", Map.of("warehouseID", source, "movePlanID", planId), "outboundItems",
                List.of(item(material, 6, "movePlanItemID", item, "outboundBarcodes", List.of()))));
        assertThat(stock("MaterialStorage", Map.of("materialId", material, "warehouseId", target))).isEqualTo(6);
        assertThat(query("Inbound", Map.of("movePlanId", planId))).hasSize(1);
        assertThat(get("/MovePlan/get?id=" + planId).get("status").asText()).isEqualTo("Finished");
    }

    /**
     * Submitting an ASN numbers it with an ASN prefix, splits 25 units at a carton capacity of 10
     * into barcodes of 10, 10 and 5, and records 25 in AsnStorage.
     */
    @Test
    void asnSubmitGeneratesBarcodesByCapacity() {
        long material = material();
        long supplier = post("/Company/add", Map.of("code", unique("C"), "name", "供应商")).get("id").asLong();
        JsonNode asn = post("/Asn/submit", Map.of("asn", Map.of("supplierID", supplier), "asnItems",
                List.of(item(material, 25, "cartonCapacity", 10))));
        assertThat(asn.get("no").asText()).startsWith("ASN");
        JsonNode barcodes = query("Barcode", Map.of("preId", asn.get("id").asLong(), "sort", "no,asc"));
        assertThat(barcodes).extracting(b -> b.get("quantity").asInt()).containsExactly(10, 10, 5);
        // Every generated barcode is marked with createMode ASN and carries a numeric print
        // template id.
        assertThat(barcodes).allMatch(b -> b.get("createMode").asText().equals("ASN") && b.get("printTemplateID").isNumber());
        assertThat(stock("AsnStorage", Map.of("materialId", material))).isEqualTo(25);
        assertThat(query("AsnItem", Map.of("asnId", asn.get("id").asLong()))).hasSize(1);

        String code = get("/Material/get?id=" + material).get("code").asText();
        // A carton capacity of 10 is not a whole multiple of the case capacity 3, so the ASN is
        // refused.
        assertThat(refused(HttpMethod.POST, "/Asn/submit", Map.of("asn", Map.of("supplierID", supplier), "asnItems",
                List.of(item(material, 25, "cartonCapacity", 10, "caseCapacity", 3))))).isEqualTo(code + " 大小包装装箱量必须为整数倍！");
        // Still one ASN for the supplier, so the refused submit stored nothing.
        assertThat(query("Asn", Map.of("supplierId", supplier))).hasSize(1);
        // BigDecimal capacities 10.00 and 5.00 pass the whole-multiple check, and 20 units yield
        // six barcodes.
        JsonNode decimals = post("/Asn/submit", Map.of("asn", Map.of("supplierID", supplier), "asnItems",
                List.of(item(material, 20, "cartonCapacity", new BigDecimal("10.00"), "caseCapacity", new BigDecimal("5.00")))));
        assertThat(query("Barcode", Map.of("preId", decimals.get("id").asLong()))).hasSize(6);
        // A material id of -1 is refused with a message naming that id.
        assertThat(refused(HttpMethod.POST, "/Asn/submit", Map.of("asn", Map.of("supplierID", supplier), "asnItems",
                List.of(item(-1, 5))))).isEqualTo("Material（-1）不存在");
    }

    /**
     * Removing an item shrinks the plan, and the import endpoint parses spreadsheet rows into
     * items, reporting a bad row by its sheet row number.
     */
    @Test
    void planItemsAreRemovedAndImported() throws IOException {
        long material = material();
        long type = moveType(Map.of("sourceType", "None", "targetType", "Warehouse"));
        JsonNode plan = post("/MovePlan/save", Map.of("movePlan", Map.of("moveTypeID", type), "movePlanItems",
                List.of(item(material, 1), item(material, 2))));
        // items sorts by itemNo, so this removes the item with quantity 1.
        long first = items(plan.get("id").asLong()).get(0).get("id").asLong();
        ok(HttpMethod.DELETE, "/MovePlanItem/remove?id=" + first, null);
        assertThat(items(plan.get("id").asLong())).hasSize(1);

        String code = get("/Material/get?id=" + material).get("code").asText();
        // The first row is the header; the data row leaves the supplier column empty and gives
        // batch L1 and quantity 12.
        JsonNode imported = upload(List.of(List.of("物料代码", "供应商代码", "批次号", "数量"), List.of(code, "", "L1", "12")));
        assertThat(imported).hasSize(1);
        assertThat(imported.get(0).get("materialID").asLong()).isEqualTo(material);
        assertThat(imported.get(0).get("batchNumber").asText()).isEqualTo("L1");
        assertThat(imported.get(0).get("quantity").asInt()).isEqualTo(12);
        JsonNode unknown = uploadResponse(List.of(List.of("物料代码", "数量"), List.of("NONE", "1")));
        // Row numbers count the header as row 1, so the first data row is reported as row 2.
        assertThat(unknown.get("message").asText()).isEqualTo("第2行数据异常，物料NONE不存在");
        JsonNode afterBlank = uploadResponse(List.of(List.of("物料代码", "数量"), List.of("", "1"), List.of("NONE", "1")));
        // The row with an empty material code raises no error, yet it is still counted, so the
        // unknown material below it is reported as row 3.
        assertThat(afterBlank.get("message").asText()).isEqualTo("第3行数据异常，物料NONE不存在");
    }

    private JsonNode upload(List<List<String>> rows) throws IOException {
        JsonNode body = uploadResponse(rows);
        // The response text is the assertion description, so a refused import shows the server's
        // message on failure.
        assertThat(body.isArray()).as(body.toString()).isTrue();
        return body;
    }

    /**
     * Writes each inner list as one sheet row of string cells, row r at index r and cell c at
     * column c, then posts the workbook to the import endpoint with the test's bearer token.
     */
    private JsonNode uploadResponse(List<List<String>> rows) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            Sheet sheet = workbook.createSheet();
            for (int r = 0; r < rows.size(); r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows.get(r).size(); c++) {
                    row.createCell(c).setCellValue(rows.get(r).get(c));
                }
            }
            // Written inside the try block so the workbook is complete in the byte buffer before
            // it is closed.
            workbook.write(out);
        }
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource has no filename of its own; returning one lets the part be sent as a
        // file named items.xlsx.
        form.add("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "items.xlsx";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // The status is not checked here, so refused imports also return their body, whose message
        // field the tests read.
        return rest.exchange("/MovePlanItem/import", HttpMethod.POST, new HttpEntity<>(form, headers), JsonNode.class).getBody();
    }
}
