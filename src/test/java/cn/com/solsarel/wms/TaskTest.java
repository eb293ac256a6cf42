/*
 * Drives the put-away (OnTask) and take-off (OffTask) endpoints of the warehouse API end to end,
 * using request and setup helpers inherited from ApiTest. Each test creates its own material,
 * warehouse and barcodes, receives stock onto a barcode, and then calls the task endpoints. It
 * checks task status, the barcode's location and the stock totals after each step. It also checks
 * the exact refusal message when a step is repeated or not allowed. The local helpers create store
 * locations with a pallet limit, turn a barcode id into its number, and shelve a carton before
 * adding an off-task for it.
 */
package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class TaskTest extends ApiTest {

    /**
     * Each call makes a new location with a unique code. The put-away test uses palletLimit 0 as a
     * location that is already full and 2 as one with room.
     */
    private long location(long warehouse, Object palletLimit) {
        return post("/StoreLocation/add", Map.of("code", unique("L"), "name", "库位", "warehouseID", warehouse, "palletLimit", palletLimit))
                .get("id").asLong();
    }

    /**
     * The getByBarcode endpoints take the barcode number, while the tests hold only ids, so the
     * number is fetched here.
     */
    private String no(long barcode) {
        return get("/Barcode/get?id=" + barcode).get("no").asText();
    }

    /**
     * Shelved stock of a plan's off-task: carton of quantity on a location of a warehouse.
     */
    private JsonNode offTask(long warehouse, long material, long carton, long location, long quantity) {
        // Shelving first gives the carton a storeLocationID, which executing the task later clears
        // (checked in offTaskTakesAWholePackageOff). It also lets the task suggest the location
        // the carton is actually on.
        post("/Barcode/locationChange", Map.of("barcodeID", carton, "warehouseID", warehouse, "storeLocationID", location));
        return post("/OffTask/add", Map.of("warehouseID", warehouse, "materialID", material, "barcodeID", carton,
                "suggestStoreLocationID", location, "quantity", quantity, "storageStatus", "Normal"));
    }

    @Test
    void onTaskPutsAReceivedPackageAway() {
        long material = material();
        long warehouse = warehouse(true);
        long pallet = barcode("Pallet");
        // The map gives each barcode id its received quantity, so all 5 go onto the pallet.
        receive(warehouse, material, 5, Map.of(pallet, 5L));
        long full = location(warehouse, 0);
        long free = location(warehouse, 2);
        // The same URL is fetched again below. That second call must return the same task id, and
        // the query must find exactly one OnTask for the pallet, so getByBarcode reuses the
        // pending task instead of adding another.
        String url = "/OnTask/getByBarcode?warehouseID=" + warehouse + "&barcodeNo=" + no(pallet);
        JsonNode task = get(url);
        assertThat(task.get("status").asText()).isEqualTo("Pending");
        assertThat(task.get("barcodeID").asLong()).isEqualTo(pallet);
        assertThat(get(url).get("id").asLong()).isEqualTo(task.get("id").asLong());
        assertThat(query("OnTask", Map.of("barcodeId", pallet))).hasSize(1);

        Map<String, Object> finish = Map.of("id", task.get("id").asLong(), "warehouseID", warehouse, "storeLocationID", full);
        // The "full" location has a limit of 0 pallets, so finishing there is refused. Only the
        // start of the message is compared.
        assertThat(refused(HttpMethod.POST, "/OnTask/finish", finish)).startsWith("该库位已超过托盘存放上限！");
        // The retry at the location with limit 2 succeeds. Afterwards the pallet points at that
        // location and its location storage holds the 5 received.
        post("/OnTask/finish", Map.of("id", task.get("id").asLong(), "warehouseID", warehouse, "storeLocationID", free));
        assertThat(get("/OnTask/get?id=" + task.get("id").asLong()).get("status").asText()).isEqualTo("Finished");
        assertThat(get("/Barcode/get?id=" + pallet).get("storeLocationID").asLong()).isEqualTo(free);
        assertThat(stock("LocationStorage", Map.of("storeLocationId", free))).isEqualTo(5);
        // Once the package sits on a location, asking for its put-away task again is refused.
        assertThat(refused(HttpMethod.GET, url, null)).isEqualTo("包装已在库位中，无需上架");
    }

    @Test
    void onTaskCloses() {
        long material = material();
        long warehouse = warehouse(true);
        long carton = barcode("Carton");
        receive(warehouse, material, 5, Map.of(carton, 5L));
        long id = get("/OnTask/getByBarcode?warehouseID=" + warehouse + "&barcodeNo=" + no(carton)).get("id").asLong();
        post("/OnTask/close", Map.of("id", id, "warehouseID", warehouse));
        assertThat(get("/OnTask/get?id=" + id).get("status").asText()).isEqualTo("Closed");
        // A second close is refused with the message that covers both finished and closed tasks.
        assertThat(refused(HttpMethod.POST, "/OnTask/close", Map.of("id", id, "warehouseID", warehouse)))
                .isEqualTo("上架任务状态已完成或已关闭，不能重复处理！");
    }

    @Test
    void offTaskTakesAWholePackageOff() {
        long material = material();
        long warehouse = warehouse(true);
        long carton = barcode("Carton");
        receive(warehouse, material, 6, Map.of(carton, 6L));
        long location = location(warehouse, 9);
        JsonNode task = offTask(warehouse, material, carton, location, 6);
        assertThat(task.get("status").asText()).isEqualTo("Pending");
        ((ObjectNode) task).put("quantity", 6);
        ok(HttpMethod.PUT, "/OffTask/update", task);
        // For off-tasks getByBarcode is a POST with an empty body. It returns both the task and
        // the barcode's storage rows, here one row for the carton received once.
        JsonNode found = post("/OffTask/getByBarcode?warehouseID=" + warehouse + "&barcodeNo=" + no(carton), Map.of());
        assertThat(found.get("offTask").get("id").asLong()).isEqualTo(task.get("id").asLong());
        assertThat(found.get("barcodeStorage")).hasSize(1);

        // The task asks for 6 and the carton holds 6, so the whole package comes off. The task
        // finishes with offQuantity 6, the carton's location is cleared and one OffTaskItem is
        // written.
        post("/OffTask/execute", Map.of("id", task.get("id").asLong(), "warehouseID", warehouse, "barcodeID", carton));
        JsonNode done = get("/OffTask/get?id=" + task.get("id").asLong());
        assertThat(done.get("status").asText()).isEqualTo("Finished");
        assertThat(done.get("offQuantity").asInt()).isEqualTo(6);
        assertThat(get("/Barcode/get?id=" + carton).get("storeLocationID").isNull()).isTrue();
        JsonNode items = query("OffTaskItem", Map.of("offTaskId", task.get("id").asLong()));
        assertThat(items).hasSize(1);
        assertThat(refused(HttpMethod.POST, "/OffTask/execute", Map.of("id", task.get("id").asLong(), "warehouseID", warehouse,
                "barcodeID", carton))).isEqualTo("下架任务状态已完成或已关闭，不能重复处理！");
    }

    @Test
    void offTaskSplitsWhatItNeedsOutOfALargerPackage() {
        long material = material();
        long warehouse = warehouse(true);
        long carton = barcode("Carton");
        // The carton holds 10 and the task further down asks for only 4, so the package cannot
        // leave whole.
        receive(warehouse, material, 10, Map.of(carton, 10L));
        long location = location(warehouse, 9);
        long id = offTask(warehouse, material, carton, location, 4).get("id").asLong();
        // executeOut moves the 4 onto a new barcode, which replaces barcodeID on the task. The
        // carton keeps 10 - 4 = 6, both in barcode storage and in its own quantity. Material
        // storage stays at 10 because stock only moves between barcodes.
        post("/OffTask/executeOut", Map.of("id", id, "warehouseID", warehouse, "barcodeID", carton));
        JsonNode done = get("/OffTask/get?id=" + id);
        assertThat(done.get("status").asText()).isEqualTo("Finished");
        long split = done.get("barcodeID").asLong();
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", split))).isEqualTo(4);
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", carton))).isEqualTo(6);
        assertThat(get("/Barcode/get?id=" + carton).get("quantity").asDouble()).isEqualTo(6);
        assertThat(stock("MaterialStorage", Map.of("materialId", material))).isEqualTo(10);

        long twoLots = barcode("Carton");
        // Two receipts of 5 with lots A and B fill one carton to 10. Splitting 4 out of it must
        // still leave 6 behind and put 4 on the new barcode.
        receiveLot(warehouse, material, 5, "A", twoLots);
        receiveLot(warehouse, material, 5, "B", twoLots);
        long fromTwoLots = offTask(warehouse, material, twoLots, location, 4).get("id").asLong();
        post("/OffTask/executeOut", Map.of("id", fromTwoLots, "warehouseID", warehouse, "barcodeID", twoLots));
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", twoLots))).isEqualTo(6);
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", get("/OffTask/get?id=" + fromTwoLots).get("barcodeID").asLong())))
                .isEqualTo(4);
    }

    @Test
    void offTaskWithoutPlanAndClosing() {
        long material = material();
        long warehouse = warehouse(true);
        long carton = barcode("Carton");
        receive(warehouse, material, 3, Map.of(carton, 3L));
        long location = location(warehouse, 9);
        post("/Barcode/locationChange", Map.of("barcodeID", carton, "warehouseID", warehouse, "storeLocationID", location));
        // createAndFinish takes a shelved carton off without a planned task. It leaves a Finished
        // OffTask behind and clears the carton's location.
        post("/OffTask/createAndFinish", Map.of("warehouseID", warehouse, "barcodeID", carton));
        assertThat(get("/Barcode/get?id=" + carton).get("storeLocationID").isNull()).isTrue();
        assertThat(query("OffTask", Map.of("barcodeId", carton)).get(0).get("status").asText()).isEqualTo("Finished");
        // The carton is now on no location, so the same call is refused.
        assertThat(refused(HttpMethod.POST, "/OffTask/createAndFinish", Map.of("warehouseID", warehouse, "barcodeID", carton)))
                .isEqualTo("包装不在任何库位中，不能下架！");

        // The helper shelves the carton again before adding the task, which is then closed without
        // executing it.
        long id = offTask(warehouse, material, carton, location, 3).get("id").asLong();
        post("/OffTask/close", Map.of("id", id, "warehouseID", warehouse));
        assertThat(get("/OffTask/get?id=" + id).get("status").asText()).isEqualTo("Closed");
    }

    @Test
    void offTaskItems() {
        // The last two arguments name offQuantity and the value 3.0 for ApiTest's shared
        // maintenance check, which runs here on an OffTaskItem body that carries tableData.
        maintain("OffTaskItem", Map.of("offTaskID", 1, "barcodeID", 1, "offStoreLocationID", 1, "offQuantity", 2,
                "tableData", Map.of("a", 1)), "offQuantity", 3.0);
    }
}
