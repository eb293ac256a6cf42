/*
 * Creates, reverses, looks up and prints warehouse inbound documents. addInbound first runs
 * pretreatment to check the header and items against either a move type or a move plan. It then
 * numbers and saves the header and items, checks each bound barcode, flushes, and hands the id to
 * the repository's finishInbound. writeOffInbound builds a reversing document whose quantities are
 * negated and passes it to finishWriteOffInbound. Both of these flush pending rows before the
 * finish call and roll back on any exception. printInbound renders one HTML page per ten items and
 * marks the documents printed.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.AppException;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.model.Column;
import cn.com.solsarel.common.model.TableData;
import cn.com.solsarel.common.utils.SnowFlake;
import cn.com.solsarel.common.utils.Utility;
import cn.com.solsarel.model.entity.PrintTemplate;
import cn.com.solsarel.repository.PrintTemplateRepository;
import cn.com.solsarel.wms.common.BarCodeUtil;
import cn.com.solsarel.wms.model.entity.Barcode;
import cn.com.solsarel.wms.model.entity.BarcodeMovePlanStorage;
import cn.com.solsarel.wms.model.entity.Company;
import cn.com.solsarel.wms.model.entity.CostCenter;
import cn.com.solsarel.wms.model.entity.Inbound;
import cn.com.solsarel.wms.model.entity.InboundBarcode;
import cn.com.solsarel.wms.model.entity.InboundItem;
import cn.com.solsarel.wms.model.entity.InboundStorage;
import cn.com.solsarel.wms.model.entity.MovePlan;
import cn.com.solsarel.wms.model.entity.MovePlanItem;
import cn.com.solsarel.wms.model.entity.MoveType;
import cn.com.solsarel.wms.model.entity.Project;
import cn.com.solsarel.wms.model.entity.Warehouse;
import cn.com.solsarel.wms.model.enums.InboundStatus;
import cn.com.solsarel.wms.model.enums.OppositeType;
import cn.com.solsarel.wms.repository.BarcodeMovePlanStorageRepository;
import cn.com.solsarel.wms.repository.InboundBarcodeRepository;
import cn.com.solsarel.wms.repository.InboundItemRepository;
import cn.com.solsarel.wms.repository.InboundRepository;
import cn.com.solsarel.wms.repository.InboundStorageRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The helpers dataBase, getSerialNo, getCurrentUserId, getPredicate, getPages and entityInst used
 * below are inherited from ServiceBase.
 */
