/*
 * Supplies typed Querydsl paths for the Company entity: scalar columns such as code, name, type,
 * flags and audit fields, plus many one-to-many collections that link a company to documents where
 * it plays a named role. There are no single-valued relation paths, so the constructors just pass
 * type and metadata to the base class and take no PathInits. Each collection path creates element
 * query types lazily with a two-level depth, which lets queries join or use any() on orders,
 * plans, storages and barcodes tied to a company.
 */
package cn.com.solsarel.wms.model.entity;

import cn.com.solsarel.common.base.QEntityBase;
import cn.com.solsarel.wms.model.enums.CompanyType;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

/**
 * QCompany is a Querydsl query type for Company
 */
@SuppressWarnings("serial")
public class QCompany extends EntityPathBase<Company> {

    private static final long serialVersionUID = -955309582L;

    /**
     * Default root instance aliased company; a query that needs two companies, such as source and
     * target, must create a second instance with another variable.
     */
    public static final QCompany company = new QCompany("company");

    /**
     * Placed ahead of id so that _super.id is already set when id is initialized.
     */
    public final QEntityBase _super = new QEntityBase(
            this);

    /**
     * A collection path over Asn rows; the element type QAsn is built with DIRECT2 depth when a
     * query navigates into the list, for example through any() or a join.
     */
    public final ListPath<Asn, QAsn> asnEntitiesOfSupplier = this
            .<Asn, QAsn> createList("asnEntitiesOfSupplier", Asn.class,
                    QAsn.class, PathInits.DIRECT2);

    /**
     * The property name string must equal the collection field on the entity, because it is
     * written into the generated query; a mismatch fails only at runtime.
     */
    public final ListPath<AsnStorage, QAsnStorage> asnStorageEntitiesOfSupplier = this
            .<AsnStorage, QAsnStorage> createList(
                    "asnStorageEntitiesOfSupplier", AsnStorage.class,
                    QAsnStorage.class, PathInits.DIRECT2);

    public final ListPath<Barcode, QBarcode> barcodeEntitiesOfSupplier = this
            .<Barcode, QBarcode> createList("barcodeEntitiesOfSupplier",
                    Barcode.class, QBarcode.class, PathInits.DIRECT2);

    public final StringPath code = createString("code");

    public final ListPath<CompanyMaterial, QCompanyMaterial> companyMaterialEntities = this
            .<CompanyMaterial, QCompanyMaterial> createList(
                    "companyMaterialEntities", CompanyMaterial.class,
                    QCompanyMaterial.class, PathInits.DIRECT2);

    /**
     * An enum path, so predicates compare against CompanyType constants rather than raw strings or
     * ordinals.
     */
    public final EnumPath<CompanyType> companyType = createEnum("companyType",
            CompanyType.class);

    /**
     * DateTimePath supports before, after and between comparisons against Date values.
     */
    public final DateTimePath<Date> createTime = createDateTime(
            "createTime", Date.class);

    public final NumberPath<Long> createUserId = createNumber("createUserId",
            Long.class);

    public final ListPath<EnterTime, QEnterTime> enterTimeEntitiesOfSupplier = this
            .<EnterTime, QEnterTime> createList(
                    "enterTimeEntitiesOfSupplier", EnterTime.class,
                    QEnterTime.class, PathInits.DIRECT2);

    // inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Lists whose names end in SourceCompany, TargetCompany or Customer link the company through a
     * role other than supplier, so a join must pick the list that matches that role.
     */
    public final ListPath<Inbound, QInbound> inboundEntitiesOfSourceCompany = this
            .<Inbound, QInbound> createList(
                    "inboundEntitiesOfSourceCompany", Inbound.class,
                    QInbound.class, PathInits.DIRECT2);

    public final ListPath<InboundItem, QInboundItem> inboundItemEntitiesOfSupplier = this
            .<InboundItem, QInboundItem> createList(
                    "inboundItemEntitiesOfSupplier", InboundItem.class,
                    QInboundItem.class, PathInits.DIRECT2);

    public final ListPath<InboundStorage, QInboundStorage> inboundStorageEntitiesOfSupplier = this
            .<InboundStorage, QInboundStorage> createList(
                    "inboundStorageEntitiesOfSupplier",
                    InboundStorage.class, QInboundStorage.class,
                    PathInits.DIRECT2);

    public final ListPath<IncommingBarcode, QIncommingBarcode> incommingBarcodeEntitiesOfSupplier = this
            .<IncommingBarcode, QIncommingBarcode> createList(
                    "incommingBarcodeEntitiesOfSupplier",
                    IncommingBarcode.class, QIncommingBarcode.class,
                    PathInits.DIRECT2);

    public final ListPath<InventoryItem, QInventoryItem> inventoryItemEntitiesOfSupplier = this
            .<InventoryItem, QInventoryItem> createList(
                    "inventoryItemEntitiesOfSupplier", InventoryItem.class,
                    QInventoryItem.class, PathInits.DIRECT2);

    /**
     * A boolean path; a soft-delete filter would be built as isDeleted.isFalse() or eq(false),
     * applied by the caller in each query.
     */
    public final BooleanPath isDeleted = createBoolean("isDeleted");

    public final BooleanPath isDisabled = createBoolean("isDisabled");

