/*
 * Manages put-away tasks, each of which places one barcode-labelled package onto a store location,
 * and offers generic lookups. A task enters either through addOnTask, which forces it to Pending,
 * or through createOnTask, which checks the barcode and then asks the repository to create the
 * task. finishOnTask and closeOnTask both accept only a Pending task of the caller's warehouse.
 * Finishing also checks that the package is not already placed and that the location's pallet
 * limit allows it, then records who placed it, where and when, and moves the barcode. Closing only
 * changes the status, and each state change runs in one transaction.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.Utility;
import cn.com.solsarel.wms.model.entity.Barcode;
import cn.com.solsarel.wms.model.entity.OnTask;
import cn.com.solsarel.wms.model.entity.StoreLocation;
import cn.com.solsarel.wms.model.enums.OnTaskStatus;
import cn.com.solsarel.wms.model.enums.PackageLevel;
import cn.com.solsarel.wms.repository.BarcodeRepository;
import cn.com.solsarel.wms.repository.OnTaskRepository;
import cn.com.solsarel.wms.repository.StoreLocationRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Date;
import java.util.List;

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
public class OnTaskService extends ServiceBase {

    private static final Logger log = LoggerFactory.getLogger(OnTaskService.class);
    @Autowired
    protected OnTaskRepository onTaskRepository;
    @Autowired
    protected StoreLocationRepository storeLocationRepository;
    @Autowired
    protected BarcodeRepository barcodeRepository;
    @Autowired
    protected BarcodeService barcodeService;

    /*add/update*/
    public OnTask addOnTask(OnTask onTask) {
        Barcode barcode = barcodeService.getBarcode(onTask.getBarcodeId());
        onTask.setMaterialCode(barcode.getMaterial().getCode());
        onTask.setStatus(OnTaskStatus.Pending);
        return onTaskRepository.save(onTask);
    }

    /**
     * Refreshes the material code from the barcode as addOnTask does, but saves the status the
     * caller supplies unchanged.
     */
    public OnTask updateOnTask(OnTask onTask) {
        Barcode barcode = barcodeService.getBarcode(onTask.getBarcodeId());
        onTask.setMaterialCode(barcode.getMaterial().getCode());
        return onTaskRepository.save(onTask);
    }

    /**
     * Returns null when no task has this id, whereas finishOnTask and closeOnTask call get() and
     * throw NoSuchElementException instead.
     */
    public OnTask getOnTask(Long id) {
        return onTaskRepository.findById(id).orElse(null);
    }

    public OnTask getOnTask(Example<OnTask> example) {
        return onTaskRepository.findOne(example).orElse(null);
    }

    public OnTask getOnTask(Specification<OnTask> spec){
        return onTaskRepository.queryOne(spec).orElse(null);
    }

    /**
     * The same filter node supplies both the query conditions and the paging, each built by a
     * ServiceBase helper.
     */
    public Page<OnTask> queryOnTask(ObjectNode filter) {
        Specification<OnTask> predicate = getPredicate(OnTask.class, filter);
        Pageable pages = getPages(filter);
        return onTaskRepository.queryAll(predicate, pages);
    }

    public List<OnTask> queryOnTask(Example<OnTask> example) {
        return onTaskRepository.findAll(example);
    }

    public List<OnTask> queryOnTask(Specification<OnTask> spec){
        return onTaskRepository.queryAll(spec);
    }

    @Transactional(rollbackFor = Exception.class)
    public void finishOnTask(Long id, Long storeLocationId, Long warehouseId) {
        OnTask onTask = onTaskRepository.findById(id).get();
        // The warehouse check runs first, so a task from another warehouse is rejected before its
        // status or barcode is looked at.
        if (!onTask.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("上架任务不属于当前仓库！");
        }
        // Only Pending tasks may be finished, so a task already Finished or Closed is rejected and
        // repeating the call cannot move the barcode twice.
        if (onTask.getStatus() != OnTaskStatus.Pending) {
            throw new ApplicationException("上架任务状态已完成或已关闭，不能重复处理！");
        }
        // A package that already has a store location is refused, and the error message names that
        // location's code.
        if (onTask.getBarcode().getStoreLocationId() != null) {
            throw new ApplicationException("包装已在库位" + onTask.getBarcode().getStoreLocation().getCode() + "中，不能上架！");
        }
        StoreLocation storeLocation = storeLocationRepository.findById(storeLocationId).get();
        // A null pallet limit skips the capacity check entirely. Otherwise the pallet-level
        // barcodes already at this location are counted: with a limit of 3, a count of 2 passes,
        // while a count of 3 is rejected.
        if (storeLocation.getPalletLimit() != null) {
            //查询当前库位的托盘包装数量
            long count = barcodeRepository.count(Example.of(new Barcode(true)
                    .setStoreLocationId(storeLocation.getId())
                    .setPackageLevel(PackageLevel.Pallet)
            ));
            if (count >= storeLocation.getPalletLimit()) {
                throw new ApplicationException("该库位已超过托盘存放上限！托盘上限为 " + storeLocation.getPalletLimit() + "。");
            }
        }
        // The task records the target location, the current user and the time before its status
        // becomes Finished.
        onTask.setOnStoreLocationId(storeLocation.getId());
        onTask.setOnUserId(getCurrentUserId());
        onTask.setOnTime(new Date());
        onTask.setStatus(OnTaskStatus.Finished);
        // The task is saved before the barcode is moved, and because rollbackFor covers every
        // Exception, a failure in locationChange also undoes this save.
        onTaskRepository.save(onTask);
        //包装移动
        barcodeRepository.locationChange(onTask.getBarcodeId(), storeLocation.getId(), getCurrentUserId());
    }

    @Transactional(rollbackFor = Exception.class)
    public void closeOnTask(Long id, Long warehouseId) {
        // Applies the same warehouse and Pending checks as finishOnTask but leaves the barcode
        // untouched, so only the status moves to Closed.
        OnTask onTask = onTaskRepository.findById(id).get();
        if (!onTask.getWarehouseId().equals(warehouseId)) {
            throw new ApplicationException("上架任务不属于当前仓库！");
        }
        if (onTask.getStatus() != OnTaskStatus.Pending) {
            throw new ApplicationException("上架任务状态已完成或已关闭，不能重复处理！");
        }
        onTask.setStatus(OnTaskStatus.Closed);
        onTaskRepository.save(onTask);
    }

    @Transactional(rollbackFor = Exception.class)
    public OnTask createOnTask(Barcode barcode, long warehouseId) {
        // Both guards run before anything is written: the barcode must belong to the given
        // warehouse and must not yet have a store location.
        if (barcode.getWarehouseId() != warehouseId) {
            throw new ApplicationException("包装不在此仓库中！");
        }
        if (barcode.getStoreLocationId() != null) {
            throw new ApplicationException("包装已在库位中，无需上架");
        }
        Long onTaskId;
        // A failure from the repository's createOnTask is logged with its stack trace. It is then
        // rethrown as an ApplicationException whose message comes from the throwable that
        // Utility.getLastestCause returns, with the original exception kept as the cause.
        try {
            onTaskId = onTaskRepository.createOnTask(barcode.getId(), null, getCurrentUserId());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            Throwable t = Utility.getLastestCause(e);
            throw new ApplicationException(t.getMessage(), e);
        }
        // The repository returns only the new id, so the task is read back to give the caller the
        // full entity.
        return onTaskRepository.findById(onTaskId).get();
    }

}
