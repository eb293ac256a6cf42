/*
 * Carries out stock movements. inStorage saves an inbound record. outStorage saves an outbound
 * record and, for warehouse-to-warehouse moves marked for automatic receipt, also builds and saves
 * a matching inbound at the target warehouse. Both methods run in a transaction that rolls back on
 * any Exception, checked ones included. The automatic inbound is built from the outbound as
 * reloaded after saving, so its items and barcodes come from the stored outbound.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.utils.Utility;
import cn.com.solsarel.wms.model.entity.Inbound;
import cn.com.solsarel.wms.model.entity.InboundBarcode;
import cn.com.solsarel.wms.model.entity.InboundItem;
import cn.com.solsarel.wms.model.entity.MovePlan;
import cn.com.solsarel.wms.model.entity.Outbound;
import cn.com.solsarel.wms.model.entity.OutboundBarcode;
import cn.com.solsarel.wms.model.entity.OutboundItem;
import cn.com.solsarel.wms.model.enums.OppositeType;

import java.util.ArrayList;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StorageActionService extends ServiceBase{

    private static final Logger log = LoggerFactory.getLogger(StorageActionService.class);

    @Autowired
    protected InboundService inboundService;
    @Autowired
    protected OutboundService outboundService;

    /**
     * Only delegates to InboundService. The transaction boundary is the reason this method exists
     * alongside addInbound.
     */
    @Transactional(rollbackFor = Exception.class)
    public void inStorage(Inbound inbound) {
        inboundService.addInbound(inbound);
    }

    /**
     * Returns the automatically created inbound, or null when the move type does not call for one
     * or the two warehouses are in different groups.
     */
    @Transactional(rollbackFor = Exception.class)
    public Inbound outStorage(Outbound outbound) {
        outboundService.addOutbound(outbound);
        // All three conditions must hold: source and target types are both Warehouse, and isAutoIn
        // is true. BooleanUtils.isTrue treats a null flag as false.
        if(outbound.getMoveType().getSourceType() == OppositeType.Warehouse &&
           outbound.getMoveType().getTargetType() == OppositeType.Warehouse &&
           BooleanUtils.isTrue(outbound.getMoveType().getIsAutoIn())) {
            // Reloads the outbound by the id it was saved with, so that movePlan and the items are
            // read from the repository rather than from the object the caller passed in.
            outbound = outboundService.getOutbound(outbound.getId());
            MovePlan movePlan = outbound.getMovePlan();
            // defaultString turns a null group code into an empty string, so two warehouses that
            // both lack a group code count as the same group and still get the automatic inbound.
            if(StringUtils.defaultString(movePlan.getSourceWarehouse().getGroupCode())
                          .equals(StringUtils.defaultString(movePlan.getTargetWarehouse().getGroupCode()))) {
                // The inbound is received at the plan's target warehouse and records the source
                // warehouse, and it shares the factory, move type and move plan of the outbound.
                Inbound inbound = entityInst.newInstance(Inbound.class);
                inbound.setId(Utility.newId());
                inbound.setFactoryId(outbound.getFactoryId());
                inbound.setMoveTypeId(outbound.getMoveTypeId());
                inbound.setMovePlanId(outbound.getMovePlanId());
                inbound.setWarehouseId(movePlan.getTargetWarehouseId());
                inbound.setSourceWarehouseId(movePlan.getSourceWarehouseId());
                inbound.setInboundItemEntities(new ArrayList<>());
                // Each outbound item becomes one inbound item with the same material, batch,
                // quantity, status, supplier, extend data and move plan item. Its id is generated
                // here so that the barcodes below can point to it before anything is saved.
                for (OutboundItem outboundItem : outbound.getOutboundItemEntities()) {
                    InboundItem inboundItem = entityInst.newInstance(InboundItem.class);
                    inboundItem.setId(Utility.newId());
                    inboundItem.setInboundId(inbound.getId());
                    inboundItem.setMaterialId(outboundItem.getMaterialId());
                    inboundItem.setBatchNumber(outboundItem.getBatchNumber());
                    inboundItem.setQuantity(outboundItem.getQuantity());
                    inboundItem.setStorageStatus(outboundItem.getStorageStatus());
                    inboundItem.setSupplierId(outboundItem.getSupplierId());
                    inboundItem.setExtendData1(outboundItem.getExtendData1());
                    inboundItem.setExtendData2(outboundItem.getExtendData2());
                    inboundItem.setExtendData3(outboundItem.getExtendData3());
                    inboundItem.setExtendData4(outboundItem.getExtendData4());
                    inboundItem.setExtendData5(outboundItem.getExtendData5());
                    inboundItem.setMovePlanItemId(outboundItem.getMovePlanItemId());
                    inboundItem.setInboundBarcodeEntities(new ArrayList<>());
                    inbound.getInboundItemEntities().add(inboundItem);
                    // Barcodes are copied only when the target warehouse is flagged as a package
                    // warehouse. Otherwise the inbound items keep an empty barcode list.
                    if(BooleanUtils.isTrue(movePlan.getTargetWarehouse().getIsPackage())) {
                        for (OutboundBarcode outboundBarcode: outboundItem.getOutboundBarcodeEntities()){
                            InboundBarcode inboundBarcode = entityInst.newInstance(InboundBarcode.class);
                            inboundBarcode.setInboundItemId(inboundItem.getId());
                            inboundBarcode.setBarcodeId(outboundBarcode.getBarcodeId());
                            inboundBarcode.setQuantity(outboundBarcode.getQuantity());
                            inboundBarcode.setIsCurrent(outboundBarcode.getIsCurrent());
                            inboundItem.getInboundBarcodeEntities().add(inboundBarcode);
                        }
                    }
                }
                // Saved in the same transaction as the outbound. A failure here rolls back the
                // outbound as well.
                return inboundService.addInbound(inbound);
            }
        }
        return null;
    }
}
