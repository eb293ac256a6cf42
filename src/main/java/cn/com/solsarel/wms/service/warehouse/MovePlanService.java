/*
 * Manages move plans from draft through submission to close or cancel, and renders them as paged
 * print templates. Saving stores a draft after only resolving the move type, while submitting
 * first runs pretreatment to validate endpoints and lines, then stores the plan through
 * addMovePlan or updateMovePlan. Submission then reserves quantities on the linked ASN, purchase,
 * sales or return order and may have the repository generate barcodes and off tasks. Before those
 * repository calls the shared persistence context (dataBase) is flushed and cleared. Pretreatment
 * must run before storing, because it resolves the move type that decides status and reservation.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.model.Column;
import cn.com.solsarel.common.model.TableData;
import cn.com.solsarel.common.utils.Utility;
import cn.com.solsarel.model.entity.PrintTemplate;
import cn.com.solsarel.model.entity.SequenceSetting;
import cn.com.solsarel.model.entity.User;
import cn.com.solsarel.repository.PrintTemplateRepository;
import cn.com.solsarel.repository.SequenceSettingRepository;
import cn.com.solsarel.wms.common.BarCodeUtil;
import cn.com.solsarel.wms.model.entity.Asn;
import cn.com.solsarel.wms.model.entity.AsnItem;
import cn.com.solsarel.wms.model.entity.Company;
import cn.com.solsarel.wms.model.entity.CostCenter;
import cn.com.solsarel.wms.model.entity.Material;
import cn.com.solsarel.wms.model.entity.MovePlan;
import cn.com.solsarel.wms.model.entity.MovePlanItem;
import cn.com.solsarel.wms.model.entity.MoveType;
import cn.com.solsarel.wms.model.entity.OffTask;
import cn.com.solsarel.wms.model.entity.Project;
import cn.com.solsarel.wms.model.entity.PurchaseOrder;
import cn.com.solsarel.wms.model.entity.PurchaseOrderItem;
import cn.com.solsarel.wms.model.entity.ReturnOrder;
import cn.com.solsarel.wms.model.entity.ReturnOrderItem;
import cn.com.solsarel.wms.model.entity.SalesOrder;
import cn.com.solsarel.wms.model.entity.SalesOrderItem;
import cn.com.solsarel.wms.model.entity.Warehouse;
import cn.com.solsarel.wms.model.enums.AsnStatus;
import cn.com.solsarel.wms.model.enums.MovePlanStatus;
import cn.com.solsarel.wms.model.enums.OffTaskStatus;
import cn.com.solsarel.wms.model.enums.OppositeType;
import cn.com.solsarel.wms.model.enums.PreType;
import cn.com.solsarel.wms.model.enums.PurchaseOrderStatus;
import cn.com.solsarel.wms.model.enums.ReturnOrderStatus;
import cn.com.solsarel.wms.model.enums.SalesOrderStatus;
import cn.com.solsarel.wms.repository.AsnItemRepository;
import cn.com.solsarel.wms.repository.AsnRepository;
import cn.com.solsarel.wms.repository.MovePlanItemRepository;
import cn.com.solsarel.wms.repository.MovePlanRepository;
import cn.com.solsarel.wms.repository.MoveTypeRepository;
import cn.com.solsarel.wms.repository.OffTaskRepository;
import cn.com.solsarel.wms.repository.PurchaseOrderItemRepository;
import cn.com.solsarel.wms.repository.PurchaseOrderRepository;
import cn.com.solsarel.wms.repository.ReturnOrderItemRepository;
import cn.com.solsarel.wms.repository.ReturnOrderRepository;
import cn.com.solsarel.wms.repository.SalesOrderItemRepository;
import cn.com.solsarel.wms.repository.SalesOrderRepository;
import cn.com.solsarel.wms.repository.WarehouseRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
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
 * Spring service; dataBase, entityInst, getSerialNo, getPredicate, getPages and getCurrentUserId
 * are inherited from ServiceBase, and the transactional methods roll back every write made through
 * these repositories when any exception escapes.
 */
@Service
public class MovePlanService extends ServiceBase {
    /**
     * Used to log failures of the barcode and off-task repository calls before they are rethrown
     * as ApplicationException.
     */
    private static final Logger log = LoggerFactory.getLogger(MovePlanService.class);

    @Autowired
    protected MovePlanRepository movePlanRepository;
    @Autowired
    protected MovePlanItemRepository movePlanItemRepository;
    @Autowired
    protected MoveTypeRepository moveTypeRepository;
    @Autowired
    protected WarehouseRepository warehouseRepository;
    @Autowired
    protected AsnRepository asnRepository;
    @Autowired
    protected AsnItemRepository asnItemRepository;
    @Autowired
    protected PurchaseOrderRepository purchaseOrderRepository;
    @Autowired
    protected PurchaseOrderItemRepository purchaseOrderItemRepository;
    @Autowired
    protected SalesOrderRepository salesOrderRepository;
    @Autowired
    protected SalesOrderItemRepository salesOrderItemRepository;
    @Autowired
    protected ReturnOrderRepository returnOrderRepository;
    @Autowired
    protected ReturnOrderItemRepository returnOrderItemRepository;
    @Autowired
    protected SequenceSettingRepository sequenceSettingRepository;
    @Autowired
    protected OffTaskRepository offTaskRepository;
    @Autowired
    protected PrintTemplateRepository printTemplateRepository;

