/*
 * Runs end-to-end API checks on order, ASN, barcode, setting and stock document endpoints,
 * building each case through ApiTest's HTTP helpers as the admin user. Where a record is seeded
 * straight into a table with JdbcTemplate, the test reads it back through both get and query. It
 * also reads sys_table_data to check that a tableData body was stored as JSON under the record's
 * own id. Values that must not clash come from System.nanoTime.
 */
package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

class DocumentTest extends ApiTest {
    @Autowired
    JdbcTemplate jdbc;

    /**
     * An order of one item of 10: open (isFinished false) while Pending and not fully planned,
     * finished once the order is Finished.
     */
    private void orderWithItems(String order, String item, String party) {
        // Derives the item's link field from the order name; for example, PurchaseOrder gives
        // purchaseOrderID.
        String link = Character.toLowerCase(order.charAt(0)) + order.substring(1) + "ID";
        // maintain removes the header it adds, so this only proves the cycle; the add on the next
        // line makes the header the items hang on.
        JsonNode header = maintain(order, Map.of("no", unique(order), party, 1), "status", "Closed");
        header = post("/" + order + "/add", Map.of("no", unique(order), party, 1));
        long headerId = header.get("id").asLong();
        // The same full cycle for an item, with planQuantity changed to 4.0 of 10; that item is
        // removed as well.
        maintain(item, Map.of(link, headerId, "materialID", 1, "quantity", 10), "planQuantity", 4.0);
        long itemId = post("/" + item + "/add", Map.of(link, headerId, "materialID", 1, "itemNo", 1, "quantity", 10)).get("id").asLong();
        assertThat(query(item, Map.of("id", itemId, "isFinished", false))).hasSize(1);
        assertThat(query(item, Map.of("id", itemId, "isFinished", true))).isEmpty();
        ((ObjectNode) header).put("status", "Finished");
        ok(HttpMethod.PUT, "/" + order + "/update", header);
        assertThat(query(item, Map.of("id", itemId, "isFinished", false))).isEmpty();
        assertThat(query(item, Map.of("id", itemId, "isFinished", true))).hasSize(1);
    }

    @Test
    void purchaseOrders() {
        orderWithItems("PurchaseOrder", "PurchaseOrderItem", "supplierID");
    }

    @Test
    void salesOrders() {
        orderWithItems("SalesOrder", "SalesOrderItem", "customerID");
    }

    @Test
    void returnOrders() {
        orderWithItems("ReturnOrder", "ReturnOrderItem", "customerID");
    }

    @Test
    void asnReadItemsAndStorage() {
        long asn = System.nanoTime();
        String no = unique("ASN");
        // Seeds the ASN directly with a nanoTime id, ext 1 as the discriminator and update_time
        // filled, then checks that get and query both find it.
        jdbc.update("insert into wm_asn (ext, id, factory_id, no, supplier_id, status, update_time) values (1, ?, ?, ?, 1, 'Pending', now(3))", asn, factoryId, no);
        assertThat(get("/Asn/get?id=" + asn).get("no").asText()).isEqualTo(no);
        assertThat(query("Asn", Map.of("no", no))).hasSize(1);

        long item = maintain("AsnItem", Map.of("asnID", asn, "materialID", 1, "quantity", 10), "planQuantity", 10.0).get("id").asLong();
        // planQuantity 0 of quantity 10 leaves the item open, so only the isFinished false query
        // finds it.
        item = post("/AsnItem/add", Map.of("asnID", asn, "materialID", 1, "quantity", 10, "planQuantity", 0)).get("id").asLong();
        assertThat(query("AsnItem", Map.of("id", item, "isFinished", false))).hasSize(1);
        assertThat(query("AsnItem", Map.of("id", item, "isFinished", true))).isEmpty();

        long storage = maintain("AsnStorage", Map.of("asnItemID", item, "materialID", 1, "quantity", 10), "quantity", 5.0).get("id").asLong();
        // The list [1, 2] is expected back as the compact text "[1,2]" in sys_table_data, under
        // the new storage's id.
        storage = post("/AsnStorage/add", Map.of("asnItemID", item, "materialID", 1, "quantity", 10, "tableData", List.of(1, 2))).get("id").asLong();
        assertThat(jdbc.queryForObject("select data from sys_table_data where id = ?", String.class, storage)).isEqualTo("[1,2]");
    }

