/*
 * Records stock outbound documents, reverses them with write-off documents, and renders them as
 * paged HTML print sheets. Creating an outbound first runs pretreatment to check and fill the
 * header and items, then saves the header, items and barcode links. Each barcode is checked
 * against its stored barcode stock before it is saved. After the rows are flushed, the work is
 * handed to a repository finish call. A write-off copies a finished outbound with negated
 * quantities and hands it to a separate finish call. Printing reloads each outbound, splits its
 * items ten to a page and fills placeholders in an HTML template.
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
import cn.com.solsarel.wms.model.entity.BarcodeStorage;
import cn.com.solsarel.wms.model.entity.Company;
import cn.com.solsarel.wms.model.entity.CostCenter;
import cn.com.solsarel.wms.model.entity.MovePlan;
import cn.com.solsarel.wms.model.entity.MovePlanItem;
import cn.com.solsarel.wms.model.entity.MoveType;
import cn.com.solsarel.wms.model.entity.Outbound;
import cn.com.solsarel.wms.model.entity.OutboundBarcode;
import cn.com.solsarel.wms.model.entity.OutboundItem;
import cn.com.solsarel.wms.model.entity.OutboundStorage;
import cn.com.solsarel.wms.model.entity.Project;
import cn.com.solsarel.wms.model.entity.Warehouse;
import cn.com.solsarel.wms.model.enums.OppositeType;
import cn.com.solsarel.wms.model.enums.OutboundStatus;
import cn.com.solsarel.wms.repository.BarcodeStorageRepository;
import cn.com.solsarel.wms.repository.MovePlanItemRepository;
import cn.com.solsarel.wms.repository.MovePlanRepository;
import cn.com.solsarel.wms.repository.OutboundBarcodeRepository;
import cn.com.solsarel.wms.repository.OutboundItemRepository;
import cn.com.solsarel.wms.repository.OutboundRepository;
import cn.com.solsarel.wms.repository.OutboundStorageRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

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
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose write methods each run in one transaction that rolls back on any exception,
 * so a failed check or finish call undoes every row saved before it.
 */