    /**
     * 添加移库计划
     *
     * @param movePlan
     * @return
     */
    public MovePlan addMovePlan(MovePlan movePlan) {
        // The item list is taken from the incoming plan before saving, because movePlan is
        // reassigned to the saved instance and the loop still needs these lines.
        List<MovePlanItem> movePlanItems = movePlan.getMovePlanItemEntities();
        // A new plan draws its number from the "MovePlan" serial sequence; updates reuse the
        // stored number instead.
        movePlan.setNo(this.getSerialNo("MovePlan"));
        // The header is saved first so its generated id exists and can be stamped on every line
        // below.
        movePlan = this.movePlanRepository.save(movePlan);

        // Line numbers start at 1 and follow list order, so three lines get 1, 2 and 3.
        int itemNo = 1;
        for (MovePlanItem movePlanItem : movePlanItems) {
            movePlanItem.setMovePlanId(movePlan.getId());
            movePlanItem.setMovePlan(movePlan);
            movePlanItem.setItemNo(itemNo++);
            // Executed outbound and inbound quantities start at zero for a freshly created line.
            movePlanItem.setOutboundQuantity(BigDecimal.ZERO);
            movePlanItem.setInboundQuantity(BigDecimal.ZERO);
        }
        this.movePlanItemRepository.saveAll(movePlanItems);

        return movePlan;
    }

    /**
     * 更新移库计划
     *
     * @param movePlan
     * @return
     */
    public MovePlan updateMovePlan(MovePlan movePlan) {
        List<MovePlanItem> movePlanItems = movePlan.getMovePlanItemEntities();
        // The stored plan supplies the number, so an update keeps its original number and never
        // draws a new serial; an unknown id ends in NoSuchElementException from Optional.get.
        MovePlan exist = this.movePlanRepository.findById(movePlan.getId()).get();
        movePlan.setNo(exist.getNo());
        movePlan = this.movePlanRepository.save(movePlan);

        List<MovePlanItem> newMovePlanItems = new ArrayList<>();
        int itemNo = 1;
        Long movePlanId = movePlan.getId();
        // Only lines that already carry an id count as kept; new lines have a null id and are
        // filtered out here.
        List<Long> existIds = movePlanItems.stream().map(x -> x.getId()).filter(x -> x != null).collect(Collectors.toList());
        // Stored items of this plan whose ids are not among the kept ones are deleted, so dropping
        // a line from the request removes it from the plan. With none kept, all of them go (an
        // empty NOT IN would match no row).
        List<Long> delIds = this.movePlanItemRepository.findAll(
                        (r, q, cb) ->
                                cb.and(cb.equal(r.get("movePlanId"), movePlanId),
                                        existIds.isEmpty() ? cb.conjunction() : cb.not(cb.in(r.get("id")).value(existIds)))).stream()
                .map(x -> x.getId()).collect(Collectors.toList());
        // Removes in one batch the stored lines missing from the request, before the remaining
        // lines are saved again.
        this.movePlanItemRepository.deleteAllByIdInBatch(delIds);

        // Every incoming line, old or new, is renumbered from 1 in request order and has its
        // executed quantities reset to zero.
        for (MovePlanItem movePlanItem : movePlanItems) {
            movePlanItem.setMovePlanId(movePlan.getId());
            movePlanItem.setMovePlan(movePlan);
            movePlanItem.setItemNo(itemNo++);
            movePlanItem.setOutboundQuantity(BigDecimal.ZERO);
            movePlanItem.setInboundQuantity(BigDecimal.ZERO);
            // Lines are saved one at a time so the list put back on the plan holds the saved
            // instances with their ids.
            newMovePlanItems.add(this.movePlanItemRepository.save(movePlanItem));
        }
        movePlan.setMovePlanItemEntities(newMovePlanItems);

        return movePlan;
    }

    /**
     * 根据Id字段查找
     *
     * @param id
     * @return
     */
    public MovePlan getMovePlan(Long id) {
        // Returns null rather than throwing when no plan has this id.
        return this.movePlanRepository.findById(id).orElse(null);
    }

    /**
     * 根据指定字段查找
     *
     * @param example
     * @return
     */
    public MovePlan getMovePlan(Example<MovePlan> example) {
        // Returns null when no plan matches the example.
        return this.movePlanRepository.findOne(example).orElse(null);
    }

    /**
     * 根据条件查找
     *
     * @param spec
     * @return
     */
    public MovePlan getMovePlan(Specification<MovePlan> spec) {
        // Returns null when no plan matches the specification.
        return this.movePlanRepository.queryOne(spec).orElse(null);
    }

    /**
     * 查询移库计划
     *
     * @param filter
     * @return
     */
    public Page<MovePlan> queryMovePlan(ObjectNode filter) {
        // Filter criteria and paging are both read from the same JSON filter node through the
        // inherited helpers.
        Specification<MovePlan> predicate = this.getPredicate(MovePlan.class, filter);
        Pageable pages = this.getPages(filter);
        return this.movePlanRepository.queryAll(predicate, pages);
    }

    /**
     * 查询移库计划
     *
     * @param example
     * @return
     */
    public List<MovePlan> queryMovePlan(Example<MovePlan> example) {
        return this.movePlanRepository.findAll(example);
    }

    /**
     * 查询移库计划
     *
     * @param spec
     * @return
     */
    public List<MovePlan> queryMovePlan(Specification<MovePlan> spec) {
        return this.movePlanRepository.queryAll(spec);
    }