    @Test
    void barcodesAndTheirHistory() {
        String no = unique("B");
        maintain("Barcode", Map.of("no", no + "x"), "isPrinted", true);
        long parent = post("/Barcode/add", Map.of("no", no + "p")).get("id").asLong();
        post("/Barcode/add", Map.of("no", no, "parentID", parent));
        assertThat(get("/Barcode/getByNo?no=" + no).get("parentID").asLong()).isEqualTo(parent);
        // An unknown number is refused with status 400 and the not-found message, rather than an
        // empty body.
        assertThat(refused(HttpMethod.GET, "/Barcode/getByNo?no=none", null)).isEqualTo("条码不存在");
        JsonNode withParent = get("/Barcode/getByNoWithParent?no=" + no);
        assertThat(withParent.get("barcode").get("no").asText()).isEqualTo(no);
        assertThat(withParent.get("parentBarcode").get("id").asLong()).isEqualTo(parent);

        long history = maintain("BarcodeHistory", Map.of("barcodeID", parent, "barcodeHistoryType", "Create"), "comment", "改").get("id").asLong();
        // A map as tableData is stored as an object, {"k":1}, under the history's id.
        history = post("/BarcodeHistory/add", Map.of("barcodeID", parent, "tableData", Map.of("k", 1))).get("id").asLong();
        assertThat(jdbc.queryForObject("select data from sys_table_data where id = ?", String.class, history)).isEqualTo("{\"k\":1}");
    }

    @Test
    void warehouseStorageSettings() {
        maintain("WarehouseStorageSetting", Map.of("warehouseID", 1, "materialID", 1, "minQuantity", 1), "maxQuantity", 9.0);
    }

    /**
     * The one row of entity whose key is id, found by query and by get; answers its id.
     */
    private long readOne(String entity, String key, long id) {
        // Exactly one row must match the key; get on its id then serves as a second read path.
        JsonNode rows = query(entity, Map.of(key, id));
        assertThat(rows).as(entity).hasSize(1);
        long rowId = rows.get(0).get("id").asLong();
        assertThat(get("/" + entity + "/get?id=" + rowId).get("id").asLong()).as(entity).isEqualTo(rowId);
        return rowId;
    }

    @Test
    void documentsReadTheirItemsBarcodesAndStorage() {
        long material = material();
        long warehouse = warehouse(true);
        long carton = barcode("Carton");
        // The carton holds all 10 received, and the newest inbound of the fresh warehouse supplies
        // the id whose single item, barcode and storage rows are checked.
        long inboundItem = readOne("InboundItem", "inboundId", receive(warehouse, material, 10, Map.of(carton, 10L)).get("id").asLong());
        readOne("InboundBarcode", "inboundItemId", inboundItem);
        readOne("InboundStorage", "inboundItemId", inboundItem);

        // Ships 4 of the 10 out of the same carton with a Warehouse-to-None move type.
        post("/Outbound/add", Map.of("outbound", Map.of("warehouseID", warehouse, "moveTypeID", moveType("Warehouse", "None")),
                "outboundItems", List.of(Map.of("materialID", material, "quantity", 4,
                        "outboundBarcodes", List.of(Map.of("barcodeID", carton, "quantity", 4))))));
        long outboundItem = readOne("OutboundItem", "outboundId", newest("Outbound", warehouse).get("id").asLong());
        readOne("OutboundBarcode", "outboundItemId", outboundItem);
        readOne("OutboundStorage", "outboundItemId", outboundItem);

        long lock = System.nanoTime();
        // Seeds a lock of 2 by SQL, with the outbound item's id as move_plan_item_id. Because the
        // material is new, the lookup by materialId must find only this row, with the inserted id.
        jdbc.update("insert into wm_storage_lock (ext, id, factory_id, warehouse_id, material_id, move_plan_item_id, storage_status,"
                + " locked_quantity) values (1, ?, ?, ?, ?, ?, 'Normal', 2)", lock, factoryId, warehouse, material, outboundItem);
        assertThat(readOne("StorageLock", "materialId", material)).isEqualTo(lock);
    }
}
