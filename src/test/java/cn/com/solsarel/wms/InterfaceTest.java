/*
 * Exercises the interface endpoints end to end through the ApiTest helpers: function and URL
 * records, servers saved together with their URLs, and the queue and log records that carry
 * request and response bodies. Each test makes its own rows, with a unique code where one is
 * needed. It then reads them back by id and by query, removes them and asserts that they are gone.
 */
package cn.com.solsarel.wms;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class InterfaceTest extends ApiTest {

    @Test
    void functionsAndUrls() {
        // The function gets a unique code so repeated runs do not collide, and its name is the
        // field given a second value.
        maintain("InterfaceFunction", Map.of("code", unique("F"), "name", "发送"), "name", "接收");
        // The URL starts on server 1 and is then given server 2.
        maintain("InterfaceUrl", Map.of("interfaceServerID", 1), "interfaceServerID", 2);
    }

    @Test
    void serversWithTheirUrls() {
        String name = unique("ERP");
        // The server and its URLs go in one request, and the two URL objects carry no server id.
        // The later check that both point at the new id shows that the server side fills it in.
        JsonNode server = post("/InterfaceServer/add", Map.of("server", Map.of("name", name), "urls", List.of(Map.of(), Map.of())));
        long id = server.get("id").asLong();
        JsonNode withUrls = get("/InterfaceServer/getWithUrls?id=" + id);
        assertThat(withUrls.get("interfaceServer").get("name").asText()).isEqualTo(name);
        assertThat(withUrls.get("interfaceUrls")).hasSize(2).allMatch(url -> url.get("interfaceServerID").asLong() == id);
        assertThat(query("InterfaceUrl", Map.of("interfaceServerId", id))).hasSize(2);

        ((ObjectNode) server).put("resendCount", 3);
        // The update sends an empty url list, and the test then checks only the changed field and
        // that the name still matches a single server.
        ok(HttpMethod.PUT, "/InterfaceServer/update", Map.of("server", server, "urls", List.of()));
        assertThat(get("/InterfaceServer/get?id=" + id).get("resendCount").asInt()).isEqualTo(3);
        assertThat(query("InterfaceServer", Map.of("name", name))).hasSize(1);

        // Removing the server is expected to take its URLs with it, which the second query below
        // checks.
        ok(HttpMethod.DELETE, "/InterfaceServer/remove?id=" + id, null);
        assertThat(query("InterfaceServer", Map.of("name", name))).isEmpty();
        assertThat(query("InterfaceUrl", Map.of("interfaceServerId", id))).isEmpty();
    }

    @Test
    void queueAndLogAnswerTheirBodies() {
        // The request body is a JSON string, and reading it back as text checks that it comes back
        // unchanged as a string rather than as a nested object.
        long queue = post("/InterfaceQueue/add", Map.of("serialNo", unique("Q"), "requestBody", "{\"a\":1}", "responseBody", "ok")).get("id").asLong();
        JsonNode bodies = get("/InterfaceQueue/get?id=" + queue);
        assertThat(bodies.get("requestBody").asText()).isEqualTo("{\"a\":1}");
        assertThat(bodies.get("responseBody").asText()).isEqualTo("ok");
        assertThat(query("InterfaceQueue", Map.of("id", queue))).hasSize(1);
        ok(HttpMethod.DELETE, "/InterfaceQueue/remove?id=" + queue, null);
        assertThat(query("InterfaceQueue", Map.of("id", queue))).isEmpty();

        long log = post("/InterfaceLog/add", Map.of("interfaceQueueID", queue, "requestBody", "req", "responseBody", "resp")).get("id").asLong();
        assertThat(get("/InterfaceLog/get?id=" + log).get("responseBody").asText()).isEqualTo("resp");
        assertThat(query("InterfaceLog", Map.of("id", log))).hasSize(1);
        ok(HttpMethod.DELETE, "/InterfaceLog/remove?id=" + log, null);
        assertThat(query("InterfaceLog", Map.of("id", log))).isEmpty();
    }
}
