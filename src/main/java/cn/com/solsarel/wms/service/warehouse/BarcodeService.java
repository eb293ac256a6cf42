/*
 * Manages warehouse package barcodes: plain lookups and saves through BarcodeRepository, batch
 * creation from a template barcode, and the operations that move stock between packages, nest and
 * unnest packages, split off a quantity, repackage, change location or status, and render print
 * templates. Most operations check the warehouse and the package shape in Java, then hand the
 * stock change to a repository method. Any failure there is logged and rethrown as an
 * ApplicationException carrying the innermost cause's message. Devanning and repackaging instead
 * edit Storage rows and create new Barcode and Storage rows themselves. Several methods flush and
 * clear the inherited dataBase before a repository call, so pending entity changes are written
 * first.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.Constant;
import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.common.utils.SnowFlake;
import cn.com.solsarel.common.utils.SpringUtils;
import cn.com.solsarel.common.utils.Utility;
import cn.com.solsarel.model.entity.PrintTemplate;
import cn.com.solsarel.model.entity.Setting;
import cn.com.solsarel.repository.PrintTemplateRepository;
import cn.com.solsarel.service.SettingService;
import cn.com.solsarel.wms.model.entity.Barcode;
import cn.com.solsarel.wms.model.entity.BarcodeHistory;
import cn.com.solsarel.wms.model.entity.BarcodeStorage;
import cn.com.solsarel.wms.model.entity.Storage;
import cn.com.solsarel.wms.model.entity.StoreLocation;
import cn.com.solsarel.wms.model.enums.BarcodeCreateMode;
import cn.com.solsarel.wms.model.enums.BarcodeHistoryType;
import cn.com.solsarel.wms.model.enums.PackageLevel;
import cn.com.solsarel.wms.model.enums.StorageStatus;
import cn.com.solsarel.wms.repository.BarcodeHistoryRepository;
import cn.com.solsarel.wms.repository.BarcodeRepository;
import cn.com.solsarel.wms.repository.BarcodeStorageRepository;
import cn.com.solsarel.wms.repository.StorageRepository;
import cn.com.solsarel.wms.repository.StoreLocationRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.persistence.criteria.Predicate;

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
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean with field-injected repositories; getSerialNo, getCurrentUserId,
 * getPredicate, getPages, dataBase and entityInst are not declared here and so come from the
 * ServiceBase hierarchy.
 */
@Service
public class BarcodeService extends ServiceBase {
	
	/**
	 * Used to record repository failures, with their stack trace, before they are rewrapped as
	 * ApplicationException.
	 */
	private static final Logger log = LoggerFactory.getLogger(BarcodeService.class);

    @Autowired
    protected BarcodeRepository barcodeRepository;

    @Autowired
    protected BarcodeStorageRepository barcodeStorageRepository;

    /**
     * Supplies the AllowMix flag, which defaults to false when unset, and the BarcodePrintTemplate
     * code.
     */
    @Autowired
    protected SettingService settingService;

    /**
     * Templates are looked up by code when barcodes are created by devanning or repackaging, and
     * by id when printing.
     */
    @Autowired
    protected PrintTemplateRepository printTemplateRepository;

    /**
     * Storage rows link stock to a package through one of palletBarcodeId, cartonBarcodeId or
     * caseBarcodeId, and the queries below test all three.
     */
    @Autowired
    protected StorageRepository storageRepository;

    @Autowired
    protected BarcodeHistoryRepository barcodeHistoryRepository;

    @Autowired
    protected StoreLocationRepository storeLocationRepository;

    //region 数据维护
    /**
     * 新增包装
     *
     * @param barcode 包装
     * @return 包装
     */
    public Barcode addBarcode(Barcode barcode) {
        // The caller should keep the returned entity, because save may hand back a different
        // instance from the one passed in.
        return barcodeRepository.save(barcode);
    }

    /**
     * 更新包装
     *
     * @param barcode 包装
     * @return 包装
     */
    public Barcode updateBarcode(Barcode barcode) {
        // Same call as addBarcode; whether Spring Data inserts or updates depends on the entity's
        // id and state, not on which method is called.
        return barcodeRepository.save(barcode);
    }

