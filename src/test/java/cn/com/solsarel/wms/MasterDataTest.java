/*
 * Checks the master data endpoints: companies, materials, move types, package types and their
 * materials, projects, cost centres, store areas and locations, warehouses with their move types,
 * and company–material links. For each coded kind, a test runs the inherited maintain helper, adds
 * a record with the same unique code, and expects a second add to be refused with a message naming
 * the kind. Lookups by code or number answer the record or a not-found message, and the
 * WithStorage lookups add an empty barcodeStorages array for fresh records. The JdbcTemplate
 * checks the JSON stored for tableData.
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

class MasterDataTest extends ApiTest {
    @Autowired
    JdbcTemplate jdbc;

    @Test
    void companies() {
        String code = unique("C");
        maintain("Company", Map.of("code", code, "name", "供应商", "companyType", "Supplier"), "name", "客户");
        // The first add with this code is accepted after maintain, and only the second add is
        // refused.
        post("/Company/add", Map.of("code", code, "name", "a"));
        assertThat(refused(HttpMethod.POST, "/Company/add", Map.of("code", code, "name", "b"))).isEqualTo("该企业已存在");
    }

    @Test
    void materialsAreStampedWithTheFactoryAndUniqueInIt() {
        String code = unique("M");
        // factoryID 999 is sent, but the saved material carries the session's factoryId, so the
        // server overrides a factory given by the client.
        JsonNode material = maintain("Material", Map.of("code", code, "name", "物料", "factoryID", 999), "unit", "PCS");
        assertThat(material.get("factoryID").asLong()).isEqualTo(factoryId);
        post("/Material/add", Map.of("code", code, "name", "a"));
        assertThat(refused(HttpMethod.POST, "/Material/add", Map.of("code", code, "name", "b"))).isEqualTo("该物料已存在");
        // The lookup uses warehouseID=1 with a material that has never been received, so its
        // storage list is empty.
        JsonNode withStorage = get("/Material/getByCodeWithStorage?warehouseID=1&code=" + code);
        assertThat(withStorage.get("material").get("code").asText()).isEqualTo(code);
        assertThat(withStorage.get("barcodeStorages")).isEmpty();
        // For an unknown code the not-found message embeds the code that was asked for.
        assertThat(refused(HttpMethod.GET, "/Material/getByCodeWithStorage?warehouseID=1&code=none", null)).isEqualTo("物料none不存在");
    }

    @Test
    void moveTypes() {
        String code = unique("MT");
        maintain("MoveType", Map.of("code", code, "name", "移库", "sourceType", "Warehouse", "targetType", "Warehouse"), "isAutoIn", true);
        post("/MoveType/add", Map.of("code", code, "name", "a"));
        // getByCode finds the record added on the line above, with name "a".
        assertThat(get("/MoveType/getByCode?code=" + code).get("name").asText()).isEqualTo("a");
        assertThat(refused(HttpMethod.GET, "/MoveType/getByCode?code=none", null)).isEqualTo("移库类型 none 不存在！");
        assertThat(refused(HttpMethod.POST, "/MoveType/add", Map.of("code", code, "name", "b"))).isEqualTo("该移库类型已存在");
    }

    @Test
    void packageTypesAndTheirMaterials() {
        String code = unique("PT");
        long packageType = maintain("PackageType", Map.of("code", code, "name", "箱"), "name", "托").get("id").asLong();
        post("/PackageType/add", Map.of("code", code, "name", "a"));
        assertThat(refused(HttpMethod.POST, "/PackageType/add", Map.of("code", code, "name", "b"))).isEqualTo("该包装类型已存在");
        // The package type is linked to a material, and the value given afterwards to
        // storeCapacity is fractional.
        maintain("PackageTypeMaterial", Map.of("packageTypeID", packageType, "materialID", 1), "storeCapacity", 10.5);
    }

    @Test
    void projectsAndCostCenters() {
        String code = unique("P");
        maintain("Project", Map.of("code", code, "name", "项目"), "simple", "简");
        post("/Project/add", Map.of("code", code, "name", "a"));
        assertThat(refused(HttpMethod.POST, "/Project/add", Map.of("code", code, "name", "b"))).isEqualTo("该项目已存在");
        maintain("CostCenter", Map.of("code", code, "name", "成本中心"), "simple", "简");
        post("/CostCenter/add", Map.of("code", code, "name", "a"));
        assertThat(refused(HttpMethod.POST, "/CostCenter/add", Map.of("code", code, "name", "b"))).isEqualTo("该成本中心已存在");
    }

    @Test
    void storeAreasAndLocations() {
        String code = unique("A");
        maintain("StoreArea", Map.of("code", code, "name", "库区"), "name", "二区");
        post("/StoreArea/add", Map.of("code", code, "name", "a"));
        assertThat(refused(HttpMethod.POST, "/StoreArea/add", Map.of("code", code, "name", "b"))).isEqualTo("该库区已存在");

        maintain("StoreLocation", Map.of("code", code, "name", "库位"), "palletLimit", 2);
        // The location gets an sn that differs from its code. getByNo finds it through "SN" +
        // code, while getByNoWithStorage is given the plain code.
        post("/StoreLocation/add", Map.of("code", code, "name", "a", "sn", "SN" + code));
        assertThat(refused(HttpMethod.POST, "/StoreLocation/add", Map.of("code", code, "name", "b"))).isEqualTo("该库位已存在");
        assertThat(get("/StoreLocation/getByNo?no=SN" + code).get("code").asText()).isEqualTo(code);
        JsonNode withStorage = get("/StoreLocation/getByNoWithStorage?no=" + code);
        assertThat(withStorage.get("storeLocation").get("code").asText()).isEqualTo(code);
        assertThat(withStorage.get("barcodeStorages")).isEmpty();
        assertThat(refused(HttpMethod.GET, "/StoreLocation/getByNoWithStorage?no=none", null)).isEqualTo("库位none不存在");
    }

    @Test
    void warehousesAndTheirMoveTypes() {
        String code = unique("W");
        maintain("Warehouse", Map.of("code", code + "x", "name", "仓库"), "isPackage", true);
        long in = post("/Warehouse/add", Map.of("code", code + "i", "name", "入")).get("id").asLong();
        long out = post("/Warehouse/add", Map.of("code", code + "o", "name", "出")).get("id").asLong();
        assertThat(refused(HttpMethod.POST, "/Warehouse/add", Map.of("code", code + "i", "name", "b"))).isEqualTo("该仓库已存在");
        long moveType = post("/MoveType/add", Map.of("code", code, "name", "调拨")).get("id").asLong();

        // Saving by moveTypeID sets that move type's warehouse links. The Out entry is repeated
        // for the same warehouse and ends up as one row, so three entries give two links.
        post("/WarehouseMoveType/save", Map.of("moveTypeID", moveType, "warehouseMoveTypes", List.of(
                Map.of("warehouseID", in, "moveDirect", "In"), Map.of("warehouseID", out, "moveDirect", "Out"),
                Map.of("warehouseID", out, "moveDirect", "Out"))));
        assertThat(query("WarehouseMoveType", Map.of("moveTypeId", moveType))).hasSize(2);
        // The moveTypeCodeIn and moveTypeCodeOut filters answer only the warehouse linked to that
        // move type code in that direction.
        assertThat(query("Warehouse", Map.of("moveTypeCodeIn", code))).extracting(w -> w.get("id").asLong()).containsExactly(in);
        assertThat(query("Warehouse", Map.of("moveTypeCodeOut", code))).extracting(w -> w.get("id").asLong()).containsExactly(out);

        // Saving keyed by warehouseID with an empty list removes that warehouse's links, so its In
        // link is gone.
        post("/WarehouseMoveType/save", Map.of("warehouseID", in, "warehouseMoveTypes", List.of()));
        assertThat(query("Warehouse", Map.of("moveTypeCodeIn", code))).isEmpty();
        // A save with neither moveTypeID nor warehouseID is refused as a parameter error.
        assertThat(refused(HttpMethod.POST, "/WarehouseMoveType/save", Map.of("warehouseMoveTypes", List.of()))).isEqualTo("参数错误！");
        maintain("WarehouseMoveType", Map.of("warehouseID", in, "moveTypeID", moveType, "moveDirect", "In"), "moveDirect", "Out");
    }

    @Test
    void companyMaterialsKeepTheirTableData() {
        // The tableData sent with the link is stored in sys_table_data under the link's id.
        JsonNode link = post("/CompanyMaterial/add", Map.of("companyID", 1, "materialID", 1, "tableData", Map.of("note", "a")));
        String sql = "select data from sys_table_data where id = ?";
        assertThat(jdbc.queryForObject(sql, String.class, link.get("id").asLong())).isEqualTo("{\"note\":\"a\"}");
        ((ObjectNode) link).set("tableData", MAPPER.valueToTree(Map.of("note", "b")));
        ok(HttpMethod.PUT, "/CompanyMaterial/update", link);
        assertThat(jdbc.queryForObject(sql, String.class, link.get("id").asLong())).isEqualTo("{\"note\":\"b\"}");
        maintain("CompanyMaterial", Map.of("companyID", 1, "materialID", 2), "materialID", 3);
    }
}
