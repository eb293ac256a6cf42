/*
 * Tests the package (barcode) operations over the REST API: batch creation of numbered barcodes,
 * moving stock between packages, packing cartons into pallets and out again, splitting part of a
 * package into a new one, repacking into packages of a given capacity, and changing location and
 * storage status. Each test seeds stock into a fresh material, warehouse and cartons with the
 * inherited receive or receiveLot helpers. It then reads stock per barcode, material, lot or
 * location through the stock helper. Where the material total is checked after a move, split or
 * repack, it stays the same, and only the package rows shift.
 */
package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class PackageTest extends ApiTest {

    /**
     * Reads the BarcodeStorage stock for one barcode. A barcode holding two lots reads as their
     * total: the target in the two-lot test holds 5 from each move, and the check expects 10.
     */
    private double barcodeStock(long barcode) {
        return stock("BarcodeStorage", Map.of("barcodeId", barcode));
    }

    @Test
    void addBatchNumbersNewBarcodes() {
        // Three new Carton barcodes are requested in one call, and the answer is the list of their
        // ids.
        JsonNode ids = post("/Barcode/addBatch", Map.of("createQuantity", 3, "printTemplateID", 4, "packageLevel", "Carton"));
        assertThat(ids).hasSize(3);
        String first = get("/Barcode/get?id=" + ids.get(0).asText()).get("no").asText();
        String last = get("/Barcode/get?id=" + ids.get(2).asText()).get("no").asText();
        assertThat(first).startsWith("B");
        // Numbers in one batch are consecutive: the last six digits of the third barcode equal
        // those of the first plus 2.
        assertThat(Long.parseLong(last.substring(last.length() - 6))).isEqualTo(Long.parseLong(first.substring(first.length() - 6)) + 2);
        // The call asks for 101 barcodes, which lies outside the per-call range named in the
        // message, so the whole request is refused.
        assertThat(refused(HttpMethod.POST, "/Barcode/addBatch", Map.of("createQuantity", 101, "printTemplateID", 4)))
                .isEqualTo("一次只支持创建1-100个标签");
    }

    @Test
    void moveBetweenPackagesKeepsMaterialsApart() {
        long material = material();
        long warehouse = warehouse(true);
        long source = barcode("Carton");
        long target = barcode("Carton");
        receive(warehouse, material, 10, Map.of(source, 10L));
        // Moving 4 of the 10 units leaves 6 in the source and 4 in the target, and the target
        // takes on the warehouse it was moved within.
        post("/Barcode/moveBetweenPackage", Map.of("warehouseID", warehouse, "sourceBarcodeID", source, "targetBarcodeID", target,
                "outBarcodeStorages", List.of(Map.of("materialID", material, "storageStatus", "Normal", "quantity", 4))));
        assertThat(barcodeStock(source)).isEqualTo(6);
        assertThat(barcodeStock(target)).isEqualTo(4);
        assertThat(get("/Barcode/get?id=" + target).get("warehouseID").asLong()).isEqualTo(warehouse);

        long other = material();
        long mixed = barcode("Carton");
        receive(warehouse, other, 5, Map.of(mixed, 5L));
        // The target already holds the first material, so moving a different material into it is
        // refused as a mixed carton, and its stock stays at 4.
        assertThat(refused(HttpMethod.POST, "/Barcode/moveBetweenPackage", Map.of("warehouseID", warehouse, "sourceBarcodeID", mixed,
                "targetBarcodeID", target, "outBarcodeStorages", List.of(Map.of("materialID", other, "storageStatus", "Normal",
                        "quantity", 1))))).isEqualTo("不允许混箱！");
        assertThat(barcodeStock(target)).isEqualTo(4);
    }

    @Test
    void packagesHoldingTwoLotsOfOneMaterialTakeMore() {
        long material = material();
        long warehouse = warehouse(true);
        long source = barcode("Carton");
        long target = barcode("Carton");
        // Two lots of one material in the same carton set isMixed. The mixed-carton refusal above
        // concerns different materials, and the moves below still go through.
        receiveLot(warehouse, material, 10, "L1", source);
        receiveLot(warehouse, material, 10, "L2", source);
        assertThat(get("/Barcode/get?id=" + source).get("isMixed").asBoolean()).isTrue();
        Map<String, Object> move = Map.of("warehouseID", warehouse, "sourceBarcodeID", source, "targetBarcodeID", target,
                "outBarcodeStorages", List.of(Map.of("materialID", material, "batchNumber", "L1", "storageStatus", "Normal", "quantity", 2),
                        Map.of("materialID", material, "batchNumber", "L2", "storageStatus", "Normal", "quantity", 3)));
        // Each move takes 2 from L1 and 3 from L2, so after two runs the target holds 10 and the
        // source 20 - 10 = 10.
        post("/Barcode/moveBetweenPackage", move);
        post("/Barcode/moveBetweenPackage", move);
        assertThat(barcodeStock(target)).isEqualTo(10);
        long pallet = post("/Barcode/add", Map.of("no", unique("P"), "packageLevel", "Pallet", "warehouseID", warehouse)).get("id").asLong();
        // Packing both cartons puts 10 + 10 = 20 on the pallet, so the pallet's stock reflects
        // what its children hold.
        post("/Barcode/packageIn", Map.of("warehouseID", warehouse, "parentBarcodeID", pallet, "childBarcodeID", target));
        post("/Barcode/packageIn", Map.of("warehouseID", warehouse, "parentBarcodeID", pallet, "childBarcodeID", source));
        assertThat(barcodeStock(pallet)).isEqualTo(20);
    }

    @Test
    void packagesGoIntoAndOutOfAPallet() {
        long material = material();
        long warehouse = warehouse(true);
        long pallet = post("/Barcode/add", Map.of("no", unique("P"), "packageLevel", "Pallet", "warehouseID", warehouse)).get("id").asLong();
        long carton1 = barcode("Carton");
        long carton2 = barcode("Carton");
        long carton3 = barcode("Carton");
        // Three cartons of 3 each make 9 received units.
        receive(warehouse, material, 9, Map.of(carton1, 3L, carton2, 3L, carton3, 3L));
        post("/Barcode/packageIn", Map.of("warehouseID", warehouse, "parentBarcodeID", pallet, "childBarcodeID", carton1));
        // childBarcodeIDs takes a comma-separated list of ids, so two cartons are packed in one
        // call.
        post("/Barcode/packageIn", Map.of("warehouseID", warehouse, "parentBarcodeID", pallet, "childBarcodeIDs", carton2 + "," + carton3));
        assertThat(barcodeStock(pallet)).isEqualTo(9);
        String no = get("/Barcode/get?id=" + carton1).get("no").asText();
        assertThat(get("/Barcode/getByNoWithParent?no=" + no).get("parentBarcode").get("id").asLong()).isEqualTo(pallet);
        // Packing records the pallet as the carton's parent and sets hasChildren on the pallet.
        assertThat(get("/Barcode/get?id=" + pallet).get("hasChildren").asBoolean()).isTrue();

        // Taking carton1 out drops the pallet to 9 - 3 = 6. carton1 keeps its 3, and its parent
        // link becomes null.
        post("/Barcode/packageOut", Map.of("warehouseID", warehouse, "childBarcodeID", carton1));
        assertThat(barcodeStock(pallet)).isEqualTo(6);
        assertThat(barcodeStock(carton1)).isEqualTo(3);
        assertThat(get("/Barcode/getByNoWithParent?no=" + no).get("parentBarcode").isNull()).isTrue();
        // A carton cannot be the parent of another carton, because the child's level must be lower
        // than the parent's.
        assertThat(refused(HttpMethod.POST, "/Barcode/packageIn", Map.of("warehouseID", warehouse, "parentBarcodeID", carton2,
                "childBarcodeID", carton1))).isEqualTo("子包装级别必须低于父包装级别！");
    }

    @Test
    void devanningSplitsANewPackageOffTheSource() {
        long material = material();
        long warehouse = warehouse(true);
        long supplier = post("/Company/add", Map.of("code", unique("C"), "name", "供应商")).get("id").asLong();
        long carton = barcode("Carton");
        // The stock is received through an inbound sheet with a supplier, and the split request
        // below names that same supplier.
        post("/Inbound/add", Map.of("inbound", Map.of("warehouseID", warehouse, "moveTypeID", moveType("None", "Warehouse")),
                "inboundItems", List.of(Map.of("materialID", material, "quantity", 10, "supplierID", supplier,
                        "inboundBarcodes", List.of(Map.of("barcodeID", carton, "quantity", 10, "isCurrent", true))))));
        Map<String, Object> split = Map.of("warehouseID", warehouse, "barcodeID", carton, "materialID", material,
                "supplierID", supplier, "storageStatus", "Normal", "quantity", 4);
        // Splitting 4 from 10 leaves 6 on the source, both in its stock and in its quantity field.
        // It creates exactly one new barcode with createMode Devanning holding 4, and the material
        // total stays 10.
        post("/Barcode/packagDevanning", split);
        assertThat(barcodeStock(carton)).isEqualTo(6);
        assertThat(get("/Barcode/get?id=" + carton).get("quantity").asDouble()).isEqualTo(6);
        JsonNode created = query("Barcode", Map.of("materialId", material, "createMode", "Devanning"));
        assertThat(created).hasSize(1);
        assertThat(barcodeStock(created.get(0).get("id").asLong())).isEqualTo(4);
        assertThat(stock("MaterialStorage", Map.of("materialId", material))).isEqualTo(10);
        // Splitting 6 from the remaining 6 is refused, because the package's stock must be
        // strictly greater than the amount split off, so a split never empties its source.
        assertThat(refused(HttpMethod.POST, "/Barcode/packagDevanning", Map.of("warehouseID", warehouse, "barcodeID", carton,
                "materialID", material, "supplierID", supplier, "storageStatus", "Normal", "quantity", 6)))
                .isEqualTo("包装内的库存数量必须大于拆出数量！");

        long plain = barcode("Carton");
        receiveLot(warehouse, material, 7, "L1", plain);
        receiveLot(warehouse, material, 7, "L2", plain);
        // The carton holds two lots of 7 and the request names batchNumber L2, so only that lot is
        // split: L2 drops to 7 - 3 = 4 and L1 stays at 7.
        post("/Barcode/packagDevanning", Map.of("warehouseID", warehouse, "barcodeID", plain, "materialID", material,
                "batchNumber", "L2", "storageStatus", "Normal", "quantity", 3));
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", plain, "batchNumber", "L1"))).isEqualTo(7);
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", plain, "batchNumber", "L2"))).isEqualTo(4);
    }

    @Test
    void repackagePutsTheStockIntoNewPackages() {
        long material = material();
        long warehouse = warehouse(true);
        long carton1 = barcode("Carton");
        long carton2 = barcode("Carton");
        receive(warehouse, material, 12, Map.of(carton1, 7L, carton2, 5L));
        // The cartons hold 7 + 5 = 12 units, and repacking them into Case packages of capacity 5
        // gives packages of 5, 5 and 2 in number order. The source cartons end empty while the
        // material total stays 12.
        post("/Barcode/repackage", Map.of("warehouseID", warehouse, "barcodeIDs", List.of(carton1, carton2), "packageLevel", "Case",
                "capacity", 5));
        JsonNode created = query("Barcode", Map.of("materialId", material, "createMode", "Repackage", "sort", "no,asc"));
        assertThat(created).extracting(b -> barcodeStock(b.get("id").asLong())).containsExactly(5.0, 5.0, 2.0);
        assertThat(barcodeStock(carton1)).isZero();
        assertThat(stock("MaterialStorage", Map.of("materialId", material))).isEqualTo(12);
    }

    @Test
    void locationAndStatusChanges() {
        long material = material();
        long warehouse = warehouse(true);
        long carton = barcode("Carton");
        // The location is created in the test warehouse so the carton can be moved onto it.
        long location = post("/StoreLocation/add", Map.of("code", unique("L"), "name", "库位", "warehouseID", warehouse)).get("id").asLong();
        receive(warehouse, material, 8, Map.of(carton, 8L));
        // Moving the carton lists its stock under the location and puts its 8 units into
        // LocationStorage. Moving it to the same location again is refused.
        post("/Barcode/locationChange", Map.of("barcodeID", carton, "warehouseID", warehouse, "storeLocationID", location));
        String code = get("/StoreLocation/get?id=" + location).get("code").asText();
        JsonNode onShelf = get("/StoreLocation/getByNoWithStorage?no=" + code);
        assertThat(onShelf.get("barcodeStorages")).hasSize(1);
        assertThat(stock("LocationStorage", Map.of("materialId", material, "storeLocationId", location))).isEqualTo(8);
        assertThat(refused(HttpMethod.POST, "/Barcode/locationChange", Map.of("barcodeID", carton, "warehouseID", warehouse,
                "storeLocationID", location))).isEqualTo("包装条码已在此库位中，无需变更！");

        // Freezing through the barcode changes the storageStatus of the carton's stock row, as
        // seen in getByNoWithStorage.
        post("/Barcode/storageStatusChange", Map.of("barcodeID", carton, "warehouseID", warehouse, "storageStatus", "Frozen"));
        String no = get("/Barcode/get?id=" + carton).get("no").asText();
        JsonNode withStorage = get("/Barcode/getByNoWithStorage?no=" + no);
        assertThat(withStorage.get("barcodeStorages").get(0).get("storageStatus").asText()).isEqualTo("Frozen");

        // The storage-level change is given a warehouse and a material rather than a barcode, and
        // a batch number that matches no stock is refused.
        post("/Storage/storageStatusChange", Map.of("warehouseID", warehouse, "materialID", material, "storageStatus", "Inspection"));
        assertThat(query("Storage", Map.of("materialId", material)).get(0).get("storageStatus").asText()).isEqualTo("Inspection");
        assertThat(refused(HttpMethod.POST, "/Storage/storageStatusChange", Map.of("warehouseID", warehouse, "materialID", material,
                "batchNumber", "NONE", "storageStatus", "Normal"))).isEqualTo("没有符合条件的库存");
        // A locationChange without storeLocationID takes the carton off its location and clears
        // its storeLocationID.
        post("/Barcode/locationChange", Map.of("barcodeID", carton, "warehouseID", warehouse));
        assertThat(get("/Barcode/get?id=" + carton).get("storeLocationID").isNull()).isTrue();
    }
}