    /**
     * 删除包装
     *
     * @param barcode 包装
     */
    public void removeBarcode(Barcode barcode) {
        // Soft delete: the row stays in the table and only the isDeleted flag is set and saved.
        barcode.setIsDeleted(true);
        barcodeRepository.save(barcode);
    }

    /**
     * 获取包装
     *
     * @param id 包装ID
     * @return 包装
     */
    public Barcode getBarcode(Long id) {
        // Returns null when the id is absent, unlike the Example overload below, which throws.
        return barcodeRepository.findById(id).orElse(null);
    }

    /**
     * 获取包装
     *
     * @param example example查询
     * @return 包装
     */
    public Barcode getBarcode(Example<Barcode> example) {
        // findOne by example fails if more than one row matches; no match becomes null here and is
        // then turned into a "barcode does not exist" error.
        Barcode result = barcodeRepository.findOne(example).orElse(null);
        if (result == null)
            throw new ApplicationException("条码不存在");
        return result;
    }

    /**
     * 获取包装
     *
     * @param spec 查询条件
     * @return 包装
     */
    public Barcode getBarcode(Specification<Barcode> spec) {
        // queryOne is a repository method; an empty result is returned as null rather than thrown.
        return barcodeRepository.queryOne(spec).orElse(null);
    }

    /**
     * 分页查询包装
     *
     * @param filter 过滤条件
     * @return 包装列表
     */
    public Page<Barcode> queryBarcode(ObjectNode filter) {
        // The same JSON filter supplies both the where clause and the paging/sorting, through
        // inherited helpers.
        Specification<Barcode> predicate = getPredicate(Barcode.class, filter);
        Pageable pages = getPages(filter);
        return barcodeRepository.queryAll(predicate, pages);
    }

    /**
     * 查询包装
     *
     * @param example example查询
     * @return 包装列表
     */
    public List<Barcode> queryBarcode(Example<Barcode> example) {
        return barcodeRepository.findAll(example);
    }

    /**
     * 查询包装
     *
     * @param spec 查询条件
     * @return 包装列表
     */
    public List<Barcode> queryBarcode(Specification<Barcode> spec) {
        return barcodeRepository.queryAll(spec);
    }

    /**
     * 按模板包装批量创建条码
     * @param barcode 模板包装，含创建数量
     * @return 新条码ID列表
     */
    @Transactional(rollbackFor = Exception.class)
    public List<Long> addBarcodeBatch(Barcode barcode){
        // Every created label needs a print template, so the request is rejected before anything
        // is saved.
        if (barcode.getPrintTemplateId() == null){
            throw new ApplicationException("请选择打印模板");
        }
        // Accepts 1 to 100 inclusive; for example 0 or 101 is rejected, and 100 creates 100 rows.
        if (barcode.getCreateQuantity() > 100 || barcode.getCreateQuantity() <= 0){
            throw new ApplicationException("一次只支持创建1-100个标签");
        }
        List<Long> ids = new ArrayList<>();
        for (int i=0;i<barcode.getCreateQuantity();i++){
            // Each copy starts from the request object, then gets its own Snowflake id, so save
            // inserts a new row instead of overwriting an existing id.
            Barcode newBarcode = Utility.copy(barcode);
            newBarcode.setId(SnowFlake.nextId());
            // Each copy draws the next number from the "Barcode" serial sequence; because the
            // method is transactional, a failure on any copy rolls back all earlier ones.
            newBarcode.setNo(getSerialNo("Barcode"));
            newBarcode.setCreateMode(BarcodeCreateMode.Manual);
            newBarcode = barcodeRepository.save(newBarcode);
            ids.add(newBarcode.getId());
        }
        return ids;
    }

