/*
 * Checks that the print endpoints for inbounds, outbounds, move plans and barcodes return filled
 * HTML pages and mark each printed document as printed. assertFilled requires every page to have
 * no leftover {{ placeholder and to contain every given text.
 */
package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

class PrintTest extends ApiTest {

    private void assertFilled(JsonNode pages, String... texts) {
        for (JsonNode page : pages) {
            // contains(texts) demands all texts on each page, so a value printed only on the first
            // page fails for later pages.
            assertThat(page.get("content").asText()).doesNotContain("{{").contains(texts);
        }
    }

    /**
     * Twelve items split into two pages of ten rows: page 1 ends at row 10 and page 2 holds rows
     * 11 and 12.
     */
    @Test
    void inboundPrintsOnePagePerTenItems() {
        long warehouse = warehouse(false);
        List<Map<String, Object>> items = new ArrayList<>();
        // Quantities run 1 to 12, each on a fresh material.
        for (int i = 0; i < 12; i++) {
            items.add(Map.of("materialID", material(), "quantity", i + 1));
        }
        post("/Inbound/add", Map.of("inbound", Map.of("warehouseID", warehouse, "moveTypeID",
                moveType("None", "Warehouse"), "comment", "备注"), "inboundItems", items));
        JsonNode inbound = newest("Inbound", warehouse);
        JsonNode pages = post("/Inbound/print", List.of(inbound.get("id").asLong()));
        assertThat(pages).hasSize(2);
        // Each page must show the inbound number, the comment and an inline PNG data URI.
        assertFilled(pages, inbound.get("no").asText(), "备注", "data:image/png;base64,iVBOR");
        assertThat(pages.get(0).get("content").asText()).contains("第 1 页 / 共 2 页", "<td>10</td>");
        assertThat(pages.get(1).get("content").asText()).contains("第 2 页 / 共 2 页", "<td>11</td><td>", "<td>12</td>");
        assertThat(get("/Inbound/get?id=" + inbound.get("id").asLong()).get("isPrinted").asBoolean()).isTrue();
    }

    @Test
    void outboundPrints() {
        long material = material();
        long warehouse = warehouse(false);
        receive(warehouse, material, 5, Map.of());
        post("/Outbound/add", Map.of("outbound", Map.of("warehouseID", warehouse, "moveTypeID",
                moveType("Warehouse", "None")), "outboundItems", List.of(Map.of("materialID", material, "quantity", 2))));
        JsonNode outbound = newest("Outbound", warehouse);
        JsonNode pages = post("/Outbound/print", List.of(outbound.get("id").asLong()));
        assertThat(pages).hasSize(1);
        assertFilled(pages, outbound.get("no").asText(), "第 1 页 / 共 1 页");
        assertThat(get("/Outbound/get?id=" + outbound.get("id").asLong()).get("isPrinted").asBoolean()).isTrue();
    }

    @Test
    void movePlanPrintsWithThePrintingUser() {
        long type = moveType("None", "Warehouse");
        JsonNode plan = post("/MovePlan/save", Map.of("movePlan", Map.of("moveTypeID", type), "movePlanItems",
                List.of(Map.of("materialID", material(), "quantity", 3))));
        JsonNode pages = post("/MovePlan/print", List.of(plan.get("id").asLong()));
        assertThat(pages).hasSize(1);
        // The page carries the number of the plan and the name of the user who printed it.
        assertFilled(pages, plan.get("no").asText(), "管理员");
        assertThat(get("/MovePlan/get?id=" + plan.get("id").asLong()).get("isPrinted").asBoolean()).isTrue();
    }

    /**
     * A barcode label embeds an image URL that ends in the barcode-image endpoint for its number,
     * and that URL serves a PNG.
     */
    @Test
    void barcodeLabelsLinkTheirImage() {
        JsonNode ids = post("/Barcode/addBatch", Map.of("createQuantity", 3, "printTemplateID", 4, "packageLevel", "Carton"));
        List<Long> list = new ArrayList<>();
        ids.forEach(id -> list.add(id.asLong()));
        JsonNode labels = post("/Barcode/printList", list);
        assertThat(labels).hasSize(3);
        String no = get("/Barcode/get?id=" + list.get(0)).get("no").asText();
        String content = labels.get(0).get("content").asText();
        assertThat(content).doesNotContain("{{").contains(no);
        // The greedy (?s).* before src keeps only the last src attribute in the content.
        String url = content.replaceAll("(?s).*src=\"([^\"]+)\".*", "$1");
        assertThat(url).endsWith("/api/BarcodePrint/getBarcode?barcode=" + no);
        // Everything up to and including /api is stripped, leaving a path in the same form as the
        // other requests here.
        ResponseEntity<byte[]> image = rest.getForEntity(url.substring(url.indexOf("/api") + 4), byte[].class);
        assertThat(image.getHeaders().getContentType()).isEqualTo(MediaType.IMAGE_PNG);
        assertThat(get("/Barcode/get?id=" + list.get(0)).get("isPrinted").asBoolean()).isTrue();
    }
}
