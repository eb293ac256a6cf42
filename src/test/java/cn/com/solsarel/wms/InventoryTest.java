/*
 * Drives stock-count sheets through their life cycle over the REST API: creating and editing a
 * sheet, starting a count that yields one line per stocked carton, entering counted quantities,
 * and finishing, which writes the counts back to stock. Stock is seeded with the inherited receive
 * helper into new materials, warehouses and cartons, so each test sees only its own rows. The
 * JdbcTemplate checks the JSON that tableData is saved as.
 */
package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

class InventoryTest extends ApiTest {
    @Autowired
    JdbcTemplate jdbc;

    @Test
    void maintainSheets() {
        long warehouse = warehouse(false);
        JsonNode sheet = maintain("Inventory", Map.of("warehouseID", warehouse, "tableData", Map.of("scope", "all")), "warehouseID",
                warehouse + 1);
        assertThat(sheet.get("no").asText()).startsWith("PD");
        assertThat(sheet.get("status").asText()).isEqualTo("New");
        // tableData is expected in sys_table_data under the sheet's own id, serialized as compact
        // JSON.
        assertThat(jdbc.queryForObject("select data from sys_table_data where id = ?", String.class, sheet.get("id").asLong()))
                .isEqualTo("{\"scope\":\"all\"}");
    }

    @Test
    void countCorrectsTheStock() {
        long surplus = material();
        long loss = material();
        long warehouse = warehouse(true);
        long carton1 = barcode("Carton");
        long carton2 = barcode("Carton");
        receive(warehouse, surplus, 10, Map.of(carton1, 10L));
        receive(warehouse, loss, 8, Map.of(carton2, 8L));
        long id = post("/Inventory/add", Map.of("warehouseID", warehouse)).get("id").asLong();

        // Starting moves the sheet from New to Pending, and a second start is refused with a
        // status message, so a sheet can only be started once.
        post("/Inventory/start", Map.of("id", id));
        assertThat(get("/Inventory/get?id=" + id).get("status").asText()).isEqualTo("Pending");
        assertThat(refused(HttpMethod.POST, "/Inventory/start", Map.of("id", id))).isEqualTo("状态不正确，无法开始盘点！");
        // Sorting by quantity descending fixes the order: the 10-unit line of the surplus material
        // comes first and the 8-unit line second.
        JsonNode items = query("InventoryItem", Map.of("inventoryId", id, "sort", "quantity,desc"));
        assertThat(items).extracting(i -> i.get("quantity").asInt()).containsExactly(10, 8);
        assertThat(get("/InventoryItem/get?id=" + items.get(0).get("id").asLong()).get("barcodeID").asLong()).isEqualTo(carton1);

        // Only the first line is counted here, as 12 against 10 on hand.
        post("/InventoryItem/updateBatch", List.of(Map.of("id", items.get(0).get("id").asLong(), "actualQuantity", 12)));
        // The second line is still uncounted, so finish answers a two-entry body, keeps the sheet
        // Pending and leaves material stock at 10. The count is not applied while a line is open.
        JsonNode uncounted = post("/Inventory/finish", Map.of("id", id));
        assertThat(uncounted).hasSize(2);
        assertThat(get("/Inventory/get?id=" + id).get("status").asText()).isEqualTo("Pending");
        assertThat(stock("MaterialStorage", Map.of("materialId", surplus))).isEqualTo(10);

        // Counting the second line as 5 against 8 completes the sheet, and finish then answers an
        // empty body and marks it Finished.
        post("/InventoryItem/updateBatch", List.of(Map.of("id", items.get(1).get("id").asLong(), "actualQuantity", 5)));
        assertThat(call(HttpMethod.POST, "/Inventory/finish", Map.of("id", id)).getBody()).isNull();
        assertThat(get("/Inventory/get?id=" + id).get("status").asText()).isEqualTo("Finished");
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", carton1))).isEqualTo(12);
        assertThat(stock("BarcodeStorage", Map.of("barcodeId", carton2))).isEqualTo(5);
        // Each line's status and difference are joined into one string: 12 - 10 gives
        // SurplusFinished2 and 5 - 8 gives LossFinished-3.
        assertThat(query("InventoryItem", Map.of("inventoryId", id, "sort", "quantity,desc")))
                .extracting(i -> i.get("status").asText() + i.get("differenceQuantity").asInt())
                .containsExactly("SurplusFinished2", "LossFinished-3");
        // A finished sheet cannot be finished again.
        assertThat(refused(HttpMethod.POST, "/Inventory/finish", Map.of("id", id))).isEqualTo("状态不正确，无法完成盘点！");
    }

    @Test
    void cancelSheet() {
        long id = post("/Inventory/add", Map.of("warehouseID", warehouse(false))).get("id").asLong();
        post("/Inventory/cancel", Map.of("id", id));
        // Cancelling a new sheet sets its status to Cancel.
        assertThat(get("/Inventory/get?id=" + id).get("status").asText()).isEqualTo("Cancel");
    }
}