    /**
     * 保存移库计划(草稿)
     *
     * @param movePlan
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public MovePlan saveMovePlan(MovePlan movePlan) {
        // With isSubmit false, pretreatment only requires and loads the move type; endpoints,
        // factories and lines are not checked for a draft.
        this.pretreatment(movePlan, false);
        if (movePlan.getId() == null) {
            // A plan without an id is new and always starts as Draft.
            movePlan.setStatus(MovePlanStatus.Draft);
            movePlan = this.addMovePlan(movePlan);
        } else {
            MovePlan exist = this.getMovePlan(movePlan.getId());
            // Only a plan still in Draft may be saved again; any later status blocks editing.
            if (exist.getStatus() != MovePlanStatus.Draft) {
                throw new ApplicationException("移库计划状态不正确，无法保存！");
            } else {
                movePlan = this.updateMovePlan(movePlan);
            }
        }

        return movePlan;
    }

    /**
     * 移库计划提交
     *
     * @param movePlan
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public MovePlan submitMovePlan(MovePlan movePlan) {
        // With isSubmit true, pretreatment validates source, target, factory and every line before
        // anything is stored.
        this.pretreatment(movePlan, true);
        // A move type flagged for audit puts the plan into Unaudited, any other (including a null
        // flag) into Pending.
        movePlan.setStatus(BooleanUtils.isTrue(movePlan.getMoveType().getIsNeedAudit()) ? MovePlanStatus.Unaudited : MovePlanStatus.Pending);
        if (movePlan.getId() == null) {
            movePlan = this.addMovePlan(movePlan);
        } else {
            MovePlan exist = this.getMovePlan(movePlan.getId());
            // Resubmitting is only allowed from Draft, so a plan cannot reserve source-document
            // quantities twice.
            if (exist.getStatus() != MovePlanStatus.Draft) {
                throw new ApplicationException("移库计划状态不正确，无法提交！");
            } else {
                movePlan = this.updateMovePlan(movePlan);
            }
        }
        // Reserves the plan's quantities on the preceding document named by the move type; a move
        // type with another PreType skips reservation entirely.
        if (movePlan.getMoveType().getPreType() == PreType.ASN) {
            if (movePlan.getPreId() == null) {
                throw new ApplicationException("没有关联ASN单！");
            }
            Asn asn = this.asnRepository.findById(movePlan.getPreId()).get();
            // ASN lines are loaded by example on asnId, while the other document kinds use the
            // line collection held on their header.
            List<AsnItem> asnItems = this.asnItemRepository.findAll(Example.of(new AsnItem(false).setAsnId(asn.getId())));

            movePlan.setPreModel("Asn");
            movePlan.setPreNo(asn.getNo());
            for (MovePlanItem movePlanItem : movePlan.getMovePlanItemEntities()) {
                if (movePlanItem.getPreId() == null) {
                    throw new ApplicationException(movePlanItem.getMaterial().getCode() + " 没有关联ASN单明细！");
                }
                // Each plan line must point to a line of this same ASN; a preId outside it makes
                // Optional.get throw NoSuchElementException.
                AsnItem asnItem = asnItems.stream().filter(x -> Objects.equals(x.getId(), movePlanItem.getPreId())).findFirst().get();
                movePlanItem.setPreModel("AsnItem");
                // Rejects over-planning: with quantity 100 and 60 already planned, a line of 30
                // gives 90 and passes, while 50 would give 110 and throw.
                if (asnItem.getPlanQuantity().add(movePlanItem.getQuantity()).compareTo(asnItem.getQuantity()) > 0) {
                    throw new ApplicationException(asnItem.getMaterial().getCode() + " 数量不允许超过ASN单数量！");
                }
                asnItem.setPlanQuantity(asnItem.getPlanQuantity().add(movePlanItem.getQuantity()));
            }
            // The ASN becomes Finished once no line has planned quantity below its quantity,
            // counting lines this plan did not touch.
            if (!asnItems.stream().anyMatch(x -> (x.getPlanQuantity().compareTo(x.getQuantity()) < 0))) {
                asn.setStatus(AsnStatus.Finished);
            }
            // The header and lines are saved separately, since the ASN lines were loaded on their
            // own.
            this.asnRepository.save(asn);
            this.asnItemRepository.saveAll(asnItems);
        } else if (movePlan.getMoveType().getPreType() == PreType.PO) {
            if (movePlan.getPreId() == null) {
                throw new ApplicationException("没有关联采购订单！");
            }
            PurchaseOrder purchaseOrder = this.purchaseOrderRepository.findById(movePlan.getPreId()).get();
            List<PurchaseOrderItem> purchaseOrderItems = purchaseOrder.getPurchaseOrderItemEntities();

            movePlan.setPreModel("PurchaseOrder");
            movePlan.setPreNo(purchaseOrder.getNo());
            for (MovePlanItem movePlanItem : movePlan.getMovePlanItemEntities()) {
                if (movePlanItem.getPreId() == null) {
                    throw new ApplicationException(movePlanItem.getMaterial().getCode() + " 没有关联采购订单明细！");
                }
                PurchaseOrderItem purchaseOrderItem = purchaseOrderItems.stream().filter(x -> Objects.equals(x.getId(), movePlanItem.getPreId())).findFirst().get();
                movePlanItem.setPreModel("PurchaseOrderItem");
                // Purchase lines record their origin as the order number, a slash and the order
                // line number; the ASN branch sets no line preNo.
                movePlanItem.setPreNo(purchaseOrder.getNo() + " / " + purchaseOrderItem.getItemNo());
                if (purchaseOrderItem.getPlanQuantity().add(movePlanItem.getQuantity()).compareTo(purchaseOrderItem.getQuantity()) > 0) {
                    throw new ApplicationException(purchaseOrderItem.getMaterial().getCode() + " 数量不允许超过采购订单数量！");
                }
                purchaseOrderItem.setPlanQuantity(purchaseOrderItem.getPlanQuantity().add(movePlanItem.getQuantity()));
            }
            // As with the ASN, the order is Finished only when every line is fully planned.
            if (!purchaseOrderItems.stream().anyMatch(x -> (x.getPlanQuantity().compareTo(x.getQuantity()) < 0))) {
                purchaseOrder.setStatus(PurchaseOrderStatus.Finished);
            }
            this.purchaseOrderRepository.save(purchaseOrder);
            this.purchaseOrderItemRepository.saveAll(purchaseOrderItems);
        } else if (movePlan.getMoveType().getPreType() == PreType.SO) {
            if (movePlan.getPreId() == null) {
                throw new ApplicationException("没有关联销售订单！");
            }
            SalesOrder salesOrder = this.salesOrderRepository.findById(movePlan.getPreId()).get();
            List<SalesOrderItem> salesOrderItems = salesOrder.getSalesOrderItemEntities();

            movePlan.setPreModel("SalesOrder");
            movePlan.setPreNo(salesOrder.getNo());
            for (MovePlanItem movePlanItem : movePlan.getMovePlanItemEntities()) {
                if (movePlanItem.getPreId() == null) {
                    throw new ApplicationException(movePlanItem.getMaterial().getCode() + " 没有关联销售订单明细！");
                }
                SalesOrderItem salesOrderItem = salesOrderItems.stream().filter(x -> Objects.equals(x.getId(), movePlanItem.getPreId())).findFirst().get();
                movePlanItem.setPreModel("SalesOrderItem");
                // The sales order number is taken through the line's own header reference.
                movePlanItem.setPreNo(salesOrderItem.getSalesOrder().getNo() + " / " + salesOrderItem.getItemNo());
                if (salesOrderItem.getPlanQuantity().add(movePlanItem.getQuantity()).compareTo(salesOrderItem.getQuantity()) > 0) {
                    throw new ApplicationException(salesOrderItem.getMaterial().getCode() + " 数量不允许超过销售订单数量！");
                }

                salesOrderItem.setPlanQuantity(salesOrderItem.getPlanQuantity().add(movePlanItem.getQuantity()));
            }
            // The sales order is Finished only when every line is fully planned.
            if (!salesOrderItems.stream().anyMatch(x -> (x.getPlanQuantity().compareTo(x.getQuantity()) < 0))) {
                salesOrder.setStatus(SalesOrderStatus.Finished);
            }
            this.salesOrderRepository.save(salesOrder);
            this.salesOrderItemRepository.saveAll(salesOrderItems);
        } else if (movePlan.getMoveType().getPreType() == PreType.RO) {
            if (movePlan.getPreId() == null) {
                throw new ApplicationException("没有关联退货单！");
            }
            ReturnOrder returnOrder = this.returnOrderRepository.findById(movePlan.getPreId()).get();
            List<ReturnOrderItem> returnOrderItems = returnOrder.getReturnOrderItemEntities();

            movePlan.setPreModel("ReturnOrder");
            movePlan.setPreNo(returnOrder.getNo());
            for (MovePlanItem movePlanItem : movePlan.getMovePlanItemEntities()) {
                if (movePlanItem.getPreId() == null) {
                    throw new ApplicationException(movePlanItem.getMaterial().getCode() + " 没有关联退货单明细！");
                }
                ReturnOrderItem returnOrderItem = returnOrderItems.stream().filter(x -> Objects.equals(x.getId(), movePlanItem.getPreId())).findFirst().get();
                movePlanItem.setPreModel("ReturnOrderItem");
                // The return order number is taken through the line's own header reference.
                movePlanItem.setPreNo(returnOrderItem.getReturnOrder().getNo() + " / " + returnOrderItem.getItemNo());
                if (returnOrderItem.getPlanQuantity().add(movePlanItem.getQuantity()).compareTo(returnOrderItem.getQuantity()) > 0) {
                    throw new ApplicationException(returnOrderItem.getMaterial().getCode() + " 数量不允许超过退货单数量！");
                }

                returnOrderItem.setPlanQuantity(returnOrderItem.getPlanQuantity().add(movePlanItem.getQuantity()));
            }
            // The return order is Finished only when every line is fully planned.
            if (!returnOrderItems.stream().anyMatch(x -> (x.getPlanQuantity().compareTo(x.getQuantity()) < 0))) {
                returnOrder.setStatus(ReturnOrderStatus.Finished);
            }
            this.returnOrderRepository.save(returnOrder);
            this.returnOrderItemRepository.saveAll(returnOrderItems);
        }

        // Saved again because preModel and preNo were set after addMovePlan or updateMovePlan had
        // already stored the plan.
        this.movePlanRepository.save(movePlan);
        this.movePlanItemRepository.saveAll(movePlan.getMovePlanItemEntities());


        // Loads the move type by id again, rather than using the instance set in pretreatment, to
        // read its barcode flag.
        MoveType moveType = this.moveTypeRepository.findById(movePlan.getMoveTypeId()).get();
        // Barcodes are generated only when the move type asks for them, a target warehouse is set,
        // and that warehouse is a package warehouse.
        if (BooleanUtils.isTrue(moveType.getIsGenerateBarcode()) && movePlan.getTargetWarehouseId() != null) {
            Warehouse warehouse = this.warehouseRepository.findById(movePlan.getTargetWarehouseId()).get();
            if (warehouse.getIsPackage()) {
                for (MovePlanItem movePlanItem : movePlan.getMovePlanItemEntities()) {
                    // A null capacity means that packing level is unused; a set capacity of zero
                    // or less is rejected before any division.
                    if ((movePlanItem.getPalletCapacity() != null && movePlanItem.getPalletCapacity().compareTo(BigDecimal.ZERO) <= 0)
                            || (movePlanItem.getCartonCapacity() != null && movePlanItem.getCartonCapacity().compareTo(BigDecimal.ZERO) <= 0)
                            || (movePlanItem.getCaseCapacity() != null && movePlanItem.getCaseCapacity().compareTo(BigDecimal.ZERO) <= 0)) {
                        throw new ApplicationException(movePlanItem.getMaterial().getCode() + " 装箱量数据异常！");
                    }
                    // The int argument of divide is a rounding mode (2, BigDecimal.ROUND_CEILING)
                    // with the quotient at the quantity's scale, so any remainder counts as one
                    // more package: 4000 over capacity 4 gives 1000 and passes, 4001 gives 1001
                    // and throws.
                    if ((movePlanItem.getPalletCapacity() != null && movePlanItem.getQuantity().divide(movePlanItem.getPalletCapacity(), 2).compareTo(BigDecimal.valueOf(1000)) > 0)
                            || (movePlanItem.getCartonCapacity() != null && movePlanItem.getQuantity().divide(movePlanItem.getCartonCapacity(), 2).compareTo(BigDecimal.valueOf(1000)) > 0)
                            || (movePlanItem.getCaseCapacity() != null && movePlanItem.getQuantity().divide(movePlanItem.getCaseCapacity(), 2).compareTo(BigDecimal.valueOf(1000)) > 0)) {
                        throw new ApplicationException(movePlanItem.getMaterial().getCode() + " 生成箱数量不能大于1000！");
                    }
                    // Limits nesting: a pallet of 2400 over cartons of 20 is 120 cartons per
                    // pallet and is rejected, while 2000 over 20 gives 100 and passes.
                    if ((movePlanItem.getPalletCapacity() != null && movePlanItem.getCartonCapacity() != null && movePlanItem.getPalletCapacity().divide(movePlanItem.getCartonCapacity(), 2).compareTo(BigDecimal.valueOf(100)) > 0)
                            || (movePlanItem.getPalletCapacity() != null && movePlanItem.getCaseCapacity() != null && movePlanItem.getPalletCapacity().divide(movePlanItem.getCaseCapacity(), 2).compareTo(BigDecimal.valueOf(100)) > 0)
                            || (movePlanItem.getCartonCapacity() != null && movePlanItem.getCaseCapacity() != null && movePlanItem.getCartonCapacity().divide(movePlanItem.getCaseCapacity(), 2).compareTo(BigDecimal.valueOf(100)) > 0)) {
                        throw new ApplicationException(movePlanItem.getMaterial().getCode() + " 大包装内小包装数量不能大于100！");
                    }
                }
                // The barcode format comes from the sequence setting with code "Barcode"; without
                // one, Optional.get throws.
                final SequenceSetting sequenceSetting = this.sequenceSettingRepository.findOne(Example.of(new SequenceSetting(true).setCode("Barcode"))).get();
                String dateStr = "";
                // With no date format configured, an empty date part is passed to the generator.
                if (!StringUtils.isEmpty(sequenceSetting.getDateFormat())) {
                    dateStr = DateFormatUtils.format(new Date(), sequenceSetting.getDateFormat());
                }
                // Flushing writes the plan and lines saved in this transaction so the repository
                // call sees them, and clearing detaches cached entities so later reads are not
                // served stale state.
                this.dataBase.flush();
                this.dataBase.clear();
                try {
                    // The repository builds the barcodes for all lines of this plan from the
                    // serial width, date part, prefix, infix, suffix and current user.
                    this.movePlanRepository.generateMovePlanBarcode(movePlan.getId(), sequenceSetting.getSerialBit(), dateStr,
                            sequenceSetting.getPrefix(), sequenceSetting.getInfix(), sequenceSetting.getSuffix(), this.getCurrentUserId());
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                    // The user sees the message of the cause returned by Utility.getLastestCause,
                    // while the full exception is logged and kept as the cause.
                    Throwable t = Utility.getLastestCause(e);
                    throw new ApplicationException(t.getMessage(), e);
                }
                movePlan.setIsBarcode(true);
                // The plan was detached by clear(), so this save merges the barcode flag back.
                this.movePlanRepository.save(movePlan);
            }
        }
        if (BooleanUtils.isTrue(movePlan.getMoveType().getIsNeedInspection())) {
            for (MovePlanItem item : movePlan.getMovePlanItemEntities()) {
            }
        }
        // Off tasks are created only when a source warehouse was resolved, which pretreatment does
        // only for warehouse sources, and that warehouse is flagged to generate them.
        if (movePlan.getSourceWarehouse() != null && BooleanUtils.isTrue(movePlan.getSourceWarehouse().getIsGenerateOffTask())) {
            // Flushed and cleared for the same reason as before barcode generation, so the
            // repository call sees every row written so far.
            this.dataBase.flush();
            this.dataBase.clear();
            try {
                this.offTaskRepository.createOffTask(movePlan.getId(), this.getCurrentUserId());
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                Throwable t = Utility.getLastestCause(e);
                throw new ApplicationException(t.getMessage(), e);
            }
        }

        return movePlan;
    }

    /**
     * 预处理
     *
     * @param movePlan
     * @param isSubmit
     */
    protected void pretreatment(MovePlan movePlan, boolean isSubmit) {
        // The move type id is required for both save and submit, because status and validation
        // depend on it.
        if (movePlan.getMoveTypeId() == null) {
            throw new ApplicationException("移库类型编号必须输入！");
        }
        // The loaded move type is attached to the plan; later steps read its flags and types from
        // here.
        movePlan.setMoveType(this.dataBase.find(MoveType.class, movePlan.getMoveTypeId()));

        if (isSubmit) {
            // A source warehouse id equal to the target id is rejected; a null source passes this
            // check.
            if (movePlan.getSourceWarehouseId() != null && movePlan.getSourceWarehouseId().equals(movePlan.getTargetWarehouseId())) {
                throw new ApplicationException("来源仓库和目标仓库不能一致！");
            }
            // For each kind of source, its id is required, the entity is loaded, and its code and
            // name are copied onto the plan.
            if (movePlan.getMoveType().getSourceType() == OppositeType.Warehouse) {
                if (movePlan.getSourceWarehouseId() == null) {
                    throw new ApplicationException("来源仓库必须输入！");
                }
                movePlan.setSourceWarehouse(this.dataBase.find(Warehouse.class, movePlan.getSourceWarehouseId()));
                // Sources that carry a factory must belong to the plan's factory.
                if (!movePlan.getSourceWarehouse().getFactoryId().equals(movePlan.getFactoryId())) {
                    throw new ApplicationException("来源仓库工厂与移库计划不一致！");
                }
                movePlan.setSourceCode(movePlan.getSourceWarehouse().getCode());
                movePlan.setSourceName(movePlan.getSourceWarehouse().getName());
            } else if (movePlan.getMoveType().getSourceType() == OppositeType.Company) {
                if (movePlan.getSourceCompanyId() == null) {
                    throw new ApplicationException("来源公司必须输入！");
                }
                movePlan.setSourceCompany(this.dataBase.find(Company.class, movePlan.getSourceCompanyId()));
                movePlan.setSourceCode(movePlan.getSourceCompany().getCode());
                movePlan.setSourceName(movePlan.getSourceCompany().getName());
            } else if (movePlan.getMoveType().getSourceType() == OppositeType.CostCenter) {
                if (movePlan.getSourceCostCenterId() == null) {
                    throw new ApplicationException("来源成本中心必须输入！");
                }
                movePlan.setSourceCostCenter(this.dataBase.find(CostCenter.class, movePlan.getSourceCostCenterId()));
                if (!movePlan.getSourceCostCenter().getFactoryId().equals(movePlan.getFactoryId())) {
                    throw new ApplicationException("来源成本中心工厂与移库计划不一致！");
                }
                movePlan.setSourceCode(movePlan.getSourceCostCenter().getCode());
                movePlan.setSourceName(movePlan.getSourceCostCenter().getName());
            } else if (movePlan.getMoveType().getSourceType() == OppositeType.Project) {
                if (movePlan.getSourceProjectId() == null) {
                    throw new ApplicationException("来源项目必须输入！");
                }
                movePlan.setSourceProject(this.dataBase.find(Project.class, movePlan.getSourceProjectId()));
                if (!movePlan.getSourceProject().getFactoryId().equals(movePlan.getFactoryId())) {
                    throw new ApplicationException("来源项目工厂与移库计划不一致！");
                }
                movePlan.setSourceCode(movePlan.getSourceProject().getCode());
                movePlan.setSourceName(movePlan.getSourceProject().getName());
            }
            // The target side mirrors the source side: required id, loaded entity, factory check
            // except for companies, and copied code and name.
            if (movePlan.getMoveType().getTargetType() == OppositeType.Warehouse) {
                if (movePlan.getTargetWarehouseId() == null) {
                    throw new ApplicationException("目标仓库必须输入！");
                }
                movePlan.setTargetWarehouse(this.dataBase.find(Warehouse.class, movePlan.getTargetWarehouseId()));
                if (!movePlan.getTargetWarehouse().getFactoryId().equals(movePlan.getFactoryId())) {
                    throw new ApplicationException("目标仓库工厂与移库计划不一致！");
                }
                movePlan.setTargetCode(movePlan.getTargetWarehouse().getCode());
                movePlan.setTargetName(movePlan.getTargetWarehouse().getName());
            } else if (movePlan.getMoveType().getTargetType() == OppositeType.Company) {
                if (movePlan.getTargetCompanyId() == null) {
                    throw new ApplicationException("目标公司必须输入！");
                }
                movePlan.setTargetCompany(this.dataBase.find(Company.class, movePlan.getTargetCompanyId()));
                movePlan.setTargetCode(movePlan.getTargetCompany().getCode());
                movePlan.setTargetName(movePlan.getTargetCompany().getName());
            } else if (movePlan.getMoveType().getTargetType() == OppositeType.CostCenter) {
                if (movePlan.getTargetCostCenterId() == null) {
                    throw new ApplicationException("目标成本中心必须输入！");
                }
                movePlan.setTargetCostCenter(this.dataBase.find(CostCenter.class, movePlan.getTargetCostCenterId()));
                if (!movePlan.getTargetCostCenter().getFactoryId().equals(movePlan.getFactoryId())) {
                    throw new ApplicationException("目标成本中心工厂与移库计划不一致！");
                }
                movePlan.setTargetCode(movePlan.getTargetCostCenter().getCode());
                movePlan.setTargetName(movePlan.getTargetCostCenter().getName());
            } else if (movePlan.getMoveType().getTargetType() == OppositeType.Project) {
                if (movePlan.getTargetProjectId() == null) {
                    throw new ApplicationException("目标项目必须输入！");
                }
                movePlan.setTargetProject(this.dataBase.find(Project.class, movePlan.getTargetProjectId()));
                if (!movePlan.getTargetProject().getFactoryId().equals(movePlan.getFactoryId())) {
                    throw new ApplicationException("目标项目与移库计划不一致！");
                }
                movePlan.setTargetCode(movePlan.getTargetProject().getCode());
                movePlan.setTargetName(movePlan.getTargetProject().getName());
            }
            // Each line's material is loaded and must belong to the plan's factory.
            for (MovePlanItem movePlanItem : movePlan.getMovePlanItemEntities()) {
                movePlanItem.setMaterial(this.dataBase.find(Material.class, movePlanItem.getMaterialId()));
                if (!movePlanItem.getMaterial().getFactoryId().equals(movePlan.getFactoryId())) {
                    throw new ApplicationException("物料与移库计划工厂不一致！");
                }
                // Move types with a fixed supplier require every line to name a supplier.
                if (BooleanUtils.isTrue(movePlan.getMoveType().getFixedSupplier())) {
                    if (movePlanItem.getSupplierId() == null) {
                        throw new ApplicationException("需要指定供应商！");
                    }
                }
                // With a fixed batch, batch-managed materials must carry a batch number while
                // other materials keep what they were given; without a fixed batch, every line's
                // batch number is cleared.
                if (BooleanUtils.isTrue(movePlan.getMoveType().getFixedBatchNumber()) && BooleanUtils.isTrue(movePlanItem.getMaterial().getIsBatch())) {
                    if (StringUtils.isEmpty(movePlanItem.getBatchNumber())) {
                        throw new ApplicationException("需要指定批次号！");
                    }
                } else if (BooleanUtils.isNotTrue(movePlan.getMoveType().getFixedBatchNumber())) {
                    movePlanItem.setBatchNumber(null);
                }
                // A move type with a storage status forces it onto every line; a line that names a
                // different status is rejected rather than overwritten.
                if (movePlan.getMoveType().getStorageStatus() != null) {
                    if (movePlanItem.getStorageStatus() != null && movePlan.getMoveType().getStorageStatus() != movePlanItem.getStorageStatus()) {
                        throw new ApplicationException("移库的库存类型必须为" + Utility.getEnumDescription(movePlan.getMoveType().getStorageStatus()) + "！");
                    }
                    movePlanItem.setStorageStatus(movePlan.getMoveType().getStorageStatus());
                }
                // A source company overrides each line's supplier; this runs after the
                // fixed-supplier check, so a missing supplier is still rejected first.
                if (movePlan.getSourceCompanyId() != null) {
                    movePlanItem.setSupplierId(movePlan.getSourceCompanyId());
                }
            }
            // Moves between two package warehouses are marked as barcoded.
            if (movePlan.getSourceWarehouseId() != null && movePlan.getTargetWarehouseId() != null) {
                if (movePlan.getSourceWarehouse().getIsPackage() && movePlan.getTargetWarehouse().getIsPackage()) {
                    movePlan.setIsBarcode(true);
                }
            }
        }
    }