    /**
     * 包装之间移动
     * @param sourceBarcodeId 源包装条码ID
     * @param targetBarcodeId 目标包装条码ID
     * @param outBarcodeStorages 移出库存
     * @param warehouseId 仓库ID
     */
    @Transactional(rollbackFor = Exception.class)
    public void moveBetweenPackage(long sourceBarcodeId, long targetBarcodeId, List<BarcodeStorage> outBarcodeStorages, long warehouseId){
        // A missing id makes get() throw NoSuchElementException, which also rolls back under
        // rollbackFor = Exception.
        Barcode sourceBarcode = barcodeRepository.findById(sourceBarcodeId).get();
        Barcode targetBarcode = barcodeRepository.findById(targetBarcodeId).get();
        if (!sourceBarcode.getWarehouseId().equals(warehouseId)){
            throw new ApplicationException("来源包装不在此仓库中！");
        }
        // Stock can only be moved out of a leaf package: one that has no child packages and is not
        // a single item.
        if (BooleanUtils.isTrue(sourceBarcode.getHasChildren())){
            throw new ApplicationException("来源包装不是最小包装！");
        }
        if (sourceBarcode.getPackageLevel().equals(PackageLevel.Single)){
            throw new ApplicationException("来源包装不能是单件！");
        }
        // A target with no warehouse yet is accepted; only a target assigned to another warehouse
        // is refused.
        if (targetBarcode.getWarehouseId() != null && !targetBarcode.getWarehouseId().equals(warehouseId)){
            throw new ApplicationException("目标包装不在此仓库中！");
        }
        if (BooleanUtils.isTrue(targetBarcode.getHasChildren())){
            throw new ApplicationException("目标包装不是最小包装！");
        }
        if (targetBarcode.getPackageLevel().equals(PackageLevel.Single)){
            throw new ApplicationException("目标包装不能是单件！");
        }

        // When mixing is disallowed, the material of the first outgoing line must equal that of
        // the first stock row found on the target; a target with no stock passes.
        Boolean allowMix =  settingService.getByCode("AllowMix", Boolean.class, false);
        if (!allowMix) {
            BarcodeStorage targetStorage =  barcodeStorageRepository.findAll(Example.of(new BarcodeStorage(true).setBarcodeId(targetBarcodeId))).stream().findFirst().orElse(null);
            if (targetStorage != null){
                if (!outBarcodeStorages.get(0).getMaterialId().equals(targetStorage.getMaterialId())){
                    throw new ApplicationException("不允许混箱！");
                }
            }
        }
        // Pending entity changes are flushed and the context cleared, so the repository move works
        // on current rows and no stale entity is reused afterwards.
        dataBase.flush();
        dataBase.clear();
        // One repository call per outgoing line, passing the status as its enum name; if any line
        // fails, earlier lines in this transaction roll back along with it.
        for (BarcodeStorage barcodeStorage : outBarcodeStorages){
            try {
            	barcodeRepository.moveBetweenPackage(sourceBarcodeId, targetBarcodeId, barcodeStorage.getMaterialId(),
            			barcodeStorage.getBatchNumber(), barcodeStorage.getSupplierId(), barcodeStorage.getStorageStatus().name(), 
            			barcodeStorage.getQuantity(), getCurrentUserId());
            }catch (Exception e){
            	log.error(e.getMessage(), e);
            	// The innermost cause's message is surfaced to the caller, while the full
            	// exception stays attached as the cause.
            	Throwable t = Utility.getLastestCause(e);
                throw new ApplicationException(t.getMessage(), e);
            }
        }
    }

    /**
     * 包入
     * @param parentBarcodeId 父包装条码ID
     * @param childBarcodeId  子包装条码ID
     * @param warehouseId 仓库ID
     */
    @Transactional(rollbackFor = Exception.class)
    public void packageIn(long parentBarcodeId, Long childBarcodeId, long warehouseId){
        // Both packages must already be in this warehouse; unlike moveBetweenPackage, a child with
        // no warehouse is not accepted.
        Barcode parentBarcode = barcodeRepository.findById(parentBarcodeId).get();
        Barcode childBarcode = barcodeRepository.findById(childBarcodeId).get();
        if(!parentBarcode.getWarehouseId().equals(warehouseId)){
            throw new ApplicationException("父包装不在此仓库中！");
        }
        if (!childBarcode.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("子包装不在此仓库中！");
        }
        // A child can sit in only one parent, so it must be unpacked with packageOut before it can
        // be packed elsewhere.
        if (childBarcode.getParentId() != null){
            throw new ApplicationException("子包装已在其他包装内！");
        }
        // A higher PackageLevel ordinal is treated as a lower level, so the child's ordinal must
        // be strictly greater; equal levels are rejected.
        if (childBarcode.getPackageLevel().ordinal() <= parentBarcode.getPackageLevel().ordinal()){
            throw new ApplicationException("子包装级别必须低于父包装级别！");
        }

        Boolean allowMix =  settingService.getByCode("AllowMix", Boolean.class, false);
        if (!allowMix) {
            // Only the first stock row of each package is compared, and the check is skipped when
            // either package holds no stock; Objects.equals treats two null materials as equal.
            BarcodeStorage parentStorage =  barcodeStorageRepository.findAll(Example.of(new BarcodeStorage(true).setBarcodeId(parentBarcodeId))).stream().findFirst().orElse(null);
            BarcodeStorage childStorage =  barcodeStorageRepository.findAll(Example.of(new BarcodeStorage(true).setBarcodeId(childBarcodeId))).stream().findFirst().orElse(null);
            if (parentStorage != null && childStorage != null) {
                if (!Objects.equals(parentStorage.getMaterialId(), childStorage.getMaterialId())){
                    throw new ApplicationException("不允许混箱！");
                }
            }
        }
        try {
            // The repository call does the actual nesting and any stock updates, stamped with the
            // current user.
            barcodeRepository.packageIn(parentBarcodeId, childBarcodeId, getCurrentUserId());
        }catch (Exception e){
        	log.error(e.getMessage(), e);
        	Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }
    }

