/*
 * Checks that inbound and outbound documents book stock into package warehouses per barcode and
 * into plain warehouses per material, that their write-offs reverse it, and that bad requests are
 * refused with their messages. ship posts an outbound and reads it back as the warehouse's newest;
 * outbound builds the request body for a Warehouse to None move type.
 */
package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class StockTest extends ApiTest {

    /**
     * Returns the newest outbound of the warehouse instead of the add response.
     */
    private JsonNode ship(long warehouse, long material, long quantity, List<Map<String, Object>> barcodes) {
        post("/Outbound/add", outbound(warehouse, material, quantity, barcodes));
        return newest("Outbound", warehouse);
    }

    /**
     * warehouse is an Object and the header a LinkedHashMap so a null warehouse can be sent, which
     * Map.of would reject; quantity is a Number so 1.5 can be sent.
     */
    private Map<String, Object> outbound(Object warehouse, long material, Number quantity, List<Map<String, Object>> barcodes) {
        Map<String, Object> header = new LinkedHashMap<>(Map.of("moveTypeID", moveType("Warehouse", "None")));
        header.put("warehouseID", warehouse);
        return Map.of("outbound", header, "outboundItems",
                List.of(Map.of("materialID", material, "quantity", quantity, "outboundBarcodes", barcodes)));
    }

    /**
     * 15 units in two cartons plus 7 in a plain warehouse make 22 in every material-level view.
     */
    @Test
    void inboundBooksStockIntoPackageAndPlainWarehouses() {
        long material = material();
        long packages = warehouse(true);
        long plain = warehouse(false);
        long carton1 = barcode("Carton");
        long carton2 = barcode("Carton");
        JsonNode inbound = receive(packages, material, 15, Map.of(carton1, 10L, carton2, 5L));
        assertThat(inbound.get("no").asText()).startsWith("IN");
        receive(plain, material, 7, Map.of());

        Map<String, Object> ofMaterial = Map.of("materialId", material);
        assertThat(stock("Storage", Map.of("materialId", material, "warehouseId", packages))).isEqualTo(15);
        assertThat(stock("BarcodeStorage", Map.of("materialId", material, "barcodeId", carton1))).isEqualTo(10);
        assertThat(stock("BarcodeStorage", Map.of("materialId", material, "barcodeId", carton2))).isEqualTo(5);
        // Each view is checked by material only, so each must sum both warehouses: 15 plus 7 is
        // 22.
        for (String view : List.of("Storage", "MaterialStorage", "BatchStorage", "SupplierStorage", "LocationStorage",
                "StorageChangeItem", "InboundItem", "InboundStorage")) {
            assertThat(stock(view, ofMaterial)).as(view).isEqualTo(22);
        }
        assertThat(stock("InboundBarcode", Map.of("barcodeId", carton1))).isEqualTo(10);
        // The plain warehouse's change record shows a balance of 7 after its receipt.
        assertThat(query("StorageChangeItem", Map.of("materialId", material, "warehouseId", plain)).get(0).get("balanceQuantity")
                .asDouble()).isEqualTo(7);
        String code = get("/Material/get?id=" + material).get("code").asText();
        JsonNode withStorage = get("/Material/getByCodeWithStorage?warehouseID=" + packages + "&code=" + code);
        assertThat(withStorage.get("barcodeStorages")).hasSize(2);
        // Receiving places the carton in the package warehouse.
        assertThat(get("/Barcode/get?id=" + carton1).get("warehouseID").asLong()).isEqualTo(packages);

        // Refused in turn: no items, no warehouse, and no move type.
        assertThat(refused(HttpMethod.POST, "/Inbound/add", Map.of("inbound", Map.of("warehouseID", plain, "moveTypeID", 1),
                "inboundItems", List.of()))).isEqualTo("入库单必须有一条明细！");
        List<Map<String, Object>> items = List.of(Map.of("materialID", material, "quantity", 1));
        assertThat(refused(HttpMethod.POST, "/Inbound/add", Map.of("inbound", Map.of("moveTypeID", 1), "inboundItems", items)))
                .isEqualTo("入库仓库必须输入！");
        assertThat(refused(HttpMethod.POST, "/Inbound/add", Map.of("inbound", Map.of("warehouseID", plain), "inboundItems", items)))
                .isEqualTo("移库类型编号必须输入！");
        Map<String, Object> header = Map.of("warehouseID", packages, "moveTypeID", moveType("None", "Warehouse"));
        // A quantity of 1.5 on the item against 1 on its barcode is refused as a mismatch.
        assertThat(refused(HttpMethod.POST, "/Inbound/add", Map.of("inbound", header, "inboundItems", List.of(Map.of("materialID",
                material, "quantity", 1.5, "inboundBarcodes", List.of(Map.of("barcodeID", barcode("Carton"), "quantity", 1,
                "isCurrent", true)))))))
                .isEqualTo("入库单明细数量与数入库单关联条码量不一致！");
    }

    /**
     * Writing off an inbound removes its stock and empties the carton, marks it WriteOff, and
     * neither it nor its reversal can be written off again.
     */
    @Test
    void inboundWriteOffTakesTheStockBack() {
        long material = material();
        long packages = warehouse(true);
        long carton = barcode("Carton");
        long id = receive(packages, material, 10, Map.of(carton, 10L)).get("id").asLong();
        post("/Inbound/writeOff", Map.of("id", id, "comment", "错收"));
        assertThat(query("Storage", Map.of("materialId", material))).isEmpty();
        assertThat(get("/Barcode/get?id=" + carton).get("quantity").asDouble()).isZero();
        // After the write-off the emptied carton can be received again into another warehouse.
        receive(warehouse(true), material, 4, Map.of(carton, 4L));
        JsonNode original = get("/Inbound/get?id=" + id);
        assertThat(original.get("status").asText()).isEqualTo("WriteOff");
        assertThat(refused(HttpMethod.POST, "/Inbound/writeOff", Map.of("id", id))).isEqualTo("状态不正确！");
        // The reversal document is reached through writeOffInboundID on the original.
        long reversal = original.get("writeOffInboundID").asLong();
        assertThat(refused(HttpMethod.POST, "/Inbound/writeOff", Map.of("id", reversal))).isEqualTo("冲销单不能再冲销！");
    }

    /**
     * Once the received 10 have all been shipped, the inbound can no longer be written off.
     */
    @Test
    void inboundWriteOffNeedsTheStockStillThere() {
        long material = material();
        long plain = warehouse(false);
        long id = receive(plain, material, 10, Map.of()).get("id").asLong();
        ship(plain, material, 10, List.of());
        assertThat(refused(HttpMethod.POST, "/Inbound/writeOff", Map.of("id", id))).isEqualTo("库存不足，不能冲销！");
    }

    /**
     * Shipping 8 takes the whole carton of 5 and 3 of the 10 in the other, leaving 7 in stock and
     * 7 in the part carton.
     */
    @Test
    void outboundTakesWholeAndPartialPackages() {
        long material = material();
        long packages = warehouse(true);
        long whole = barcode("Carton");
        long part = barcode("Carton");
        receive(packages, material, 15, Map.of(whole, 5L, part, 10L));

        JsonNode outbound = ship(packages, material, 8, List.of(Map.of("barcodeID", whole, "quantity", 5, "isCurrent", false),
                Map.of("barcodeID", part, "quantity", 3, "isCurrent", false)));
        assertThat(outbound.get("no").asText()).startsWith("OUT");
        assertThat(stock("Storage", Map.of("materialId", material))).isEqualTo(7);
        assertThat(stock("BarcodeStorage", Map.of("materialId", material, "barcodeId", part))).isEqualTo(7);
        // The carton emptied in full leaves the warehouse, so its warehouseID is null.
        assertThat(get("/Barcode/get?id=" + whole).get("warehouseID").isNull()).isTrue();
        assertThat(stock("OutboundStorage", Map.of("materialId", material))).isEqualTo(8);

        // 9 from a carton that now holds 7 is refused.
        assertThat(refused(HttpMethod.POST, "/Outbound/add", outbound(packages, material, 9,
                List.of(Map.of("barcodeID", part, "quantity", 9))))).startsWith("包装条码").contains("数量不足！");
        assertThat(refused(HttpMethod.POST, "/Outbound/add", outbound(packages, material, 1.5,
                List.of(Map.of("barcodeID", part, "quantity", 1))))).isEqualTo("出库单明细数量与出库单关联条码数量不一致！");
        // A null warehouse is refused before anything else is checked.
        assertThat(refused(HttpMethod.POST, "/Outbound/add", outbound(null, material, 1, List.of()))).isEqualTo("出库仓库必须输入！");
        assertThat(refused(HttpMethod.POST, "/Outbound/add", Map.of("outbound", Map.of("warehouseID", warehouse(false)), "outboundItems",
                List.of(Map.of("materialID", material, "quantity", 1))))).isEqualTo("移库类型编号必须输入！");
    }

    /**
     * A carton holding two lots stays in the warehouse when only the first lot's 5 are shipped,
     * keeping the other 4.
     */
    @Test
    void outboundOfOneLotLeavesAMixedPackageInPlace() {
        long material = material();
        long packages = warehouse(true);
        long carton = barcode("Carton");
        receive(packages, material, 5, Map.of(carton, 5L));
        receiveLot(packages, material, 4, "L2", carton);
        ship(packages, material, 5, List.of(Map.of("barcodeID", carton, "quantity", 5)));
        assertThat(get("/Barcode/get?id=" + carton).get("warehouseID").asLong()).isEqualTo(packages);
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", carton))).isEqualTo(4);
    }

    /**
     * After 5 minus 3 leaves 2, a request for 3 is refused and the stock stays at 2, so no partial
     * shipment is booked.
     */
    @Test
    void outboundOfPlainStockStopsAtTheShortage() {
        long material = material();
        long plain = warehouse(false);
        receive(plain, material, 5, Map.of());
        ship(plain, material, 3, List.of());
        assertThat(stock("MaterialStorage", Map.of("materialId", material))).isEqualTo(2);
        String code = get("/Material/get?id=" + material).get("code").asText();
        assertThat(refused(HttpMethod.POST, "/Outbound/add", outbound(plain, material, 3, List.of()))).isEqualTo(code + " 库存不足");
        assertThat(stock("MaterialStorage", Map.of("materialId", material))).isEqualTo(2);
    }

    /**
     * Writing off the outbound of 8 returns 5 to the whole carton and 3 to the part carton, brings
     * the whole carton back into the warehouse, and blocks a second write-off.
     */
    @Test
    void outboundWriteOffBringsTheStockBack() {
        long material = material();
        long packages = warehouse(true);
        long whole = barcode("Carton");
        long part = barcode("Carton");
        receive(packages, material, 15, Map.of(whole, 5L, part, 10L));
        long id = ship(packages, material, 8, List.of(Map.of("barcodeID", whole, "quantity", 5, "isCurrent", false),
                Map.of("barcodeID", part, "quantity", 3))).get("id").asLong();
        post("/Outbound/writeOff", Map.of("id", id, "comment", "退回"));
        assertThat(stock("BarcodeStorage", Map.of("materialId", material, "barcodeId", whole))).isEqualTo(5);
        assertThat(stock("BarcodeStorage", Map.of("materialId", material, "barcodeId", part))).isEqualTo(10);
        assertThat(get("/Barcode/get?id=" + whole).get("warehouseID").asLong()).isEqualTo(packages);
        assertThat(get("/Outbound/get?id=" + id).get("status").asText()).isEqualTo("WriteOff");
        assertThat(refused(HttpMethod.POST, "/Outbound/writeOff", Map.of("id", id))).isEqualTo("状态不正确！");
    }
}