    /**
     * 关闭移库计划
     *
     * @param id
     */
    @Transactional(rollbackFor = Exception.class)
    public void closeMovePlan(long id, String comment) {
        MovePlan movePlan = this.movePlanRepository.findById(id).get();
        // Only Pending or Executing plans can be closed; drafts are cancelled instead.
        if (movePlan.getStatus() != MovePlanStatus.Pending && movePlan.getStatus() != MovePlanStatus.Executing) {
            throw new ApplicationException("移库计划状态不正确无法关闭！");
        }
        movePlan.setStatus(MovePlanStatus.Closed);
        movePlan.setComment(comment);
        this.movePlanRepository.save(movePlan);

        // Matches pending off tasks through the nested line's movePlanId, so every pending task of
        // any line of this plan is closed.
        List<OffTask> offTasks = this.offTaskRepository.findAll(Example.of(new OffTask(true).setMovePlanItem(new MovePlanItem(true).setMovePlanId(id)).setStatus(OffTaskStatus.Pending)));
        for (OffTask offTask : offTasks) {
            offTask.setStatus(OffTaskStatus.Closed);
        }
        this.offTaskRepository.saveAll(offTasks);
    }

    /**
     * 取消移库计划
     *
     * @param id
     */
    @Transactional(rollbackFor = Exception.class)
    public void cancelMovePlan(long id) {
        MovePlan movePlan = this.movePlanRepository.findById(id).get();
        // Only a Draft plan can be cancelled; after submission, reservations on source documents
        // are not undone here.
        if (movePlan.getStatus() != MovePlanStatus.Draft) {
            throw new ApplicationException("移库计划状态不正确，无法撤销！");
        }
        movePlan.setStatus(MovePlanStatus.Canceled);
        this.movePlanRepository.save(movePlan);
    }