    /**
     * 包出
     * @param childBarcodeId 子包装条码ID
     * @param warehouseId 仓库ID
     */
    @Transactional(rollbackFor = Exception.class)
    public void packageOut(long childBarcodeId, long warehouseId){
        // Only a package that currently has a parent can be taken out; its level is not checked
        // here.
        Barcode childBarcode = barcodeRepository.findById(childBarcodeId).get();
        if (!childBarcode.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("子包装不在此仓库中！");
        }
        if (childBarcode.getParentId() == null){
            throw new ApplicationException("子包装不在其他包装内！");
        }
        try {
            barcodeRepository.packageOut(childBarcodeId, getCurrentUserId());
        }catch (Exception e){
        	log.error(e.getMessage(), e);
        	Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }
    }

    /**
     * 拆出数量
     * @param barcodeId 包装条码ID
     * @param materialId 物料ID
     * @param batchNumber 批号
     * @param supplierId 供应商ID
     * @param storageStatus 状态
     * @param quantity 数量
     * @param warehouseId 仓库ID
     * @return 新包装
     */
    @Transactional(rollbackFor = Exception.class)
    public Barcode packagDevanning(long barcodeId, long materialId, String batchNumber, Long supplierId, StorageStatus storageStatus,
                                         BigDecimal quantity, long warehouseId){
        // The source must be a leaf package in this warehouse; a package with children cannot have
        // a loose quantity split off.
        Barcode barcode = barcodeRepository.findById(barcodeId).get();
        if (!barcode.getWarehouseId().equals(warehouseId)){
            throw new ApplicationException("包装不属于当前仓库！");
        }
        if (BooleanUtils.isTrue(barcode.getHasChildren())) {
            throw new ApplicationException("该包装含有子包装，不能拆出数量！");
        }
        // The view rows are narrowed to exactly the requested material, batch, supplier and
        // status, so the split quantity is checked against only that stock.
        List<BarcodeStorage> barcodeStorages = barcodeStorageRepository.findAll((Specification<BarcodeStorage> & Serializable) (r, q, cb) -> {
            Predicate predicate = cb.and(cb.equal(r.get("barcodeId"), barcodeId),
                    cb.equal(r.get("materialId"), materialId),
                    supplierId == null ? cb.isNull(r.get("supplierId")) : cb.equal(r.get("supplierId"), supplierId),
                    cb.equal(r.get("storageStatus"), storageStatus));
            // SQL equality never matches NULL, so a null batch number or supplier needs an
            // explicit IS NULL test.
            if (batchNumber == null) {
                predicate = cb.and(predicate, cb.isNull(r.get("batchNumber")));
            } else {
                predicate = cb.and(predicate, cb.equal(r.get("batchNumber"), batchNumber));
            }
            return predicate;
        });
        // The matching rows are summed, so several rows with the same key count as one pool.
        BigDecimal storageQuantity = barcodeStorages.stream().map(BarcodeStorage::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        // No matching row, or a zero total, means the request does not describe stock in this
        // package.
        if (barcodeStorages.size() == 0 || storageQuantity.compareTo(BigDecimal.ZERO) == 0) {
            throw new ApplicationException("该包装库存与下架任务不匹配！");
        }
        // The split must leave something behind: with 10 in stock, splitting 10 or 12 is rejected
        // and splitting 4 leaves 6.
        if (storageQuantity.compareTo(quantity) <= 0){
            throw new ApplicationException("包装内的库存数量必须大于拆出数量！");
        }

        // The barcode was loaded before this clear and is therefore detached, which is why it is
        // saved explicitly below, while the storage row read after the clear has no explicit save.
        dataBase.flush();
        dataBase.clear();

        // The source's stock row of the split's material, batch, supplier and status is lowered,
        // and so is the source barcode's quantity; the view rows above are read-only.
        Storage storage = storageRepository.findAll((Specification<Storage> & Serializable) (r, q, cb) ->
                cb.and(cb.or(cb.equal(r.get("palletBarcodeId"), barcodeId),
                        cb.equal(r.get("cartonBarcodeId"), barcodeId),
                        cb.equal(r.get("caseBarcodeId"), barcodeId)),
                        cb.equal(r.get("materialId"), materialId),
                        batchNumber == null ? cb.isNull(r.get("batchNumber")) : cb.equal(r.get("batchNumber"), batchNumber),
                        supplierId == null ? cb.isNull(r.get("supplierId")) : cb.equal(r.get("supplierId"), supplierId),
                        cb.equal(r.get("storageStatus"), storageStatus)
                )).get(0);
        // Only the first matching stock row is lowered; for example, 10 becomes 6 for a split of
        // 4, and the source barcode drops by the same 4.
        storage.setQuantity(storage.getQuantity().subtract(quantity));
        barcode.setQuantity(barcode.getQuantity().subtract(quantity));
        barcodeRepository.save(barcode);

        // A missing or empty BarcodePrintTemplate setting, or an unknown code, leaves the new
        // barcode without a print template.
        String printTemplateCode = settingService.getByCodeOrDefault("BarcodePrintTemplate");
        PrintTemplate printTemplate = null;
        if (!StringUtils.isEmpty(printTemplateCode)){
            printTemplate = printTemplateRepository.findOne(Example.of(new PrintTemplate(true).setCode(printTemplateCode))).orElse(null);
        }
        // The new package copies factory, warehouse, supplier, material, batch and level from the
        // source barcode, with no capacity and the split quantity.
        Barcode newBarcode = entityInst.newInstance(Barcode.class);
        newBarcode.setFactoryId(barcode.getFactoryId());
        newBarcode.setWarehouseId(barcode.getWarehouseId());
        newBarcode.setSupplierId(barcode.getSupplierId());
        newBarcode.setNo(getSerialNo("Barcode"));
        if (printTemplate != null){
            newBarcode.setPrintTemplateId(printTemplate.getId());
        }
        newBarcode.setMaterialId(barcode.getMaterialId());
        newBarcode.setBatchNumber(barcode.getBatchNumber());
        newBarcode.setPackageLevel(barcode.getPackageLevel());
        newBarcode.setCapacity(null);
        newBarcode.setQuantity(quantity);
        newBarcode.setCreateMode(BarcodeCreateMode.Devanning);
        barcodeRepository.save(newBarcode);

        // The new stock row always links to the new package through cartonBarcodeId, whatever its
        // level, and takes its other attributes from the first matched view row.
        Storage storage1 = entityInst.newInstance(Storage.class);
        storage1.setFactoryId(barcodeStorages.get(0).getFactoryId());
        storage1.setWarehouseId(barcodeStorages.get(0).getWarehouseId());
        storage1.setMaterialId(barcodeStorages.get(0).getMaterialId());
        storage1.setCartonBarcodeId(newBarcode.getId());
        storage1.setBatchNumber(barcodeStorages.get(0).getBatchNumber());
        storage1.setQuantity(quantity);
        storage1.setStorageStatus(barcodeStorages.get(0).getStorageStatus());
        storage1.setSupplierId(barcodeStorages.get(0).getSupplierId());
        storage1.setExtendData1(barcodeStorages.get(0).getExtendData1());
        storage1.setExtendData2(barcodeStorages.get(0).getExtendData2());
        storage1.setExtendData3(barcodeStorages.get(0).getExtendData3());
        storage1.setExtendData4(barcodeStorages.get(0).getExtendData4());
        storage1.setExtendData5(barcodeStorages.get(0).getExtendData5());
        storageRepository.save(storage1);
        return newBarcode;
    }

    /**
     * 重新包装
     * @param barcodeIds 要包装的来源包装
     * @param packageLevel 包装级别
     * @param capacity 包装容量
     * @param warehouseId 仓库ID
     * @return 新包装列表
     */
    @Transactional(rollbackFor = Exception.class)
    public List<Barcode> repackage(List<Long> barcodeIds, PackageLevel packageLevel, BigDecimal capacity, long warehouseId){
        // findAllById skips ids that do not exist, so only an empty result is rejected, not a
        // partial one.
        List<Barcode> barcodes = barcodeRepository.findAllById(barcodeIds);
        if (barcodes.size() == 0){
            throw new ApplicationException("至少需要一个来源包装条码！");
        }
        BigDecimal totalQuantity = BigDecimal.ZERO;
        Boolean isFirst = true;
        Long materialId = null;
        String batchNumber = "";
        Long supplierId = null;
        StorageStatus storageStatus = null;
        String extendData1 = "";
        String extendData2 = "";
        String extendData3 = "";
        String extendData4 = "";
        String extendData5 = "";
        Long factoryId = null;
        Long printTemplateId = null;
        List<Barcode> newBarcodes = new ArrayList<>();

        // The template id stays null when the setting is absent or no template has its code.
        Setting setting =  settingService.getByCode("BarcodePrintTemplate");
        if (setting != null) {
             printTemplateId = printTemplateRepository.findOne(Example.of(new PrintTemplate(true).setCode(setting.getSettingValue())))
                    .map(x -> x.getId()).orElse(null);
        }

        for (Barcode barcode : barcodes){
            // Every source must be in this warehouse, not a single item, not mixed, and neither
            // nested in a parent nor holding children.
            if (!barcode.getWarehouseId().equals(warehouseId)) {
                throw new ApplicationException("包装" + barcode.getNo() + "不在此仓库中！");
            }
            if (barcode.getPackageLevel().equals(PackageLevel.Single)){
                throw new ApplicationException("单件不允许翻包装！");
            }
            if (BooleanUtils.isTrue(barcode.getIsMixed())){
                throw new ApplicationException("混箱不允许翻包装！");
            }
            if (BooleanUtils.isTrue(barcode.getHasChildren()) || barcode.getParentId() != null){
                throw new ApplicationException("请先拆箱！");
            }
            // Each source must have exactly one stock row: no row makes get() throw, and findOne
            // by specification fails on more than one.
            Storage storage = storageRepository.findOne((Specification<Storage> & Serializable) (r, q, cb) ->
                    cb.or(cb.equal(r.get("palletBarcodeId"), barcode.getId()),
                            cb.equal(r.get("cartonBarcodeId"), barcode.getId()),
                            cb.equal(r.get("caseBarcodeId"), barcode.getId())
                    )).get();
            // The first source fixes factory, material, batch, supplier, status and extend data;
            // later sources must match on material, batch, supplier and status only.
            if (isFirst) {
                factoryId = storage.getFactoryId();
                materialId = storage.getMaterialId();
                batchNumber = storage.getBatchNumber();
                supplierId = storage.getSupplierId();
                storageStatus = storage.getStorageStatus();
                extendData1 = storage.getExtendData1();
                extendData2 = storage.getExtendData2();
                extendData3 = storage.getExtendData3();
                extendData4 = storage.getExtendData4();
                extendData5 = storage.getExtendData5();
                isFirst = false;
            }else {
                if (!materialId.equals(storage.getMaterialId())
                        || !Objects.equals(batchNumber, storage.getBatchNumber())
                        || !Objects.equals(supplierId, storage.getSupplierId())
                        || !storageStatus.equals(storage.getStorageStatus())){
                    throw new ApplicationException("所有翻包装的物料号、批次、供应商、状态必须完全一致!");
                }
            }
            // Source stock is pooled and each source storage row and barcode is set to zero; an
            // error later in the method rolls these changes back.
            totalQuantity = totalQuantity.add(storage.getQuantity());
            storage.setQuantity(BigDecimal.ZERO);
            barcode.setQuantity(BigDecimal.ZERO);
        }

        // Capacity must be positive, and the pooled quantity divided by capacity may not exceed
        // 500, which caps how many new packages are created.
        if (capacity.compareTo(BigDecimal.ZERO) <=0
                || totalQuantity.divide(capacity, 2).compareTo(new BigDecimal(500)) > 0){
            throw new ApplicationException("新包装容量不正确！");
        }

        // Full packages are cut at capacity and the last one takes the remainder; for example 25
        // at capacity 10 gives 10, 10 and 5.
        while (totalQuantity.compareTo(BigDecimal.ZERO) > 0){
            BigDecimal quantity = capacity;
            if (totalQuantity.compareTo(capacity) < 0){
                quantity = totalQuantity;
            }
            String no = getSerialNo("Barcode");
            Barcode barcode = entityInst.newInstance(Barcode.class);
            barcode.setFactoryId(factoryId);
            barcode.setWarehouseId(warehouseId);
            barcode.setNo(no);
            barcode.setPrintTemplateId(printTemplateId);
            barcode.setMaterialId(materialId);
            barcode.setBatchNumber(batchNumber);
            barcode.setSupplierId(supplierId);
            // A null level becomes Carton on the barcode, which matches the storage branch below,
            // where null also goes to the carton column.
            if (packageLevel == null){
                barcode.setPackageLevel(PackageLevel.Carton);
            }else {
                barcode.setPackageLevel(packageLevel);
            }
            barcode.setCapacity(capacity);
            barcode.setQuantity(quantity);
            barcode.setCreateMode(BarcodeCreateMode.Repackage);
            barcode = barcodeRepository.save(barcode);

            // Each new package records a Create history entry listing all the source package
            // numbers.
            BarcodeHistory barcodeHistory = entityInst.newInstance(BarcodeHistory.class);
            barcodeHistory.setBarcodeId(barcode.getId());
            barcodeHistory.setBarcodeHistoryType(BarcodeHistoryType.Create);
            barcodeHistory.setComment("翻包装来源：" + barcodes.stream().map(Barcode::getNo).collect(Collectors.joining(",")));
            barcodeHistoryRepository.save(barcodeHistory);

            Storage storage = entityInst.newInstance(Storage.class);
            storage.setFactoryId(factoryId);
            storage.setWarehouseId(warehouseId);
            storage.setMaterialId(materialId);
            storage.setBatchNumber(batchNumber);
            storage.setQuantity(quantity);
            storage.setStorageStatus(storageStatus);
            storage.setSupplierId(supplierId);
            storage.setExtendData1(extendData1);
            storage.setExtendData2(extendData2);
            storage.setExtendData3(extendData3);
            storage.setExtendData4(extendData4);
            storage.setExtendData5(extendData5);
            // The stock row is linked through the column for the chosen level; Single or null
            // falls back to the carton column.
            if (packageLevel == PackageLevel.Pallet){
                storage.setPalletBarcodeId(barcode.getId());
            }else if (packageLevel == PackageLevel.Carton){
                storage.setCartonBarcodeId(barcode.getId());
            }else if (packageLevel == PackageLevel.Case){
                storage.setCaseBarcodeId(barcode.getId());
            }else {
                storage.setCartonBarcodeId(barcode.getId());
            }
            storageRepository.save(storage);
            totalQuantity = totalQuantity.subtract(quantity);
            newBarcodes.add(barcode);
        }

        // Each source package gets a Batch-type history entry with the same list of source
        // numbers.
        for (Barcode barcode : barcodes) {
            BarcodeHistory barcodeHistory = entityInst.newInstance(BarcodeHistory.class);
            barcodeHistory.setBarcodeId(barcode.getId());
            barcodeHistory.setBarcodeHistoryType(BarcodeHistoryType.Batch);
            barcodeHistory.setComment("翻包装来源：" + barcodes.stream().map(Barcode::getNo).collect(Collectors.joining(",")));
            barcodeHistoryRepository.save(barcodeHistory);
        }
        return newBarcodes;
    }

    /**
     * 库位变更
     * @param barcodeId 包装ID
     * @param storeLocationId 目标库位ID
     * @param warehouseId 仓库ID
     */
    @Transactional(rollbackFor = Exception.class)
    public void locationChange(long barcodeId, Long storeLocationId, Long warehouseId){
        // A null storeLocationId skips the location check and is passed to the repository as
        // given.
        Barcode barcode = barcodeRepository.findById(barcodeId).get();
        if (storeLocationId != null) {
            StoreLocation storeLocation = storeLocationRepository.findById(storeLocationId).get();
            if (!storeLocation.getWarehouseId().equals(warehouseId)) {
                throw new ApplicationException("目标库位不属于当前仓库！");
            }
        }
        // Only top-level packages can be relocated on their own, and a move to the location the
        // package already has is rejected; a package with no current location always passes that
        // check.
        if (barcode.getWarehouseId() != null && !barcode.getWarehouseId().equals(warehouseId)){
            throw new ApplicationException("包装条码不属于当前仓库！");
        }
        if (barcode.getParentId() != null){
            throw new ApplicationException("包装条码不是顶层包装，不能单独进行库位变更！");
        }
        if (barcode.getStoreLocationId() != null && barcode.getStoreLocationId().equals(storeLocationId)){
            throw new ApplicationException("包装条码已在此库位中，无需变更！");
        }
        // Changes are flushed and the context cleared before the repository call, as in
        // moveBetweenPackage.
        dataBase.flush();
        dataBase.clear();
        try {
            barcodeRepository.locationChange(barcodeId, storeLocationId, getCurrentUserId());
        }catch (Exception e){
        	log.error(e.getMessage(), e);
        	Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }
    }

    /**
     * 状态变更
     * @param barcodeId 包装条码ID
     * @param storageStatus 目标状态
     * @param warehouseId 仓库ID
     */
    @Transactional(rollbackFor = Exception.class)
    public void storageStatusChange(long barcodeId, StorageStatus storageStatus, long warehouseId){
        // The only check is the warehouse, and an unassigned package passes it; status rules, if
        // any, are left to the repository call, which receives the enum name.
        Barcode barcode = barcodeRepository.findById(barcodeId).get();
        if (barcode.getWarehouseId() != null && !barcode.getWarehouseId().equals(warehouseId)){
            throw new ApplicationException("包装条码不属于当前仓库！");
        }
        try{
            barcodeRepository.storageStatusChange(barcodeId, storageStatus.name(),getCurrentUserId());
        }catch (Exception e){
        	log.error(e.getMessage(), e);
        	Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }
    }

    /**
     * The output order follows what findAllById returns, and each barcode's print template id must
     * point to an existing template or get() throws.
     */
    public List<PrintTemplate> printBarcode(List<Long> ids){
        List<Barcode> barcodes = barcodeRepository.findAllById(ids);
        String basrUrl = SpringUtils.getBaseUrl();
        List<PrintTemplate> printTemplates = new ArrayList<>();
        for (Barcode barcode : barcodes) {
            PrintTemplate printTemplate = printTemplateRepository.findById(barcode.getPrintTemplateId()).get();
            // Placeholders are replaced in the object returned by JSON.clone, and that object is
            // what is added to the result.
            PrintTemplate printData = (PrintTemplate) JSON.clone(printTemplate);
            String content = printData.getContent();
            content = content.replace("{{No}}", barcode.getNo());
            // The barcode number is URL-encoded into a query parameter of the BarcodePrint
            // endpoint; if encoding fails, the error is logged and {{barCode}} stays unreplaced.
            try {
                content = content.replace("{{barCode}}", basrUrl + "/api/BarcodePrint/getBarcode?barcode=" + URLEncoder.encode(barcode.getNo(), Constant.UTF8));
            } catch (UnsupportedEncodingException e) {
                log.error("printBarcode", e);
            }
            printData.setContent(content);
            printTemplates.add(printData);

            // The printed flag and time are set on each fetched barcode and written in one saveAll
            // after the loop.
            barcode.setIsPrinted(true);
            barcode.setPrintTime(new Date());
        }
        barcodeRepository.saveAll(barcodes);

        return printTemplates;
    }
    //endregion 数据维护
}