    /**
     * Two separate MovePlan lists cover plans where this company is the source and those where it
     * is the target; joining the wrong one returns the other side of the move.
     */
    public final ListPath<MovePlan, QMovePlan> movePlanEntitiesOfSourceCompany = this
            .<MovePlan, QMovePlan> createList(
                    "movePlanEntitiesOfSourceCompany", MovePlan.class,
                    QMovePlan.class, PathInits.DIRECT2);

    public final ListPath<MovePlan, QMovePlan> movePlanEntitiesOfTargetCompany = this
            .<MovePlan, QMovePlan> createList(
                    "movePlanEntitiesOfTargetCompany", MovePlan.class,
                    QMovePlan.class, PathInits.DIRECT2);

    public final ListPath<MovePlanItem, QMovePlanItem> movePlanItemEntitiesOfSupplier = this
            .<MovePlanItem, QMovePlanItem> createList(
                    "movePlanItemEntitiesOfSupplier", MovePlanItem.class,
                    QMovePlanItem.class, PathInits.DIRECT2);

    public final ListPath<MovePlanStorage, QMovePlanStorage> movePlanStorageEntitiesOfSupplier = this
            .<MovePlanStorage, QMovePlanStorage> createList(
                    "movePlanStorageEntitiesOfSupplier",
                    MovePlanStorage.class, QMovePlanStorage.class,
                    PathInits.DIRECT2);

    public final StringPath name = createString("name");

    public final ListPath<OffTask, QOffTask> offTaskEntitiesOfSupplier = this
            .<OffTask, QOffTask> createList("offTaskEntitiesOfSupplier",
                    OffTask.class, QOffTask.class, PathInits.DIRECT2);

    /**
     * An Integer path, so ordering and comparisons use int values.
     */
    public final NumberPath<Integer> orderNo = createNumber("orderNo",
            Integer.class);

    /**
     * Outbound documents are reached through the target-company role, not through supplier.
     */
    public final ListPath<Outbound, QOutbound> outboundEntitiesOfTargetCompany = this
            .<Outbound, QOutbound> createList(
                    "outboundEntitiesOfTargetCompany", Outbound.class,
                    QOutbound.class, PathInits.DIRECT2);

    /**
     * Item-level and storage-level outbound rows hang off the supplier role, while the outbound
     * header above uses the target role.
     */
    public final ListPath<OutboundItem, QOutboundItem> outboundItemEntitiesOfSupplier = this
            .<OutboundItem, QOutboundItem> createList(
                    "outboundItemEntitiesOfSupplier", OutboundItem.class,
                    QOutboundItem.class, PathInits.DIRECT2);

    public final ListPath<OutboundStorage, QOutboundStorage> outboundStorageEntitiesOfSupplier = this
            .<OutboundStorage, QOutboundStorage> createList(
                    "outboundStorageEntitiesOfSupplier",
                    OutboundStorage.class, QOutboundStorage.class,
                    PathInits.DIRECT2);

    public final ListPath<PurchaseOrder, QPurchaseOrder> purchaseOrderEntitiesOfSupplier = this
            .<PurchaseOrder, QPurchaseOrder> createList(
                    "purchaseOrderEntitiesOfSupplier", PurchaseOrder.class,
                    QPurchaseOrder.class, PathInits.DIRECT2);

    /**
     * Return and sales orders link through the customer role; joining these lists filters by the
     * customer side only.
     */
    public final ListPath<ReturnOrder, QReturnOrder> returnOrderEntitiesOfCustomer = this
            .<ReturnOrder, QReturnOrder> createList(
                    "returnOrderEntitiesOfCustomer", ReturnOrder.class,
                    QReturnOrder.class, PathInits.DIRECT2);

    public final ListPath<SalesOrder, QSalesOrder> salesOrderEntitiesOfCustomer = this
            .<SalesOrder, QSalesOrder> createList(
                    "salesOrderEntitiesOfCustomer", SalesOrder.class,
                    QSalesOrder.class, PathInits.DIRECT2);

    public final StringPath simple = createString("simple");

    /**
     * Storage and StorageLock rows by supplier follow the same lazily built, two-level pattern as
     * the other collections.
     */
    public final ListPath<Storage, QStorage> storageEntitiesOfSupplier = this
            .<Storage, QStorage> createList("storageEntitiesOfSupplier",
                    Storage.class, QStorage.class, PathInits.DIRECT2);

    public final ListPath<StorageLock, QStorageLock> storageLockEntitiesOfSupplier = this
            .<StorageLock, QStorageLock> createList(
                    "storageLockEntitiesOfSupplier", StorageLock.class,
                    QStorageLock.class, PathInits.DIRECT2);

    /**
     * Paired with updateUserId; both are plain scalar paths with no link to any user entity path.
     */
    public final DateTimePath<Date> updateTime = createDateTime(
            "updateTime", Date.class);

    public final NumberPath<Long> updateUserId = createNumber("updateUserId",
            Long.class);

    /**
     * Takes no PathInits because this type has no single-valued relations that need depth control.
     */
    public QCompany(String variable) {
        super(Company.class, PathMetadataFactory.forVariable(variable));
    }

    public QCompany(Path<? extends Company> path) {
        // Keeps the path's own type, so a path typed as a Company subclass is preserved.
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when another query type builds a nested company path from its property metadata.
     */
    public QCompany(PathMetadata metadata) {
        super(Company.class, metadata);
    }

}