    /**
     * 打印移库计划单
     *
     * @param movePlans
     * @return
     */
    public List<PrintTemplate> printMovePlan(List<MovePlan> movePlans) {
        // The bundled HTML resource is preferred; the stored template content is used only when
        // the resource reads as null.
        final String contentString = Utility.readResource("htmlTemplate/MovePlan.html");

        // The "MovePlan" template record supplies the remaining properties copied into each page.
        PrintTemplate printTemplate = this.printTemplateRepository.findOne(Example.of(new PrintTemplate(true).setCode("MovePlan"))).orElse(null);
        if (printTemplate == null) {
            throw new ApplicationException("打印模板未配置");
        }

        List<PrintTemplate> printTemplates = new ArrayList<>();
        for (int i = 0; i < movePlans.size(); i++) {
            MovePlan movePlan = movePlans.get(i);
            // The printed flag is set on the caller's objects, which are all saved together after
            // rendering.
            movePlan.setIsPrinted(true);
            // Lines and move type are read from the stored plan, while header fields such as
            // number, factory and names come from the passed plan.
            MovePlan exist = this.getMovePlan(movePlan.getId());

            for (int j = 0; j < Math.ceil(exist.getMovePlanItemEntities().size() / 10.0); j++) {
                // Each page gets its own template instance filled from the configured one, so
                // pages do not share content.
                PrintTemplate template = this.entityInst.newInstance(PrintTemplate.class);
                BeanUtils.copyProperties(printTemplate, template);
                String content = StringUtils.defaultString(contentString, template.getContent());
                content = content.replace("{{host}}", Utility.readBase64Image("/static/images/logo.png"));
                String currentUserName = "";
                if (this.getCurrentUserId() != null) {
                    User currentUser = this.dataBase.find(User.class, this.getCurrentUserId());
                    currentUserName = currentUser.getName();
                }
                content = content.replace("{{userName}}", currentUserName);
                content = content.replace("{{inCommingNo}}", movePlan.getNo());
                // The plan number is URL-encoded before it is turned into a base64 barcode image.
                content = content.replace("{{barCode}}", BarCodeUtil.getBarcodeImageBase64(URLEncoder.encode(movePlan.getNo())));
                content = content.replace("{{factionryName}}", movePlan.getFactory().getName());
                content = content.replace("{{sourceName}}", movePlan.getSourceName() == null ? "" : movePlan.getSourceName());
                content = content.replace("{{targetName}}", movePlan.getTargetName() == null ? "" : movePlan.getTargetName());
                content = content.replace("{{orderNo}}", StringUtils.defaultString(movePlan.getPreNo()));
                String arriveTime = "";
                if (movePlan.getEstFinishTime() != null) {
                    arriveTime = DateFormatUtils.format(movePlan.getEstFinishTime(), "yyyy/MM/dd HH:mm:ss");
                }
                content = content.replace("{{arriveTime}}", arriveTime);
                content = content.replace("{{printTime}}", DateFormatUtils.format(new Date(), "yyyy/MM/dd HH:mm:ss"));
                content = content.replace("{{remark}}", StringUtils.defaultString(movePlan.getComment()));
                // The title is the move type name followed by "计划".
                content = content.replace("{{printTitle}}", exist.getMoveType().getName().concat("计划"));
                content = content.replace("{{page}}", String.valueOf(j + 1));
                // The page total repeats the ceiling used by the loop, so the last page shows, for
                // example, 3 of 3.
                content = content.replace("{{pageSum}}", String.valueOf((int) Math.ceil(exist.getMovePlanItemEntities().size() / 10.0)));

                // skip(j * 10).limit(10) selects this page's slice of the stored lines.
                TableData<MovePlanItem> tableData = new TableData<MovePlanItem>("来料入库单", exist.getMovePlanItemEntities().stream().skip(j * 10).limit(10).collect(Collectors.toList()));
                tableData.addColumn(new Column("物料号"), r -> r.getMaterial().getCode());
                tableData.addColumn(new Column("物料名称"), r -> r.getMaterial().getName());
                tableData.addColumn(new Column("批次号"), r -> r.getBatchNumber());
                tableData.addColumn(new Column("计划数量"), r -> r.getQuantity());
                tableData.addColumn(new Column("单位"), r -> r.getMaterial().getUnit());

                // The five columns added above give a ColumnCount of 6.
                content = content.replace("{{ColumnCount}}", String.valueOf(tableData.getColumnCount() + 1));
                content = content.replace("{{TableHead}}", tableData.getTableHead());
                // The page index is passed to the table body along with this page's slice of
                // lines.
                content = content.replace("{{TableBody}}", tableData.getTableBody(j));

                template.setContent(content);

                printTemplates.add(template);
            }
        }

        // Persists the printed flag on every passed plan, once all pages are built.
        this.movePlanRepository.saveAll(movePlans);

        return printTemplates;
    }
}
