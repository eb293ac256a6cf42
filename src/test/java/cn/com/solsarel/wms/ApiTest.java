package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Calls the running service over HTTP, on the database of the README's test command, as the
 * seeded admin unless a test switches the token.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ApiTest {
    protected static final ObjectMapper MAPPER = new ObjectMapper();

    @Autowired
    protected TestRestTemplate rest;

    protected String token;

    protected long factoryId;

    protected ResponseEntity<JsonNode> login(String account, String password) {
        return rest.postForEntity("/User/login", Map.of("account", account, "password", password), JsonNode.class);
    }

    @BeforeEach
    void logInAsAdmin() {
        JsonNode login = login("admin", "admin").getBody();
        token = login.get("token").asText();
        factoryId = login.get("data").get("factory").get("id").asLong();
    }

    protected ResponseEntity<JsonNode> call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return rest.exchange(path, method, new HttpEntity<>(body, headers), JsonNode.class);
    }

    /**
     * The body of a call that must succeed.
     */
    protected JsonNode ok(HttpMethod method, String path, Object body) {
        ResponseEntity<JsonNode> response = call(method, path, body);
        assertThat(response.getStatusCodeValue()).as("%s %s: %s", method, path, response.getBody()).isEqualTo(200);
        return response.getBody();
    }

    protected JsonNode post(String path, Object body) {
        return ok(HttpMethod.POST, path, body);
    }

    protected JsonNode get(String path) {
        return ok(HttpMethod.GET, path, null);
    }

    /**
     * The message of a call that must be refused with 400.
     */
    protected String refused(HttpMethod method, String path, Object body) {
        ResponseEntity<JsonNode> response = call(method, path, body);
        assertThat(response.getStatusCodeValue()).as("%s %s: %s", method, path, response.getBody()).isEqualTo(400);
        return response.getBody().get("message").asText();
    }

    /**
     * The rows of a query endpoint for this filter.
     */
    protected JsonNode query(String entity, Map<String, ?> filter) {
        return post("/" + entity + "/query", filter).get("rows");
    }

    /**
     * The standard maintenance of an entity: add shows in get and query, update changes field,
     * remove hides it from get and query. Answers the added record.
     */
    protected JsonNode maintain(String entity, Map<String, ?> body, String field, Object value) {
        JsonNode added = post("/" + entity + "/add", body);
        long id = added.get("id").asLong();
        JsonNode stored = get("/" + entity + "/get?id=" + id);
        assertThat(stored.get("id").asLong()).isEqualTo(id);
        ((ObjectNode) stored).set(field, MAPPER.valueToTree(value));
        assertThat(ok(HttpMethod.PUT, "/" + entity + "/update", stored).get(field)).isEqualTo(MAPPER.valueToTree(value));
        assertThat(query(entity, Map.of("id", id)).get(0).get(field)).isEqualTo(MAPPER.valueToTree(value));
        ok(HttpMethod.DELETE, "/" + entity + "/remove?id=" + id, null);
        assertThat(call(HttpMethod.GET, "/" + entity + "/get?id=" + id, null).getBody()).isNull();
        assertThat(query(entity, Map.of("id", id))).isEmpty();
        return added;
    }

    protected long material() {
        return post("/Material/add", Map.of("code", unique("M"), "name", "物料")).get("id").asLong();
    }

    protected long warehouse(boolean isPackage) {
        return post("/Warehouse/add", Map.of("code", unique("W"), "name", "仓库", "isPackage", isPackage, "isStorage", true))
                .get("id").asLong();
    }

    protected long moveType(String sourceType, String targetType) {
        return post("/MoveType/add", Map.of("code", unique("T"), "name", "移库", "sourceType", sourceType, "targetType", targetType))
                .get("id").asLong();
    }

    protected long barcode(String packageLevel) {
        return post("/Barcode/add", Map.of("no", unique("B"), "packageLevel", packageLevel)).get("id").asLong();
    }

    /**
     * Receives quantity of material into the warehouse; in a package warehouse each barcode id
     * holds the next of quantities. Answers the new inbound.
     */
    protected JsonNode receive(long warehouse, long material, long quantity, Map<Long, Long> barcodes) {
        List<Map<String, Object>> inboundBarcodes = new ArrayList<>();
        barcodes.forEach((id, q) -> inboundBarcodes.add(Map.of("barcodeID", id, "quantity", q, "isCurrent", true)));
        post("/Inbound/add", Map.of("inbound", Map.of("warehouseID", warehouse, "moveTypeID", moveType("None", "Warehouse")),
                "inboundItems", List.of(Map.of("materialID", material, "quantity", quantity, "inboundBarcodes", inboundBarcodes))));
        return newest("Inbound", warehouse);
    }

    /**
     * Receives quantity of material of the lot into one package of the warehouse.
     */
    protected void receiveLot(long warehouse, long material, long quantity, String lot, long barcode) {
        post("/Inbound/add", Map.of("inbound", Map.of("warehouseID", warehouse, "moveTypeID", moveType("None", "Warehouse")),
                "inboundItems", List.of(Map.of("materialID", material, "quantity", quantity, "batchNumber", lot,
                        "inboundBarcodes", List.of(Map.of("barcodeID", barcode, "quantity", quantity, "isCurrent", true))))));
    }

    /**
     * The newest document (Inbound or Outbound) of the warehouse.
     */
    protected JsonNode newest(String document, long warehouse) {
        return query(document, Map.of("warehouseId", warehouse, "sort", "id,desc", "size", 1)).get(0);
    }

    /**
     * The sum of a stock query's quantities for this filter.
     */
    protected double stock(String entity, Map<String, ?> filter) {
        double sum = 0;
        for (JsonNode row : query(entity, filter)) {
            sum += row.get("quantity").asDouble();
        }
        return sum;
    }

    protected static String unique(String prefix) {
        return prefix + System.nanoTime();
    }
}
