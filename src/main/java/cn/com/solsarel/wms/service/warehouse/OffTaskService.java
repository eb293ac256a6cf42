/*
 * Runs the off-task workflow, which takes stock packages (barcodes) off their storage locations in
 * a warehouse. A task starts as Pending and ends as Finished or Closed. Only Pending tasks can be
 * executed or closed, and only from the warehouse they belong to. executeOffTask takes a whole
 * package and adds its matching stock to the task's off quantity, finishing the task once the
 * requested quantity is reached. executeOffTaskOut instead splits exactly the remaining amount
 * into a new case package and finishes at once. Each execute, create or close method runs in one
 * transaction that rolls back on any exception, so a failed check leaves no partial records.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.SnowFlake;
import cn.com.solsarel.model.entity.PrintTemplate;
import cn.com.solsarel.repository.PrintTemplateRepository;
import cn.com.solsarel.service.SettingService;
import cn.com.solsarel.wms.model.entity.Barcode;
import cn.com.solsarel.wms.model.entity.BarcodeStorage;
import cn.com.solsarel.wms.model.entity.OffTask;
import cn.com.solsarel.wms.model.entity.OffTaskItem;
import cn.com.solsarel.wms.model.entity.Storage;
import cn.com.solsarel.wms.model.entity.Warehouse;
import cn.com.solsarel.wms.model.enums.BarcodeCreateMode;
import cn.com.solsarel.wms.model.enums.OffTaskStatus;
import cn.com.solsarel.wms.model.enums.PackageLevel;
import cn.com.solsarel.wms.repository.BarcodeRepository;
import cn.com.solsarel.wms.repository.BarcodeStorageRepository;
import cn.com.solsarel.wms.repository.OffTaskItemRepository;
import cn.com.solsarel.wms.repository.OffTaskRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OffTaskService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(OffTaskService.class);

    @Autowired
    protected OffTaskRepository offTaskRepository;

    @Autowired
    protected BarcodeService barcodeService;

    @Autowired
    protected BarcodeRepository barcodeRepository;

    @Autowired
    protected BarcodeStorageRepository barcodeStorageRepository;

    @Autowired
    protected OffTaskItemRepository offTaskItemRepository;

    @Autowired
    protected StorageService storageService;

    @Autowired
    protected SettingService settingService;

    @Autowired
    protected PrintTemplateRepository printTemplateRepository;


    /**
     * Forces Pending whatever status the caller set, because the execute and close methods accept
     * only Pending tasks.
     */
    public OffTask addOffTask(OffTask offTask) {
        offTask.setStatus(OffTaskStatus.Pending);
        return offTaskRepository.save(offTask);
    }

    public OffTask updateOffTask(OffTask offTask) {
        return offTaskRepository.save(offTask);
    }

    public OffTask getOffTask(Long id) {
        return offTaskRepository.findById(id).orElse(null);
    }

    public OffTask getOffTask(Example<OffTask> example) {
           return offTaskRepository.findOne(example).orElse(null);
       }

       public OffTask getOffTask(Specification<OffTask> spec) {
           return offTaskRepository.queryOne(spec).orElse(null);
       }

    public Page<OffTask> queryOffTask(ObjectNode filter) {
           Specification<OffTask> predicate = this.getPredicate(OffTask.class, filter);
           Pageable pages = this.getPages(filter);
           return offTaskRepository.queryAll(predicate, pages);
       }

       public List<OffTask> queryOffTask(Example<OffTask> example) {
           return offTaskRepository.findAll(example);
       }

       public List<OffTask> queryOffTask(Specification<OffTask> spec) {
           return offTaskRepository.queryAll(spec);
       }


    @Transactional(rollbackFor = Exception.class)
    public void executeOffTask(Long id, Long barcodeId, Long warehouseId) {
        // Optional.get throws NoSuchElementException when the id does not exist, before any of the
        // business checks run.
        OffTask offTask = offTaskRepository.findById(id).get();
        if (!offTask.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("下架任务不属于当前仓库！");
        }
        if (offTask.getStatus() != OffTaskStatus.Pending) {
            throw new ApplicationException("下架任务状态已完成或已关闭，不能重复处理！");
        }
        Barcode barcode = barcodeService.getBarcode(barcodeId);
        if (!barcode.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("包装不属于当前仓库！");
        }
        if (barcode.getStoreLocationId() == null) {
            throw new ApplicationException("包装不在任何库位中，不能下架！");
        }

        //2. 获取当前包装与下架任务相同的库存数量
        List<BarcodeStorage> barcodeStorages = barcodeStorageRepository.findAll(Example.of(new BarcodeStorage(true).setBarcodeId(barcodeId)));
        // A null batch number, supplier or storage status on the task acts as a wildcard, while
        // the material must always match. For example, a task with material M and no batch accepts
        // stock rows of M from every batch in the package.
        List<BarcodeStorage> offStorages = barcodeStorages.stream().filter(x -> Objects.equals(x.getMaterialId(), offTask.getMaterialId())
                && (Objects.equals(x.getBatchNumber(), offTask.getBatchNumber()) || offTask.getBatchNumber() == null)
                && (Objects.equals(x.getSupplierId(), offTask.getSupplierId()) || offTask.getSupplierId() == null)
                && (x.getStorageStatus() == offTask.getStorageStatus() || offTask.getStorageStatus() == null)
        ).collect(Collectors.toList());

        // Sums only the matching rows and skips null quantities. For example, matching rows of 30,
        // null and 20 give 50.
        BigDecimal storageQuantity = offStorages
                .stream()
                .filter(x -> x.getQuantity() != null)
                .map(BarcodeStorage::getQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // Rejects a package with no matching rows, or whose matching rows add up to zero, so no
        // empty item record is written.
        if (offStorages.size() == 0 || storageQuantity.compareTo(BigDecimal.ZERO) == 0) {
            throw new ApplicationException("该包装库存与下架任务不匹配！");
        }



        //3. 下架包装
        //计算实际下架数量
        offTask.setOffQuantity(ObjectUtils.defaultIfNull(offTask.getOffQuantity(), BigDecimal.ZERO).add(storageQuantity));
        //下架明细
        OffTaskItem offTaskItem = entityInst.newInstance(OffTaskItem.class);
        // One item is written for each executed package, recording the package, its location
        // before removal and the quantity it contributed.
        offTaskItem.setOffTaskId(offTask.getId());
        offTaskItem.setOffStoreLocationId(barcode.getStoreLocationId());
        offTaskItem.setBarcodeId(barcodeId);
        offTaskItem.setOffQuantity(storageQuantity);
        offTaskItem.setOffTime(new Date());
        offTaskItemRepository.save(offTaskItem);

        //下架完成，记录主表信息
        if (offTask.getOffQuantity().compareTo(offTask.getQuantity()) >= 0) {
            offTask.setBarcodeId(barcode.getId());
            offTask.setOffStoreLocationId(barcode.getStoreLocationId());
            offTask.setOffUserId(this.getCurrentUserId());
            offTask.setOffTime(new Date());
            offTask.setStatus(OffTaskStatus.Finished);
        }
        offTaskRepository.save(offTask);

        // 如果barcode有父包装，则解包
        if (barcode.getParentId() != null) {
            // A package inside a parent package is first unpacked from it through BarcodeService
            // before it leaves the location.
            barcodeService.packageOut(barcodeId, warehouseId);
        }

        //将包装移出库位
        barcodeRepository.locationChange(barcodeId, null, this.getCurrentUserId());
    }


    /**
     * 执行下架 -- 从包装中拆出所需数量下架
     *
     */
    @Transactional(rollbackFor = Exception.class)
    public void executeOffTaskOut(Long id, Long barcodeId, Long warehouseId) {
        //1. 校验下架任务与包装
        OffTask offTask = this.offTaskRepository.findById(id).get();
        if (!offTask.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("下架任务不属于当前仓库！");
        }
        if (offTask.getStatus() != OffTaskStatus.Pending) {
            throw new ApplicationException("下架任务状态已完成或已关闭，不能重复处理！");
        }

        Barcode barcode = barcodeService.getBarcode(barcodeId);
        if (!barcode.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("包装不属于当前仓库！");
        }
        if (barcode.getStoreLocationId() == null) {
            throw new ApplicationException("包装不在任何库位中，不能下架！");
        }

        // 如果barcode有子包装不能拆包
        if (barcode.getHasChildren()) {
            throw new ApplicationException("该包装含有子包装，不能拆出数量！");
        }

        // 库存
        List<BarcodeStorage> barcodeStorages = barcodeStorageRepository.findAll(Example.of(new BarcodeStorage(true).setBarcodeId(barcodeId)));
        List<BarcodeStorage> offStorages = barcodeStorages.stream()
                .filter(x -> Objects.equals(x.getMaterialId(), offTask.getMaterialId())
                        && (Objects.equals(x.getBatchNumber(), offTask.getBatchNumber()) || offTask.getBatchNumber() == null)
                        && (Objects.equals(x.getSupplierId(), offTask.getSupplierId()) || offTask.getSupplierId() == null)
                        && (Objects.equals(x.getStorageStatus(), offTask.getStorageStatus()) || offTask.getStorageStatus() == null)
                ).collect(Collectors.toList());

        BigDecimal storageQuantity = offStorages
                .stream()
                .filter(x -> x.getQuantity() != null)
                .map(BarcodeStorage::getQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        if (offStorages.size() == 0 || storageQuantity.compareTo(BigDecimal.ZERO) == 0) {
            throw new ApplicationException("该包装库存与下架任务不匹配！");
        }

        // Throws unless the package holds strictly more than the remaining need. For example, with
        // a requested 100 and 40 already off, 60 remains: a package of 80 passes, while one of
        // exactly 60 is refused and should go through executeOffTask instead.
        if (ObjectUtils.defaultIfNull(offTask.getQuantity(), BigDecimal.ZERO)
                .subtract(ObjectUtils.defaultIfNull(offTask.getOffQuantity(), BigDecimal.ZERO))
                .compareTo(storageQuantity) >= 0) {
            throw new ApplicationException("包装内的库存数量必须大于下架需求数量！");
        }

        //下架数量
        BigDecimal quantity = ObjectUtils.defaultIfNull(offTask.getQuantity(), BigDecimal.ZERO)
                .subtract(ObjectUtils.defaultIfNull(offTask.getOffQuantity(), BigDecimal.ZERO));

        // 原包装的库存减少
        BarcodeStorage offStorage = offStorages.get(0);
        // Finds the storage row for the first matching stock entry. The package may be recorded in
        // the pallet, carton or case column, so all three are tried. Null key fields are matched
        // with isNull because an SQL equality with null never matches.
        Storage storage = storageService.getStorage((root, query, cb) -> cb.and(
                cb.or(
                        cb.equal(root.get("palletBarcodeId"), barcodeId),
                        cb.equal(root.get("cartonBarcodeId"), barcodeId),
                        cb.equal(root.get("caseBarcodeId"), barcodeId)
                ),
                cb.equal(root.get("materialId"), offStorage.getMaterialId()),
                offStorage.getBatchNumber() == null ? cb.isNull(root.get("batchNumber"))
                        : cb.equal(root.get("batchNumber"), offStorage.getBatchNumber()),
                offStorage.getSupplierId() == null ? cb.isNull(root.get("supplierId"))
                        : cb.equal(root.get("supplierId"), offStorage.getSupplierId()),
                offStorage.getStorageStatus() == null ? cb.isNull(root.get("storageStatus"))
                        : cb.equal(root.get("storageStatus"), offStorage.getStorageStatus())
        ));
        // Continuing the example, the source storage and package both drop from 80 to 20.
        storage.setQuantity(storage.getQuantity().subtract(quantity));
        barcode.setQuantity(barcode.getQuantity().subtract(quantity));

        // 创建新包装，
        // 打印模板
        String printTemplateCode = settingService.getByCodeOrDefault("BarcodePrintTemplate");
        // The setting supplies a template code. When no template has that code, the new package is
        // created without a print template id.
        PrintTemplate printTemplate = printTemplateRepository
                .findOne(Example.of(new PrintTemplate(true).setCode(printTemplateCode))).orElse(null);

        // The split-out package is always a case-level package with no capacity, created in
        // devanning mode. It records this task as its origin through preModel and preId.
        Barcode newBarcode = entityInst.newInstance(Barcode.class);
        newBarcode.setId(SnowFlake.nextId());
        newBarcode.setFactoryId(barcode.getFactoryId());
        newBarcode.setWarehouseId(barcode.getWarehouseId());
        newBarcode.setSupplierId(barcode.getSupplierId());
        newBarcode.setNo(this.getSerialNo("Barcode"));
        if (printTemplate != null) {
            newBarcode.setPrintTemplateId(printTemplate.getId());
        }
        newBarcode.setMaterialId(barcode.getMaterialId());
        newBarcode.setBatchNumber(barcode.getBatchNumber());
        newBarcode.setPackageLevel(PackageLevel.Case);
        newBarcode.setCapacity(null);
        newBarcode.setQuantity(quantity);
        newBarcode.setCreateMode(BarcodeCreateMode.Devanning);
        newBarcode.setPreModel("OffTask");
        newBarcode.setPreId(id);
        barcodeService.addBarcode(newBarcode);

        // 目标包装新增库存
        Storage newStorage = entityInst.newInstance(Storage.class);
        newStorage.setFactoryId(offStorage.getFactoryId());
        newStorage.setWarehouseId(offStorage.getWarehouseId());
        newStorage.setMaterialId(offStorage.getMaterialId());
        newStorage.setCaseBarcodeId(newBarcode.getId());
        newStorage.setBatchNumber(offStorage.getBatchNumber());
        newStorage.setQuantity(quantity);
        newStorage.setStorageStatus(offStorage.getStorageStatus());
        newStorage.setSupplierId(offStorage.getSupplierId());
        newStorage.setExtendData1(offStorage.getExtendData1());
        newStorage.setExtendData2(offStorage.getExtendData2());
        newStorage.setExtendData3(offStorage.getExtendData3());
        newStorage.setExtendData4(offStorage.getExtendData4());
        newStorage.setExtendData5(offStorage.getExtendData5());
        storageService.addStorage(newStorage);

        //3. 下架拆出的新包装
        //计算实际下架数量
        offTask.setOffQuantity(ObjectUtils.defaultIfNull(offTask.getQuantity(), BigDecimal.ZERO).add(quantity));
        //下架明细
        OffTaskItem offTaskItem = entityInst.newInstance(OffTaskItem.class);
        offTaskItem.setOffTaskId(offTask.getId());
        // The item keeps both packages: sourceBarcodeId is the package that was split and
        // barcodeId is the new package that actually leaves.
        offTaskItem.setOffStoreLocationId(barcode.getStoreLocationId());
        offTaskItem.setSourceBarcodeId(barcodeId);
        offTaskItem.setBarcodeId(newBarcode.getId());
        offTaskItem.setOffQuantity(quantity);
        offTaskItem.setOffTime(new Date());
        offTaskItemRepository.save(offTaskItem);

        //下架完成，记录主表信息
        offTask.setBarcodeId(newBarcode.getId());
        offTask.setOffStoreLocationId(barcode.getStoreLocationId());
        offTask.setOffQuantity(offTask.getQuantity());
        offTask.setOffUserId(this.getCurrentUserId());
        offTask.setOffTime(new Date());
        offTask.setStatus(OffTaskStatus.Finished);

        offTaskRepository.save(offTask);
    }

    // 直接创建并完成下架任务
    @Transactional(rollbackFor = Exception.class)
    public void createAndFinishOffTask(Long barcodeId, Long warehouseId) {
        Warehouse warehouse = dataBase.find(Warehouse.class, warehouseId);
        Barcode barcode = dataBase.find(Barcode.class, barcodeId);
        if (!barcode.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("包装不属于当前仓库！");
        }
        if (barcode.getStoreLocationId() == null) {
            throw new ApplicationException("包装不在任何库位中，不能下架！");
        }

        // Only a package with no parent can be taken off this way. A child package has to be
        // unpacked first.
        if (barcode.getParentId() != null) {
            throw new ApplicationException("非顶层包装，请先拆包！");
        }

        OffTask offTask = entityInst.newInstance(OffTask.class);
        offTask.setFactoryId(warehouse.getFactoryId());
        offTask.setWarehouseId(warehouse.getId());
        offTask.setOffStoreLocationId(barcode.getStoreLocationId()); //原库位
        offTask.setOffUserId(this.getCurrentUserId());
        offTask.setOffTime(new Date());
        offTask.setSuggestStoreLocationId(barcode.getStoreLocationId());
        offTask.setBarcodeId(barcode.getId());
        offTask.setStatus(OffTaskStatus.Finished);

        this.offTaskRepository.save(offTask);

        //将包装移出库位
        barcodeRepository.locationChange(barcodeId, null, this.getCurrentUserId());
    }


    /**
     * Closing is the only way to end a Pending task without taking anything off, and it writes no
     * item records.
     */
    @Transactional(rollbackFor = Exception.class)
    public void closeOffTask(Long id, Long warehouseId) {
        OffTask offTask = offTaskRepository.findById(id).get();
        if (!offTask.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("下架任务不属于当前仓库！");
        }
        if (offTask.getStatus() != OffTaskStatus.Pending) {
            throw new ApplicationException("下架任务状态已完成或已关闭，不能重复处理！");
        }
        offTask.setStatus(OffTaskStatus.Closed);
        offTaskRepository.save(offTask);
    }

}