@Service
public class InboundService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(InboundService.class);

    @Autowired
    protected InboundRepository inboundRepository;

    @Autowired
    protected InboundItemRepository inboundItemRepository;

    @Autowired
    protected PrintTemplateRepository printTemplateRepository;

    @Autowired
    protected BarcodeService barcodeService;

    /**
     * Holds the in-transit barcode stock that addInbound checks for barcodes that are not current.
     */
    @Autowired
    protected BarcodeMovePlanStorageRepository barcodeMovePlanStorageRepository;

    @Autowired
    protected InboundBarcodeRepository inboundBarcodeRepository;

    @Autowired
    protected InboundStorageRepository inboundStorageRepository;

    /**
     * Saves a new inbound as Finished in one transaction. The whole transaction rolls back if
     * validation, a barcode check or finishInbound throws, so no partial document is left.
     */
    @Transactional(rollbackFor = Exception.class)
    public Inbound addInbound(Inbound inbound) {
        // Must run before anything is saved. It rejects bad input and attaches the warehouse, move
        // type and move plan entities that later steps read.
        pretreatment(inbound);
        List<InboundItem> inboundItems = inbound.getInboundItemEntities();
        // Each new inbound gets a fresh id and the next serial number for the "Inbound" sequence.
        // Its status is set to Finished before the first save.
        inbound.setId(Utility.newId());
        inbound.setNo(getSerialNo("Inbound"));
        inbound.setStatus(InboundStatus.Finished);
        inbound = inboundRepository.save(inbound);
        // The saved header carries an empty item list while its items are saved one at a time
        // below. The original list is put back before the second header save.
        inbound.setInboundItemEntities(new ArrayList<>());

        // This separate fetch is only used to read isBarcode for the current-barcode check. It
        // stays null when no plan id was sent.
        MovePlan movePlan = null;
        if (inbound.getMovePlanId() != null) {
            movePlan = dataBase.find(MovePlan.class, inbound.getMovePlanId());
        }
        // Items are numbered from 1 in list order, so three items get 1, 2 and 3. Any item numbers
        // sent by the caller are overwritten.
        int itemNo = 1;
        for (InboundItem inboundItem : inboundItems) {
            inboundItem.setId(Utility.newId());
            inboundItem.setInboundId(inbound.getId());
            inboundItem.setInbound(inbound);
            inboundItem.setItemNo(itemNo++);
            // Clears any balance quantity the caller sent before the item is first saved.
            inboundItem.setBalanceQuantity(null);

            // The barcode list is read before the save because save may return a different
            // instance.
            List<InboundBarcode> inboundBarcodes = inboundItem.getInboundBarcodeEntities();


            inboundItem = inboundItemRepository.save(inboundItem);

            for (InboundBarcode inboundBarcode : inboundBarcodes) {

                // A current barcode is an existing package. It is refused when the move plan
                // requires in-transit barcodes. It must also belong to this inbound's warehouse or
                // have no warehouse at all.
                if (inboundBarcode.getIsCurrent()) {
                    if (movePlan != null && BooleanUtils.isTrue(movePlan.getIsBarcode())) {
                        throw new ApplicationException("请扫描待入库包装进行入库！");
                    }
                    Barcode barcode = barcodeService.getBarcode(inboundBarcode.getBarcodeId());
                    if (barcode.getWarehouseId() != null && !barcode.getWarehouseId().equals(inbound.getWarehouseId())) {
                        throw new ApplicationException("包装条码" + barcode.getNo() + "非本仓库现有包装，不能绑定！");
                    }
                } else {
                    // A barcode that is not current is only accepted under a move plan. It must
                    // match in-transit stock recorded for that plan.
                    if (movePlan == null) {
                        throw new ApplicationException("请扫描库内现有包装条码进行绑定！");
                    }
                    // The anonymous Specification can capture only effectively final locals.
                    // inboundItem is reassigned by the save above, so it is first copied into a
                    // final variable.
                    InboundItem finalInboundItem = inboundItem;
                    // The stock row must match barcode, material, storage status and plan item. It
                    // must also match batch and supplier, where a null value on the item only
                    // matches a null column. Spring Data's findOne throws if more than one row
                    // matches.
                    Optional<BarcodeMovePlanStorage> isBarcodeMovePlanStorage = barcodeMovePlanStorageRepository.findOne(new Specification<BarcodeMovePlanStorage>() {
                        @Override
                        public Predicate toPredicate(Root<BarcodeMovePlanStorage> r, CriteriaQuery<?> query, CriteriaBuilder cb) {
                            Predicate p = cb.and(
                                    cb.equal(r.get("barcodeId"), inboundBarcode.getBarcodeId())
                                    , cb.equal(r.get("materialId"), finalInboundItem.getMaterialId())
                                    , cb.equal(r.get("storageStatus"), finalInboundItem.getStorageStatus())
                                    , cb.equal(r.get("movePlanItemId"), finalInboundItem.getMovePlanItemId())
                            );
                            if (finalInboundItem.getBatchNumber() == null) {
                                p = cb.and(p, cb.isNull(r.get("batchNumber")));
                            } else {
                                p = cb.and(p, cb.equal(r.get("batchNumber"), finalInboundItem.getBatchNumber()));
                            }
                            if (finalInboundItem.getSupplierId() == null) {
                                p = cb.and(p, cb.isNull(r.get("supplierId")));
                            } else {
                                p = cb.and(p, cb.equal(r.get("supplierId"), finalInboundItem.getSupplierId()));
                            }
                            return p;
                        }
                    });
                    if (!isBarcodeMovePlanStorage.isPresent()) {
                        throw new ApplicationException("在途条码库存不存在！");
                    }
                    // The quantities are compared with compareTo, so stock of 5.00 matches a
                    // barcode quantity of 5. A barcode quantity of 4 is rejected.
                    if (isBarcodeMovePlanStorage.get().getQuantity().compareTo(inboundBarcode.getQuantity()) != 0) {
                        throw new ApplicationException("包装条码" + isBarcodeMovePlanStorage.get().getBarcode().getNo() + "数量不一致！");
                    }
                }
                // Both branches link the barcode to the saved item's id before saving it.
                inboundBarcode.setInboundItemId(inboundItem.getId());
                inboundBarcodeRepository.save(inboundBarcode);
            }

        }

        inbound.setInboundItemEntities(inboundItems);

        inboundRepository.save(inbound);

        // The flush writes all pending inserts so finishInbound can see them. The clear then
        // detaches every entity, so later finds read state as finishInbound left it.
        dataBase.flush();
        dataBase.clear();

        // If finishInbound throws, the error is logged. It is then rethrown as an
        // ApplicationException that takes its message from the Throwable returned by
        // Utility.getLastestCause and keeps the original as its cause.
        try {
            inboundRepository.finishInbound(inbound.getId(), getCurrentUserId());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }

        // The condition tests the plan entity set by pretreatment. The plan is fetched again after
        // the clear so the caller gets its state after finishing.
        if (inbound.getMovePlan() != null) {
            inbound.setMovePlan(dataBase.find(MovePlan.class, inbound.getMovePlanId()));
        }

        return inbound;
    }

    /**
     * Saves the entity exactly as given. It skips pretreatment, numbering and status changes, and
     * declares no transaction of its own.
     */
    public Inbound updateInbound(Inbound inbound) {
        return inboundRepository.save(inbound);
    }

    /**
     * Reverses a finished inbound by creating a linked write-off document with negated quantities.
     * The original becomes WriteOff. A missing id makes Optional.get throw NoSuchElementException.
     */
    @Transactional(rollbackFor = Exception.class)
    public void writeOffInbound(Long id, String comment) {
        Inbound inbound = inboundRepository.findById(id).get();
        // Only a Finished document can be reversed, and a write-off document itself is refused.
        // Together these allow at most one reversal per original.
        if (inbound.getStatus() != InboundStatus.Finished) {
            throw new AppException("状态不正确！");
        }
        if (BooleanUtils.isTrue(inbound.getIsWriteOff())) {
            throw new AppException("冲销单不能再冲销！");
        }
        // The copy gets a SnowFlake id, a new serial number and a cleared ERP number and print
        // flag. It records the original's id and number, and the caller's comment replaces the
        // copied one.
        Inbound writeOffInbound = (Inbound) Utility.copy(inbound);
        writeOffInbound.setId(SnowFlake.nextId());
        writeOffInbound.setNo(getSerialNo("Inbound"));
        writeOffInbound.setIsPrinted(false);
        writeOffInbound.setIsWriteOff(true);
        writeOffInbound.setWriteOffInboundId(inbound.getId());
        writeOffInbound.setWriteOffInboundNo(inbound.getNo());
        writeOffInbound.setErpNo(null);
        writeOffInbound.setComment(comment);
        inboundRepository.save(writeOffInbound);

        // The original is managed inside this transaction. These changes are therefore written by
        // the flush below without an explicit save.
        inbound.setStatus(InboundStatus.WriteOff);
        inbound.setWriteOffInboundId(writeOffInbound.getId());
        inbound.setWriteOffInboundNo(writeOffInbound.getNo());

        for (InboundItem inboundItem : inbound.getInboundItemEntities()) {
            InboundItem writeOffInboundItem = (InboundItem) Utility.copy(inboundItem);
            writeOffInboundItem.setId(SnowFlake.nextId());
            writeOffInboundItem.setInboundId(writeOffInbound.getId());
            // Each reversal quantity is the negation of the original, so an item of 10 becomes
            // -10. The same applies to barcode and storage rows, which are re-linked to the new
            // item's id.
            writeOffInboundItem.setQuantity(inboundItem.getQuantity().negate());
            writeOffInboundItem.setErpItemNo(null);
            inboundItemRepository.save(writeOffInboundItem);

            for (InboundBarcode inboundBarcode : inboundItem.getInboundBarcodeEntities()) {
                InboundBarcode writeOffInboundBarcode = (InboundBarcode) Utility.copy(inboundBarcode);
                writeOffInboundBarcode.setId(SnowFlake.nextId());
                writeOffInboundBarcode.setInboundItemId(writeOffInboundItem.getId());
                writeOffInboundBarcode.setQuantity(inboundBarcode.getQuantity().negate());
                inboundBarcodeRepository.save(writeOffInboundBarcode);
            }

            for (InboundStorage inboundStorage : inboundItem.getInboundStorageEntities()) {
                InboundStorage writeOffInboundStorage = (InboundStorage) Utility.copy(inboundStorage);
                writeOffInboundStorage.setId(SnowFlake.nextId());
                writeOffInboundStorage.setInboundItemId(writeOffInboundItem.getId());
                writeOffInboundStorage.setQuantity(inboundStorage.getQuantity().negate());
                inboundStorageRepository.save(writeOffInboundStorage);
            }
        }

        // The flush puts the reversal rows and the original's status change in the database before
        // finishWriteOffInbound runs with the new document's id.
        dataBase.flush();
        dataBase.clear();

        try {
            inboundRepository.finishWriteOffInbound(writeOffInbound.getId(), getCurrentUserId());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }
    }

    /**
     * Returns null instead of throwing when no inbound has this id.
     */
    public Inbound getInbound(Long id) {
        return inboundRepository.findById(id).orElse(null);
    }

    /**
     * Returns null when nothing matches the example.
     */
    public Inbound getInbound(Example<Inbound> example) {
        return inboundRepository.findOne(example).orElse(null);
    }

    /**
     * Returns null when the repository's queryOne finds nothing.
     */
    public Inbound getInbound(Specification<Inbound> spec) {
        return inboundRepository.queryOne(spec).orElse(null);
    }

    /**
     * Builds both the filter specification and the paging from the same JSON node, using the
     * inherited helpers.
     */
    public Page<Inbound> queryInbound(ObjectNode filter) {
        Specification<Inbound> predicate = getPredicate(Inbound.class, filter);
        Pageable pages = getPages(filter);
        return inboundRepository.queryAll(predicate, pages);
    }

    public List<Inbound> queryInbound(Example<Inbound> example) {
        return inboundRepository.findAll(example);
    }

    public List<Inbound> queryInbound(Specification<Inbound> spec) {
        return inboundRepository.queryAll(spec);
    }

    /**
     * Validates an inbound before saving and fills in the warehouse, the move type, and the source
     * fields. Those source fields come either from the move type's source kind or from the linked
     * move plan. It throws an ApplicationException at the first rule broken.
     */
    protected void pretreatment(Inbound inbound) {

        // An empty item list is rejected.
        if (inbound.getInboundItemEntities().size() == 0) {
            throw new ApplicationException("入库单必须有一条明细！");
        }

        // A warehouse id of null or 0 counts as missing.
        if (inbound.getWarehouseId() == null || inbound.getWarehouseId() == 0) {
            throw new ApplicationException("入库仓库必须输入！");
        }

        inbound.setWarehouse(dataBase.find(Warehouse.class, inbound.getWarehouseId()));

        for (InboundItem inboundItem : inbound.getInboundItemEntities()) {
            // For package warehouses the item quantity must equal the sum of its barcode
            // quantities, compared exactly with scale ignored. For example, barcodes 4 and
            // 6 match an item of 10, but not an item of 10.6. A null barcode list sums to
            // zero.
            if (inbound.getWarehouse().getIsPackage() && inboundItem.getQuantity().compareTo(
                    CollectionUtils.emptyIfNull(inboundItem.getInboundBarcodeEntities()).stream()
                            .map(InboundBarcode::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add)) != 0) {
                throw new ApplicationException("入库单明细数量与数入库单关联条码量不一致！");
            }
            // Each item's supplier is overwritten with the sourceCompanyId as sent by the caller.
            // The move-plan branch below later replaces the header's source ids but does not touch
            // item suppliers.
            if (inbound.getSourceCompanyId() != null) {
                inboundItem.setSupplierId(inbound.getSourceCompanyId());
            }
        }

        //未关联移库计划时，按移库类型确定来源
        if (inbound.getMovePlanId() == null) {
            // Without a plan, a move type is required, with 0 treated as missing. It is loaded
            // only if the caller did not attach one.
            if (inbound.getMoveTypeId() == null || inbound.getMoveTypeId() == 0) {
                throw new ApplicationException("移库类型编号必须输入！");
            }
            if (inbound.getMoveType() == null) {
                inbound.setMoveType(dataBase.find(MoveType.class, inbound.getMoveTypeId()));
            }
            // The source kind decides which id is required: warehouse, company, cost center or
            // project. Warehouse, cost center and project must belong to the inbound's factory,
            // while a company has no factory check. A source kind outside these four leaves the
            // source code and name unset.
            if (inbound.getMoveType().getSourceType() == OppositeType.Warehouse) {
                if (inbound.getSourceWarehouseId() == null) {
                    throw new ApplicationException("来源仓库必须输入！");
                }
                inbound.setSourceWarehouse(dataBase.find(Warehouse.class, inbound.getSourceWarehouseId()));
                if (!inbound.getSourceWarehouse().getFactoryId().equals(inbound.getFactoryId())) {
                    throw new ApplicationException("来源仓库工厂与入库单不一致！");
                }
                inbound.setSourceCode(inbound.getSourceWarehouse().getCode());
                inbound.setSourceName(inbound.getSourceWarehouse().getName());
            } else if (inbound.getMoveType().getSourceType() == OppositeType.Company) {
                if (inbound.getSourceCompanyId() == null) {
                    throw new ApplicationException("来源公司必须输入！");
                }
                inbound.setSourceCompany(dataBase.find(Company.class, inbound.getSourceCompanyId()));
                inbound.setSourceCode(inbound.getSourceCompany().getCode());
                inbound.setSourceName(inbound.getSourceCompany().getName());
            } else if (inbound.getMoveType().getSourceType() == OppositeType.CostCenter) {
                if (inbound.getSourceCostCenterId() == null) {
                    throw new ApplicationException("来源成本中心必须输入！");
                }
                inbound.setSourceCostCenter(dataBase.find(CostCenter.class, inbound.getSourceCostCenterId()));
                if (!inbound.getSourceCostCenter().getFactoryId().equals(inbound.getFactoryId())) {
                    throw new ApplicationException("来源成本中心工厂与入库单不一致！");
                }
                inbound.setSourceCode(inbound.getSourceCostCenter().getCode());
                inbound.setSourceName(inbound.getSourceCostCenter().getName());
            } else if (inbound.getMoveType().getSourceType() == OppositeType.Project) {
                if (inbound.getSourceProjectId() == null) {
                    throw new ApplicationException("来源项目必须输入！");
                }
                inbound.setSourceProject(dataBase.find(Project.class, inbound.getSourceProjectId()));
                if (!inbound.getSourceProject().getFactoryId().equals(inbound.getFactoryId())) {
                    throw new ApplicationException("来源项目工厂与入库单不一致！");
                }
                inbound.setSourceCode(inbound.getSourceProject().getCode());
                inbound.setSourceName(inbound.getSourceProject().getName());
            }
        } else {
            // With a plan, the move type and every source id, code and name come from the plan.
            // Any values the caller sent for these are overwritten. The plan's factory and target
            // warehouse must equal the inbound's.
            inbound.setMovePlan(dataBase.find(MovePlan.class, inbound.getMovePlanId()));
            inbound.setMoveTypeId(inbound.getMovePlan().getMoveTypeId());
            inbound.setMoveType(inbound.getMovePlan().getMoveType());
            if (!inbound.getFactoryId().equals(inbound.getMovePlan().getFactoryId())) {
                throw new ApplicationException("入库单与入库计划工厂不一致！");
            }
            if (!inbound.getWarehouseId().equals(inbound.getMovePlan().getTargetWarehouseId())) {
                throw new ApplicationException("入库单与入库计划仓库不一致！");
            }
            inbound.setSourceWarehouseId(inbound.getMovePlan().getSourceWarehouseId());
            inbound.setSourceCompanyId(inbound.getMovePlan().getSourceCompanyId());
            inbound.setSourceCostCenterId(inbound.getMovePlan().getSourceCostCenterId());
            inbound.setSourceProjectId(inbound.getMovePlan().getSourceProjectId());
            inbound.setSourceCode(inbound.getMovePlan().getSourceCode());
            inbound.setSourceName(inbound.getMovePlan().getSourceName());
            for (InboundItem inboundItem : inbound.getInboundItemEntities()) {
                // Each item must point to a plan item and carry the same material as that plan
                // item.
                if (inboundItem.getMovePlanItemId() == null) {
                    throw new ApplicationException("移库计划明细编号必须输入！");
                }
                MovePlanItem movePlanItem =
                        dataBase.find(MovePlanItem.class, inboundItem.getMovePlanItemId());
                if (!inboundItem.getMaterialId().equals(movePlanItem.getMaterialId())) {
                    throw new ApplicationException("物料号与移库计划明细中不一致！");
                }
                // A plan item with no batch accepts any batch on the inbound item. A plan batch
                // must match exactly, before the blank-to-null step below.
                if (movePlanItem.getBatchNumber() != null) {
                    if (!movePlanItem.getBatchNumber().equals(inboundItem.getBatchNumber())) {
                        throw new ApplicationException("批次号与移库计划明细中不一致！");
                    }
                }
                // The supplier is compared only when both the plan item and the inbound item have
                // one.
                if (movePlanItem.getSupplierId() != null && inboundItem.getSupplierId() != null) {
                    if (!inboundItem.getSupplierId().equals(movePlanItem.getSupplierId())) {
                        throw new ApplicationException("供应商与移库计划明细中不一致！");
                    }
                }
                // A null storage status on the plan item accepts any status. Otherwise the enum
                // values must be identical.
                if (inboundItem.getStorageStatus() != movePlanItem.getStorageStatus() &&
                        movePlanItem.getStorageStatus() != null) {
                    throw new ApplicationException("库存状态与移库计划明细中不一致！");
                }
                // The plan item must be one of this plan's own items, not merely an existing
                // record.
                if (!inbound.getMovePlan().getMovePlanItemEntities().stream().anyMatch(
                        x -> Objects.equals(x.getId(), inboundItem.getMovePlanItemId()))) {
                    throw new ApplicationException("入库单明细关联移库计划明细不正确！");
                }
                // Unless the move type allows over-plan inbound, the quantity may not exceed the
                // plan item's remaining quantity. With 8 left, 8 passes and 10 is rejected.
                if (BooleanUtils.isNotTrue(inbound.getMoveType().getIsAllowOverPlan()) &&
                        inboundItem.getQuantity().compareTo(movePlanItem.getCanInboundQuantity()) > 0) {
                    throw new ApplicationException("入库数量超过计划限制！");
                }
                // A blank or whitespace batch such as "  " becomes null, so the in-transit stock
                // lookup matches rows whose batch is null. Only items under a move plan are
                // normalised this way.
                if ("".equals(StringUtils.defaultString(inboundItem.getBatchNumber()).trim())) {
                    inboundItem.setBatchNumber(null);
                }
            }
        }
    }

    /**
     * Renders print pages for each given inbound and marks each one printed. Header fields come
     * from the passed object, while items and move type are read from the stored copy.
     */
    public List<PrintTemplate> printInbound(List<Inbound> inbounds) {

        // The classpath HTML is used as the page body. The configured template supplies the body
        // only when that resource reads as null.
        String contentString = Utility.readResource("htmlTemplate/Inbound.html");

        // A "Inbound" template record must exist, and each page gets its own bean copy of it.
        PrintTemplate printTemplate = printTemplateRepository.findOne(Example.of(new PrintTemplate(true).setCode("Inbound"))).orElse(null);
        if (printTemplate == null) {
            throw new ApplicationException("打印模板未配置");
        }

        List<PrintTemplate> printTemplates = new ArrayList<>();

        for (Inbound inbound : inbounds) {
            // The flag is set on the passed object and persisted by saveAll at the end. This holds
            // even when the stored copy has no items and no page is produced.
            inbound.setIsPrinted(true);

            Inbound exist = getInbound(inbound.getId());
            // Items are split into pages of ten. For 23 items ceil(2.3) gives 3 pages holding 10,
            // 10 and 3 items, and an inbound with no items gives 0 pages.
            for (int j = 0; j < Math.ceil(exist.getInboundItemEntities().size() / 10.0); j++) {
                PrintTemplate template = entityInst.newInstance(PrintTemplate.class);
                BeanUtils.copyProperties(printTemplate, template);
                String content = StringUtils.defaultString(contentString, template.getContent());

                content = content.replace("{{host}}", Utility.readBase64Image("/static/images/logo.png"));

                // Text values are HTML-escaped before being inserted. The barcode image encodes
                // the URL-encoded document number.
                content = content.replace("{{inCommingNo}}", StringEscapeUtils.escapeHtml4(inbound.getNo()));
                content = content.replace("{{barCode}}",
                        BarCodeUtil.getBarcodeImageBase64(URLEncoder.encode(inbound.getNo())));
                content = content.replace("{{factionryName}}", StringEscapeUtils.escapeHtml4(inbound.getFactory().getName()));
                String companyName = "";
                if (inbound.getSourceCompany() != null) {
                    companyName = inbound.getSourceCompany().getName();
                }

                content = content.replace("{{sourceCompanyName}}", StringEscapeUtils.escapeHtml4(companyName));

                String preNo = "";
                if (inbound.getMovePlan() != null) {
                    preNo = inbound.getMovePlan().getPreNo();
                }

                // A move plan without a number and an inbound without a plan both print an empty
                // string.
                content = content.replace("{{movePlanNo}}", preNo == null ? "" : StringEscapeUtils.escapeHtml4(preNo));
                content = content.replace("{{warehouseName}}", StringEscapeUtils.escapeHtml4(inbound.getWarehouse().getName()));

                String arriveTime = "";
                if (inbound.getCreateTime() != null) {
                    arriveTime = DateFormatUtils.format(inbound.getCreateTime(), "yyyy/MM/dd HH:mm:ss");
                }

                content = content.replace("{{arriveTime}}", arriveTime);
                content = content.replace("{{printTime}}", DateFormatUtils.format(new Date(), "yyyy/MM/dd " +
                        "HH:mm:ss"));
                content = content.replace("{{remark}}", inbound.getComment() != null ? StringEscapeUtils.escapeHtml4(inbound.getComment()) : "");
                // The title is the move type name. The suffix "入库" is appended unless the name
                // already contains "入".
                content = content.replace("{{printTitle}}", StringEscapeUtils.escapeHtml4(!exist.getMoveType().getName().contains("入")
                        ? exist.getMoveType().getName().concat("入库") : exist.getMoveType().getName()));

                content = content.replace("{{page}}", String.valueOf(j + 1));
                // The page total uses the same ceil formula as the loop bound, so "page j+1 of n"
                // is consistent.
                content = content.replace("{{pageSum}}", String.valueOf((int) Math.ceil(exist.getInboundItemEntities().size() / 10.0)));

                // Each page shows the items after skipping j*10 and keeps at most ten of them.
                TableData<InboundItem> tableData = new TableData<InboundItem>("入库单",
                        exist.getInboundItemEntities().stream().skip(j * 10).limit(10).collect(Collectors.toList())
                );

                tableData.addColumn(new Column("物料号"), (x) -> x.getMaterial().getCode());
                tableData.addColumn(new Column("物料名称"), (x) -> x.getMaterial().getName());
                tableData.addColumn(new Column("入库数量"), InboundItem::getQuantity);
                tableData.addColumn(new Column("单位"), (x) -> x.getMaterial().getUnit());
                tableData.addColumn(new Column("批次号"), InboundItem::getBatchNumber);

                // The column count placeholder is one more than the five data columns added above,
                // so it is 6.
                content = content.replace("{{ColumnCount}}", String.valueOf(tableData.getColumnCount() + 1));
                content = content.replace("{{TableHead}}", tableData.getTableHead());

                // The page index j is passed through to getTableBody.
                content = content.replace("{{TableBody}}", tableData.getTableBody(j));

                template.setContent(content);
                printTemplates.add(template);
            }
        }
        // Persists the printed flag on the objects passed in, not on the reloaded copies.
        inboundRepository.saveAll(inbounds);
        return printTemplates;
    }
}