@Service
public class OutboundService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(OutboundService.class);
    @Autowired
    protected OutboundRepository outboundRepository;
    @Autowired
    protected PrintTemplateRepository printTemplateRepository;
    @Autowired
    protected MovePlanRepository movePlanRepository;
    @Autowired
    protected MovePlanItemRepository movePlanItemRepository;
    @Autowired
    protected OutboundItemRepository outboundItemRepository;
    @Autowired
    protected BarcodeStorageRepository barcodeStorageRepository;

    @Autowired
    protected OutboundBarcodeRepository outboundBarcodeRepository;
    @Autowired
    protected OutboundStorageRepository outboundStorageRepository;

    /**
     * Returns the saved header with its items reattached, after pretreatment has accepted it and
     * finishOutbound has succeeded; the status is set to Finished before anything is saved.
     */
    @Transactional(rollbackFor = Exception.class)
    public Outbound addOutbound(Outbound entity) {
        pretreatment(entity);
        List<OutboundItem> outboundItems = entity.getOutboundItemEntities();
        entity.setId(Utility.newId());
        entity.setNo(getSerialNo("Outbound"));
        entity.setStatus(OutboundStatus.Finished);
        entity = outboundRepository.save(entity);
        // The saved header gets an empty item list while the items are saved one by one below, and
        // the original list is put back after the loop.
        entity.setOutboundItemEntities(new ArrayList<>());
        int itemNo = 1;
        for (OutboundItem outboundItem : outboundItems) {
            outboundItem.setId(Utility.newId());
            outboundItem.setOutboundId(entity.getId());
            outboundItem.setOutbound(entity);
            // Item numbers run from 1 in list order, so three items get 1, 2 and 3.
            outboundItem.setItemNo(itemNo++);
            outboundItem.setBalanceQuantity(null);
            outboundItemRepository.save(outboundItem);

            for (OutboundBarcode outboundBarcode : CollectionUtils.emptyIfNull(outboundItem.getOutboundBarcodeEntities())) {
                Long warehouseId = entity.getWarehouseId();
                // The stock row must match the barcode, material, storage status and the header's
                // warehouse, plus batch number and supplier, so stock of the same barcode under
                // another batch or supplier is not used.
                BarcodeStorage barcodeStorage = barcodeStorageRepository.findOne(((r, q, cb) -> {
                    var predicate = cb.and(
                            cb.equal(r.get("barcodeId"), outboundBarcode.getBarcodeId()),
                            cb.equal(r.get("materialId"), outboundItem.getMaterialId()),
                            cb.equal(r.get("storageStatus"), outboundItem.getStorageStatus()),
                            cb.equal(r.get("warehouseId"), warehouseId));
                    // A null batch number needs an explicit IS NULL test, because an SQL equality
                    // against null matches no row; the supplier test below follows the same rule.
                    if (outboundItem.getBatchNumber() == null) {
                        predicate = cb.and(predicate, cb.isNull(r.get("batchNumber")));
                    } else {
                        predicate = cb.and(predicate, cb.equal(r.get("batchNumber"), outboundItem.getBatchNumber()));
                    }
                    if (outboundItem.getSupplierId() == null) {
                        predicate = cb.and(predicate, cb.isNull(r.get("supplierId")));
                    } else {
                        predicate = cb.and(predicate, cb.equal(r.get("supplierId"), outboundItem.getSupplierId()));
                    }
                    return predicate;
                })).orElse(null);
                if (barcodeStorage == null) {
                    throw new ApplicationException("条码库存不存在，请检查！");
                }
                // With 10 in stock, an outbound of 12 is rejected, 4 takes the partial path, and
                // 10 takes the whole-package path unless the barcode is mixed, in which case it
                // also takes the partial path.
                if (outboundBarcode.getQuantity().compareTo(barcodeStorage.getQuantity()) > 0) {
                    NumberFormat numberFormat = NumberFormat.getNumberInstance();
                    numberFormat.setMaximumFractionDigits(6);
                    throw new ApplicationException("包装条码" + barcodeStorage.getBarcode().getNo() + "数量不足！出库数量" + numberFormat.format(outboundBarcode.getQuantity()) + "，库存数量" + numberFormat.format(barcodeStorage.getQuantity()) + "！");
                } else if (outboundBarcode.getQuantity().compareTo(barcodeStorage.getQuantity()) < 0 || barcodeStorage.getBarcode().getIsMixed()) {
                    // partial quantity or mixed barcode: only allowed for smallest packages
                    if (entity.getMovePlanId() != null && entity.getMovePlan().getTargetWarehouseId() != null && entity.getMovePlan().getTargetWarehouse().getIsPackage()) {
                        // Only checked when the header has a move plan whose target warehouse is
                        // set and is package-managed.
                        throw new ApplicationException("目标仓库为包装管理仓库，包装条码" + barcodeStorage.getBarcode().getNo() + "只能整包装出库！");
                    } else if (barcodeStorage.getBarcode().getHasChildren()) {
                        throw new ApplicationException("包装条码" + barcodeStorage.getBarcode().getNo() + "非最小包装，只能整包装出库！");
                    } else {
                        // Only partial or mixed outbounds from a barcode without children reach
                        // here and are flagged as current; whole-package outbounds keep the flag
                        // they arrived with.
                        outboundBarcode.setIsCurrent(true);
                    }
                } else if (barcodeStorage.getBarcode().getParentId() != null) {
                    // A whole package that still sits inside a parent package is rejected; it must
                    // be split from its parent first.
                    throw new ApplicationException("包装条码" + barcodeStorage.getBarcode().getNo() + "有上级包装，请先分拆包装！");
                }
                outboundBarcode.setOutboundItemId(outboundItem.getId());
                outboundBarcodeRepository.save(outboundBarcode);
            }
        }
        entity.setOutboundItemEntities(outboundItems);
        // Writes the pending inserts to the database before finishOutbound runs and detaches the
        // managed entities, so later reads come from the database rather than the cache.
        dataBase.flush();
        dataBase.clear();

        // Any failure is logged, reduced to the message of the cause returned by
        // Utility.getLastestCause, and rethrown as an ApplicationException, which rolls back the
        // whole transaction.
        try {
            outboundRepository.finishOutbound(entity.getId(), getCurrentUserId());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }
        // After the clear, the plan held by the entity is detached, so it is fetched again by id
        // to return the plan as it now stands in the database.
        if (entity.getMovePlan() != null) {
            entity.setMovePlan(movePlanRepository.findById(entity.getMovePlanId()).get());
        }
        return entity;
    }

    /**
     * Only a Finished outbound that is not itself a write-off can be reversed; the reversal is a
     * new outbound linked to the original, and the original moves to WriteOff.
     */
    @Transactional(rollbackFor = Exception.class)
    public void writeOffInbound(Long id, String comment) {
        // findById(...).get() throws when the id does not exist.
        Outbound outbound = outboundRepository.findById(id).get();
        if (outbound.getStatus() != OutboundStatus.Finished) {
            throw new AppException("状态不正确！");
        }
        if (BooleanUtils.isTrue(outbound.getIsWriteOff())) {
            throw new AppException("冲销单不能再冲销！");
        }

        // The copy keeps the original's header fields except those reset below: a fresh id and
        // serial number, not printed, marked as a write-off, no ERP number, and the given comment.
        Outbound writeOffOutbound = Utility.copy(outbound);
        writeOffOutbound.setId(SnowFlake.nextId());
        writeOffOutbound.setNo(getSerialNo("Outbound"));
        writeOffOutbound.setIsPrinted(false);
        writeOffOutbound.setIsWriteOff(true);
        writeOffOutbound.setWriteOffOutboundId(outbound.getId());
        writeOffOutbound.setWriteOffOutboundNo(outbound.getNo());
        writeOffOutbound.setErpNo(null);
        writeOffOutbound.setComment(comment);
        outboundRepository.save(writeOffOutbound);
        // The original was loaded in this transaction, so these changes are written out with the
        // flush below without an explicit save.
        outbound.setStatus(OutboundStatus.WriteOff);
        outbound.setWriteOffOutboundId(writeOffOutbound.getId());
        outbound.setWriteOffOutboundNo(writeOffOutbound.getNo());

        for (OutboundItem outboundItem : outbound.getOutboundItemEntities()) {
            OutboundItem writeOffOutboundItem = Utility.copy(outboundItem);
            writeOffOutboundItem.setId(SnowFlake.nextId());
            writeOffOutboundItem.setOutboundId(writeOffOutbound.getId());
            // Every copied quantity is negated, so an item of 5 becomes -5 and its barcode and
            // storage rows are negated the same way, each pointing at the new item id.
            writeOffOutboundItem.setQuantity(outboundItem.getQuantity().negate());
            writeOffOutboundItem.setErpItemNo(null);
            outboundItemRepository.save(writeOffOutboundItem);

            for (OutboundBarcode outboundBarcode : outboundItem.getOutboundBarcodeEntities()) {
                OutboundBarcode writeOffOutboundBarcode = Utility.copy(outboundBarcode);
                writeOffOutboundBarcode.setId(SnowFlake.nextId());
                writeOffOutboundBarcode.setOutboundItemId(writeOffOutboundItem.getId());
                writeOffOutboundBarcode.setQuantity(outboundBarcode.getQuantity().negate());
                outboundBarcodeRepository.save(writeOffOutboundBarcode);
            }

            for (OutboundStorage outboundStorage : outboundItem.getOutboundStorageEntities()) {
                OutboundStorage writeOffOutboundStorage = Utility.copy(outboundStorage);
                writeOffOutboundStorage.setId(SnowFlake.nextId());
                writeOffOutboundStorage.setOutboundItemId(writeOffOutboundItem.getId());
                writeOffOutboundStorage.setQuantity(outboundStorage.getQuantity().negate());
                outboundStorageRepository.save(writeOffOutboundStorage);
            }
        }

        // Flushes the copies so finishWriteOffOutbound can find them, and detaches the managed
        // entities.
        dataBase.flush();
        dataBase.clear();

        // Failures are wrapped exactly as in addOutbound, rolling back the copies and the status
        // change.
        try {
            outboundRepository.finishWriteOffOutbound(writeOffOutbound.getId(), getCurrentUserId());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }
    }

    /**
     * Each single-result lookup returns null rather than throwing when nothing matches.
     */
    public Outbound getOutbound(Long id) {
        return outboundRepository.findById(id).orElse(null);
    }

    public Outbound getOutbound(Example<Outbound> example) {
        return outboundRepository.findOne(example).orElse(null);
    }

    public Outbound getOutbound(Specification<Outbound> spec) {
        return outboundRepository.queryOne(spec).orElse(null);
    }

    /**
     * Builds both the filter predicate and the paging from the same JSON filter node.
     */
    public Page<Outbound> queryOutbound(ObjectNode filter) {
        var predicate = getPredicate(Outbound.class, filter);
        var pages = getPages(filter);
        return outboundRepository.queryAll(predicate, pages);
    }

    public List<Outbound> queryOutbound(Example<Outbound> example) {
        return outboundRepository.findAll(example);
    }

    public List<Outbound> queryOutbound(Specification<Outbound> spec) {
        return outboundRepository.queryAll(spec);
    }

    /**
     * Rejects an invalid header or item with an ApplicationException and fills in the derived
     * fields: warehouse, move type, target ids, and target code and name. addOutbound relies on
     * these fields being set.
     */
    protected void pretreatment(Outbound entity) {
        if (entity.getOutboundItemEntities().size() == 0) {
            throw new ApplicationException("出库单必须有一条明细！");
        }
        // A warehouse id of 0 (the default) or null counts as not entered.
        if (entity.getWarehouseId() == null || entity.getWarehouseId() == 0) {
            throw new ApplicationException("出库仓库必须输入！");
        }
        // The warehouse is loaded here because the package check below and the barcode checks in
        // addOutbound read its flags.
        entity.setWarehouse(dataBase.find(Warehouse.class, entity.getWarehouseId()));
        for (OutboundItem outboundItem : entity.getOutboundItemEntities()) {
            // In a package-managed warehouse, each item's quantity must equal the sum of its
            // barcode quantities, compared exactly with scale ignored, so 5.4 against barcodes
            // summing to 5.0 is rejected. An item with no barcodes sums to zero.
            if (entity.getWarehouse().getIsPackage() && outboundItem.getQuantity().compareTo(CollectionUtils.emptyIfNull(outboundItem.getOutboundBarcodeEntities()).stream().map(OutboundBarcode::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add)) != 0) {
                throw new ApplicationException("出库单明细数量与出库单关联条码数量不一致！");
            }
        }
        // Without a move plan, the caller must supply the move type and a target that matches the
        // move type's target type.
        if (entity.getMovePlanId() == null) {
            if (entity.getMoveTypeId() == null || entity.getMoveTypeId() == 0) {
                throw new ApplicationException("移库类型编号必须输入！");
            }
            // A move type already attached to the entity is used as is; otherwise it is loaded by
            // id.
            if (entity.getMoveType() == null) {
                entity.setMoveType(dataBase.find(MoveType.class, entity.getMoveTypeId()));
            }
            for (OutboundItem outboundItem : entity.getOutboundItemEntities()) {
                // When the move type fixes a storage status, every item must carry exactly that
                // status; a null status on the move type allows any.
                if (entity.getMoveType().getStorageStatus() != null && entity.getMoveType().getStorageStatus() != outboundItem.getStorageStatus()) {
                    throw new ApplicationException("出库的库存类型必须为" + Utility.getEnumDescription(entity.getMoveType().getStorageStatus()) + "！");
                }
            }

            // Warehouse, cost centre and project targets must belong to the header's factory; a
            // company target has no factory check. Any other target type leaves the target fields
            // as given.
            if (entity.getMoveType().getTargetType() == OppositeType.Warehouse) {
                if (entity.getTargetWarehouseId() == null) {
                    throw new ApplicationException("目标仓库必须输入！");
                }
                entity.setTargetWarehouse(dataBase.find(Warehouse.class, entity.getTargetWarehouseId()));
                if (!entity.getTargetWarehouse().getFactoryId().equals(entity.getFactoryId())) {
                    throw new ApplicationException("目标仓库工厂与出库单不一致！");
                }
                entity.setTargetCode(entity.getTargetWarehouse().getCode());
                entity.setTargetName(entity.getTargetWarehouse().getName());
            } else if (entity.getMoveType().getTargetType() == OppositeType.Company) {
                if (entity.getTargetCompanyId() == null) {
                    throw new ApplicationException("目标公司必须输入！");
                }
                // Target code and name are copied from the loaded record, so values supplied by
                // the caller for them are overwritten.
                entity.setTargetCompany(dataBase.find(Company.class, entity.getTargetCompanyId()));
                entity.setTargetCode(entity.getTargetCompany().getCode());
                entity.setTargetName(entity.getTargetCompany().getName());
            } else if (entity.getMoveType().getTargetType() == OppositeType.CostCenter) {
                if (entity.getTargetCostCenterId() == null) {
                    throw new ApplicationException("目标成本中心必须输入！");
                }
                entity.setTargetCostCenter(dataBase.find(CostCenter.class, entity.getTargetCostCenterId()));
                if (!entity.getTargetCostCenter().getFactoryId().equals(entity.getFactoryId())) {
                    throw new ApplicationException("目标成本中心工厂与出库单不一致！");
                }
                entity.setTargetCode(entity.getTargetCostCenter().getCode());
                entity.setTargetName(entity.getTargetCostCenter().getName());
            } else if (entity.getMoveType().getTargetType() == OppositeType.Project) {
                if (entity.getTargetProjectId() == null) {
                    throw new ApplicationException("目标项目必须输入！");
                }
                entity.setTargetProject(dataBase.find(Project.class, entity.getTargetProjectId()));
                if (!entity.getTargetProject().getFactoryId().equals(entity.getFactoryId())) {
                    throw new ApplicationException("目标项目与出库单不一致！");
                }
                entity.setTargetCode(entity.getTargetProject().getCode());
                entity.setTargetName(entity.getTargetProject().getName());
            }
        } else {
            // With a move plan, the move type, the target ids and the target code and name all
            // come from the plan, and the header's factory and warehouse must equal the plan's
            // factory and source warehouse.
            entity.setMovePlan(dataBase.find(MovePlan.class, entity.getMovePlanId()));
            entity.setMoveTypeId(entity.getMovePlan().getMoveTypeId());
            entity.setMoveType(entity.getMovePlan().getMoveType());

            if (!entity.getFactoryId().equals(entity.getMovePlan().getFactoryId())) {
                throw new ApplicationException("出库单与出库计划工厂不一致！");
            }
            if (!entity.getWarehouseId().equals(entity.getMovePlan().getSourceWarehouseId())) {
                throw new ApplicationException("出库单与出库计划仓库不一致！");
            }
            entity.setTargetWarehouseId(entity.getMovePlan().getTargetWarehouseId());
            entity.setTargetCompanyId(entity.getMovePlan().getTargetCompanyId());
            entity.setTargetCostCenterId(entity.getMovePlan().getTargetCostCenterId());
            entity.setTargetProjectId(entity.getMovePlan().getTargetProjectId());
            entity.setTargetCode(entity.getMovePlan().getTargetCode());
            entity.setTargetName(entity.getMovePlan().getTargetName());

            for (OutboundItem outboundItem : entity.getOutboundItemEntities()) {
                if (outboundItem.getMovePlanItemId() == null) {
                    throw new ApplicationException("移库计划明细编号必须输入！");
                }
                // Each item must name a plan item whose material matches; batch number, supplier
                // and storage status are compared only where the plan item sets them.
                MovePlanItem movePlanItem = movePlanItemRepository.getById(outboundItem.getMovePlanItemId());
                if (!outboundItem.getMaterialId().equals(movePlanItem.getMaterialId())) {
                    throw new ApplicationException("物料号与移库计划明细中不一致！");
                }
                if (movePlanItem.getBatchNumber() != null && !movePlanItem.getBatchNumber().equals(outboundItem.getBatchNumber())) {
                    throw new ApplicationException("批次号与移库计划明细中不一致！");
                }
                if (movePlanItem.getSupplierId() != null && !movePlanItem.getSupplierId().equals(outboundItem.getSupplierId())) {
                    throw new ApplicationException("供应商与移库计划明细中不一致！");
                }
                if (movePlanItem.getStorageStatus() != null && movePlanItem.getStorageStatus() != outboundItem.getStorageStatus()) {
                    throw new ApplicationException("库存状态与移库计划明细中不一致！");
                }
                // Also rejects a plan item id that exists but belongs to another plan.
                if (entity.getMovePlan().getMovePlanItemEntities().stream().noneMatch(x -> Objects.equals(x.getId(), outboundItem.getMovePlanItemId()))) {
                    throw new ApplicationException("出库单明细关联移库计划明细不正确！");
                }
                // Quantities are summed over all items of this outbound that share the plan item;
                // items of 3 and 4 against a remaining quantity of 6 give 7, which is rejected
                // unless the move type allows over-plan outbound.
                if (BooleanUtils.isNotTrue(entity.getMoveType().getIsAllowOverPlan()) && entity.getOutboundItemEntities().stream().filter(x -> Objects.equals(x.getMovePlanItemId(), movePlanItem.getId())).map(OutboundItem::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add).compareTo(movePlanItem.getCanOutboundQuantity()) > 0) {
                    throw new ApplicationException("出库数量超过计划限制！");
                }
            }
        }
    }

    /**
     * Returns one filled template per printed page, across all the given outbounds in order, and
     * saves the outbounds with their printed flag set.
     */
    public List<PrintTemplate> printOutbound(List<Outbound> outbounds) {
        String contentString = Utility.readResource("htmlTemplate/Outbound.html");
        // A stored template with code "Outbound" must exist even when the HTML resource is
        // present, because its properties are copied into each page.
        PrintTemplate printTemplate = printTemplateRepository.findOne(Example.of(new PrintTemplate(true).setCode("Outbound"))).orElse(null);
        if (printTemplate == null) {
            throw new ApplicationException("打印模板未配置");
        }
        var printTemplates = new ArrayList<PrintTemplate>();

        for (Outbound outbound : outbounds) {
            outbound.setIsPrinted(true);
            // Items and move type are read from this stored copy, while the header fields on the
            // page come from the outbound object passed in.
            Outbound exist = outboundRepository.findById(outbound.getId()).get();
            // Ten items per page: 23 items give ceil(2.3) = 3 pages, with rows 0–9, 10–19 and
            // 20–22. An outbound with no items yields no page.
            for (int j = 0; j < Math.ceil(exist.getOutboundItemEntities().size() / 10.0); j++) {
                PrintTemplate template = entityInst.newInstance(PrintTemplate.class);
                BeanUtils.copyProperties(printTemplate, template);
                // The HTML resource is preferred, and the stored template's content is used only
                // when the resource read returns null.
                String content = StringUtils.defaultString(contentString, template.getContent());
                content = content.replace("{{host}}", Utility.readBase64Image("/static/images/logo.png"));
                content = content.replace("{{inCommingNo}}", StringEscapeUtils.escapeHtml4(outbound.getNo()));
                // The barcode image encodes the URL-encoded outbound number, while the text fields
                // on the page are HTML-escaped before insertion.
                content = content.replace("{{barCode}}", BarCodeUtil.getBarcodeImageBase64(URLEncoder.encode(outbound.getNo())));
                content = content.replace("{{factionryName}}", StringEscapeUtils.escapeHtml4(outbound.getFactory().getName()));
                var warehouseName = "";
                if (outbound.getWarehouse() != null) {
                    warehouseName = outbound.getWarehouse().getName();
                }
                content = content.replace("{{sourceCompanyName}}", StringEscapeUtils.escapeHtml4(warehouseName));
                var preNo = "";
                if (outbound.getMovePlan() != null && outbound.getMovePlan().getPreNo() != null) {
                    preNo = outbound.getMovePlan().getPreNo();
                }
                content = content.replace("{{movePlanNo}}", StringEscapeUtils.escapeHtml4(preNo));
                content = content.replace("{{warehouseName}}", outbound.getTargetName() != null ? StringEscapeUtils.escapeHtml4(outbound.getTargetName()) : "");
                var arriveTime = "";
                if (outbound.getCreateTime() != null) {
                    arriveTime = DateFormatUtils.format(outbound.getCreateTime(), "yyyy/MM/dd HH:mm:ss");
                }
                content = content.replace("{{arriveTime}}", arriveTime);
                content = content.replace("{{printTime}}", DateFormatUtils.format(new Date(), "yyyy/MM/dd HH:mm:ss"));
                content = content.replace("{{remark}}", outbound.getComment() == null ? "" : StringEscapeUtils.escapeHtml4(outbound.getComment()));
                // The title is the move type name, with the literal suffix appended unless the
                // name already contains that suffix's first character.
                content = content.replace("{{printTitle}}", StringEscapeUtils.escapeHtml4(!exist.getMoveType().getName().contains("出") ? exist.getMoveType().getName().concat("出库") : exist.getMoveType().getName()));
                content = content.replace("{{page}}", String.valueOf(j + 1));
                content = content.replace("{{pageSum}}", String.valueOf((int) Math.ceil(exist.getOutboundItemEntities().size() / 10.0)));

                // skip(j * 10).limit(10) gives this page's slice, matching the page count computed
                // above.
                var tableData = new TableData<OutboundItem>("入库单", exist.getOutboundItemEntities().stream().skip(j * 10).limit(10).collect(Collectors.toList()));
                tableData.addColumn(new Column("物料号"), x -> StringEscapeUtils.escapeHtml4(x.getMaterial().getCode()));
                tableData.addColumn(new Column("物料名称"), x -> StringEscapeUtils.escapeHtml4(x.getMaterial().getName()));
                tableData.addColumn(new Column("规格型号"), x -> StringEscapeUtils.escapeHtml4(x.getMaterial().getSpec()));
                tableData.addColumn(new Column("出库数量"), OutboundItem::getQuantity);
                tableData.addColumn(new Column("单位"), x -> StringEscapeUtils.escapeHtml4(x.getMaterial().getUnit()));
                tableData.addColumn(new Column("批次号"), x -> StringEscapeUtils.escapeHtml4(x.getBatchNumber()));

                content = content.replace("{{ColumnCount}}", String.valueOf(tableData.getColumnCount() + 1));
                content = content.replace("{{TableHead}}", tableData.getTableHead());
                content = content.replace("{{TableBody}}", tableData.getTableBody(j));
                template.setContent(content);
                printTemplates.add(template);
            }
        }

        // Saves the passed-in objects, so the printed flag and any other field held on them are
        // written back.
        outboundRepository.saveAll(outbounds);
        return printTemplates;
    }

}
