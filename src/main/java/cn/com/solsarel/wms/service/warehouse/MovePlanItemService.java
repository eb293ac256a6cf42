/*
 * Queries and removes MovePlanItem rows, and turns imported rows into new, unsaved MovePlanItem
 * entities. The paged query adds optional canInbound and canOutbound quantity conditions to the
 * Specification built from the filter. importFile resolves each row's material code, and an
 * optional supplier code, through MaterialRepository and CompanyRepository. It stops the whole
 * import at the first bad row and puts that row number in the message.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.Company;
import cn.com.solsarel.wms.model.entity.Material;
import cn.com.solsarel.wms.model.entity.MovePlanItem;
import cn.com.solsarel.wms.model.enums.OppositeType;
import cn.com.solsarel.wms.repository.CompanyRepository;
import cn.com.solsarel.wms.repository.MaterialRepository;
import cn.com.solsarel.wms.repository.MovePlanItemRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

/**
 * 描述：移库计划明细查询类
*/
@Service
public class MovePlanItemService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(MovePlanItemService.class);

    @Autowired
    protected MovePlanItemRepository movePlanItemRepository;
    @Autowired
    protected MaterialRepository materialRepository;
    @Autowired
    protected CompanyRepository companyRepository;

    /**
     * 删除移库计划明细
     * @param movePlanItem 移库计划明细实体
     */
    public void removeMovePlanItem(MovePlanItem movePlanItem) {
        movePlanItemRepository.delete(movePlanItem);
    }

    /**
     *根据主键查询移库计划明细
     * @param id 主键
     * @return
     */
    public MovePlanItem getMovePlanItem(Long id) {
        return movePlanItemRepository.findById(id).orElse(null);
    }

    /**
     * 查询移库计划明细
     * @param example
     * @return
     */
    public MovePlanItem getMovePlanItem(Example<MovePlanItem> example) {
        return this.movePlanItemRepository.findOne(example).orElse(null);
    }

    /**
     * 动态条件查询移库计划明细
     * @param spec
     * @return
     */
    public MovePlanItem getMovePlanItem(Specification<MovePlanItem> spec) {
        return this.movePlanItemRepository.queryOne(spec).orElse(null);
    }

    /**
     * 分页查询移库计划明细
     * @param filter 条件、分页、排序 json对象
     * @return
     */
    public Page<MovePlanItem> queryMovePlanItem(ObjectNode filter) {
        Specification<MovePlanItem> predicate = getPredicate(MovePlanItem.class, filter);
        Pageable pages = getPages(filter);
        // Read from the same filter; a missing or false flag leaves the predicate unchanged, since
        // BooleanUtils.isTrue is false for null.
        Boolean canInbound = getJsonData(filter, "canInbound", Boolean.class);
        if (BooleanUtils.isTrue(canInbound)) {
            // Keeps rows that can still receive stock. When the move's source type is not
            // Warehouse, quantity must exceed inboundQuantity; when the source is Warehouse,
            // outboundQuantity is the limit instead. For example, a Warehouse source with quantity
            // 10, outbound 6 and inbound 6 is excluded, while inbound 4 is kept. The intersection
            // cast makes the lambda Serializable.
            predicate = predicate.and((Specification<MovePlanItem> & Serializable) (r, q, cb) -> cb.or(
                    cb.and(cb.notEqual(r.get("movePlan").get("moveType").get("sourceType"), OppositeType.Warehouse),
                            cb.greaterThan(r.get("quantity"), r.get("inboundQuantity"))),
                    cb.and(cb.equal(r.get("movePlan").get("moveType").get("sourceType"), OppositeType.Warehouse),
                            cb.greaterThan(r.get("outboundQuantity"), r.get("inboundQuantity")))));
        }
        Boolean canOutbound = getJsonData(filter, "canOutbound", Boolean.class);
        if (BooleanUtils.isTrue(canOutbound)) {
            // Keeps rows that can still ship: quantity above outboundQuantity, so 10 against 7 is
            // kept and 10 against 10 is dropped. When both flags are set, their conditions are
            // combined with AND.
            predicate = predicate.and((Specification<MovePlanItem> & Serializable) (r, q, cb) -> cb.greaterThan(r.get("quantity"), r.get("outboundQuantity")));
        }
        return movePlanItemRepository.queryAll(predicate, pages);
    }
    
    /**
     * 根据条件查询移库计划明细
     * @param example 实体类型条件
     * @return
     */
    public List<MovePlanItem> queryMovePlanItem(Example<MovePlanItem> example) {
        return this.movePlanItemRepository.findAll(example);
    }
    
    /**
     * 动态条件查询移库计划明细
     * @param spec 条件
     * @return
     */
    public List<MovePlanItem> queryMovePlanItem(Specification<MovePlanItem> spec) {
        return this.movePlanItemRepository.queryAll(spec);
    }

    /**
     * 移库计划明细数据导入
     * @param list 移库计划明细数据
     * @return 移库计划明细实体集合
     */
    public List<MovePlanItem> importFile(List<MovePlanItem> list) {
        // New entities are built instead of reusing the input items, so only material, supplier,
        // batch number and quantity carry over; nothing is saved here.
        List<MovePlanItem> movePlanItems = new ArrayList<>();
        // row advances after each row, skipped rows included. A failure on
        // the first item is reported as row 2.
        int row = 1;
        for (MovePlanItem item : list) {
            // StringUtils.isEmpty treats both null and "" as empty. A null material object throws
            // inside this try and is reported through the catch below.
            try {
                // 物料编码为空的行跳过
                if (StringUtils.isEmpty(item.getMaterial().getCode())) {
                    row++;
                    continue;
                }
                // 物料
                Material material = materialRepository.findOne(Example.of(new Material(true)
                        .setCode(item.getMaterial().getCode()))).orElse(null);
                // No material with this exact code fails the row. findOne also throws when several
                // materials share the code, and the catch reports either case with the row number.
                if (material == null) {
                    throw new ApplicationException("物料" + item.getMaterial().getCode() + "不存在");
                }
                // 供应商
                Company supplier = null;
                // The supplier is optional: an empty code leaves supplier null, but a non-empty
                // code that matches no company fails the row.
                if (StringUtils.isNotEmpty(item.getSupplier().getCode())) {
                    supplier = companyRepository.findOne(Example.of(new Company(true)
                        .setCode(item.getSupplier().getCode()))).orElse(null);
                    if (supplier == null) {
                        throw new ApplicationException("供应商" + item.getSupplier().getCode() + "不存在");
                    }
                }

                MovePlanItem movePlanItem = new MovePlanItem();

                // Both the id and the loaded Material are set, so the result carries the key and
                // the resolved object.
                movePlanItem.setMaterialId(material.getId());
                movePlanItem.setMaterial(material);

                if (supplier != null) {
                    movePlanItem.setSupplierId(supplier.getId());
                    movePlanItem.setSupplier(supplier);
                }
                movePlanItem.setBatchNumber(item.getBatchNumber());
                movePlanItem.setQuantity(item.getQuantity());

                movePlanItems.add(movePlanItem);
                row++;
            } catch (Exception e) {
                // Any exception, including the ApplicationException thrown above, is wrapped with
                // the row number, so one bad row aborts the import and the rows already built are
                // discarded.
                throw new ApplicationException("第" + (row+1) + "行数据异常，" + e.getMessage(), e);
            }
        }
        return movePlanItems;
    }
}
