/*
 * Covers login, token checks, factory maintenance, paged queries and switching the current
 * factory. Login answers the user without its password, a token and the current factory, while
 * calls without a valid bearer token get 401. Switching factory answers a new token. A warehouse
 * made under one factory is not found through a token for another, so the last test swaps the
 * inherited token field and then puts it back.
 */
package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

class LoginAndFactoryTest extends ApiTest {

    @Test
    void loginAnswersUserTokenAndFactory() {
        JsonNode body = login("admin", "admin").getBody();
        assertThat(body.get("user").get("account").asText()).isEqualTo("admin");
        // The password must never appear in the returned user object.
        assertThat(body.get("user").has("password")).isFalse();
        assertThat(body.get("token").asText()).isNotBlank();
        assertThat(body.get("data").get("factory").get("id").asLong()).isPositive();
    }

    @Test
    void loginRefusesWrongPasswordAndUnknownUser() {
        ResponseEntity<JsonNode> wrong = login("admin", "wrong");
        // A wrong password answers 400 with the reason in the body's message field, not a 401.
        assertThat(wrong.getStatusCodeValue()).isEqualTo(400);
        assertThat(wrong.getBody().get("message").asText()).isEqualTo("密码不正确");
        assertThat(login("nobody", "x").getBody().get("message").asText()).isEqualTo("用户不存在");
    }

    @Test
    void callsWithoutValidTokenGet401() {
        // A request sent through rest with no headers set here and one carrying a bearer value
        // that is not a token are both expected to get 401.
        assertThat(rest.getForEntity("/Factory/get?id=1", JsonNode.class).getStatusCodeValue()).isEqualTo(401);
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth("not-a-token");
        assertThat(rest.exchange("/Factory/get?id=1", HttpMethod.GET, new HttpEntity<>(headers), JsonNode.class)
                .getStatusCodeValue()).isEqualTo(401);
    }

    @Test
    void factoryMaintenance() {
        String code = unique("F");
        JsonNode factory = post("/Factory/add", Map.of("code", code, "name", "工厂一"));
        long id = factory.get("id").asLong();
        // Factory codes are unique, so adding the same code again is refused.
        assertThat(refused(HttpMethod.POST, "/Factory/add", Map.of("code", code, "name", "重复"))).isEqualTo("该工厂已存在");

        ((ObjectNode) factory).put("name", "工厂二");
        // Update answers the saved factory, and the get that follows checks that the code survived
        // the rename.
        assertThat(ok(HttpMethod.PUT, "/Factory/update", factory).get("name").asText()).isEqualTo("工厂二");
        assertThat(get("/Factory/get?id=" + id).get("code").asText()).isEqualTo(code);
        JsonNode rows = query("Factory", Map.of("code", code));
        assertThat(rows).hasSize(1);
        assertThat(rows.get(0).get("name").asText()).isEqualTo("工厂二");

        ok(HttpMethod.DELETE, "/Factory/remove?id=" + id, null);
        assertThat(query("Factory", Map.of("code", code))).isEmpty();
    }

    @Test
    void queryPagesAndSorts() {
        String code = unique("P");
        post("/Factory/add", Map.of("code", code + "a", "name", "a"));
        post("/Factory/add", Map.of("code", code + "b", "name", "b"));
        // The query asks for size 1, page 1, sorted by code descending. Other factories may exist,
        // so the total is only bounded from below and the single row is only known to sort at or
        // after code + "b".
        JsonNode page = post("/Factory/query", Map.of("size", 1, "page", 1, "sort", "code,desc"));
        assertThat(page.get("total").asLong()).isGreaterThanOrEqualTo(2);
        assertThat(page.get("rows")).hasSize(1);
        assertThat(page.get("rows").get(0).get("code").asText()).isGreaterThanOrEqualTo(code + "b");
    }

    @Test
    void switchingFactoryScopesRecords() {
        long factoryId = post("/Factory/add", Map.of("code", unique("S"), "name", "分厂")).get("id").asLong();
        JsonNode switched = post("/User/setCurrentFactory", Map.of("id", factoryId));
        assertThat(switched.get("data").get("factory").get("id").asLong()).isEqualTo(factoryId);
        // An id of -1 matches no factory and is refused.
        assertThat(refused(HttpMethod.POST, "/User/setCurrentFactory", Map.of("id", -1))).isEqualTo("该工厂不可用！");

        String warehouse = unique("W");
        // The warehouse is created under the current factory and is found with the current token.
        post("/Warehouse/add", Map.of("code", warehouse, "name", "仓库"));
        assertThat(query("Warehouse", Map.of("code", warehouse))).hasSize(1);
        String ownToken = token;
        // The switched token scopes queries to the new factory, where this warehouse does not
        // exist. Restoring the original token afterwards leaves the field as it was before the
        // switch.
        token = switched.get("token").asText();
        assertThat(query("Warehouse", Map.of("code", warehouse))).isEmpty();
        token = ownToken;
    }
}
