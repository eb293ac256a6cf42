/*
 * Manages ASN headers: lookups and queries go to AsnRepository, and submitAsn creates a new ASN in
 * one transaction. That path numbers and saves the header, links and saves its items, checks each
 * item's packaging capacities, and then asks the repository to generate barcodes using the
 * "Barcode" sequence setting. Any exception on the way rolls back the header and item inserts,
 * because the transaction rolls back on every Exception.
 */
package cn.com.solsarel.wms.service.warehouse;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.AppException;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.Utility;
import cn.com.solsarel.model.entity.SequenceSetting;
import cn.com.solsarel.repository.SequenceSettingRepository;
import cn.com.solsarel.wms.model.entity.Asn;
import cn.com.solsarel.wms.model.entity.AsnItem;
import cn.com.solsarel.wms.model.entity.Material;
import cn.com.solsarel.wms.repository.AsnItemRepository;
import cn.com.solsarel.wms.repository.AsnRepository;
import cn.com.solsarel.wms.repository.MaterialRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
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
public class AsnService extends ServiceBase {
    private static final Logger log = LoggerFactory.getLogger(AsnService.class);

    @Autowired
    protected AsnRepository asnRepository;
    @Autowired
    protected AsnItemRepository asnItemRepository;
    @Autowired
    protected MaterialRepository materialRepository;
    @Autowired
    protected SequenceSettingRepository sequenceSettingRepository;

    /**
     * @see AsnRepository#findById
     */
    public Asn getAsn(Long id) {
        // Returns null when no ASN has this id.
        return asnRepository.findById(id).orElse(null);
    }

    /**
     * @see AsnRepository#findOne
     */
    public Asn getAsn(Example<Asn> example) {
        return asnRepository.findOne(example).orElse(null);
    }

    /**
     * @see AsnRepository#queryOne
     */
    public Asn getAsn(Specification<Asn> spec) {
        return asnRepository.queryOne(spec).orElse(null);
    }

    /**
     * @see AsnRepository#queryAll
     */
    public Page<Asn> queryAsn(ObjectNode filter) {
        // Both the criteria and the paging come from the same filter through inherited helpers,
        // and no ASN-specific clause is added.
        Specification<Asn> predicate = getPredicate(Asn.class, filter);
        Pageable pages = getPages(filter);

        return asnRepository.queryAll(predicate, pages);
    }

    /**
     * @see AsnRepository#findAll
     */
    public List<Asn> queryAsn(Example<Asn> example) {
        return asnRepository.findAll(example);
    }

    /**
     * @see AsnRepository#queryAll
     */
    public List<Asn> queryAsn(Specification<Asn> spec) {
        return asnRepository.queryAll(spec);
    }

    /**
     * 创建ASN单，生成单号，校验物料装箱量数据并生成条码
     */
    @Transactional(rollbackFor = Exception.class)
    public Asn submitAsn(Asn asn) {
        // The item list is read before the header save so the items can be linked to the stored
        // header afterwards.
        List<AsnItem> asnItems = asn.getAsnItemEntities();
        // The number comes from the inherited serial generator keyed "Asn" and is set before the
        // first save, so the header is stored with it.
        asn.setNo(getSerialNo("Asn"));
        asn = asnRepository.save(asn);

        // Item numbers run 1, 2, 3 in list order, and plan and finished quantities start at zero
        // whatever the caller sent.
        int itemNo = 1;
        for (AsnItem asnItem : asnItems) {
            asnItem.setAsnId(asn.getId());
            asnItem.setAsn(asn);
            asnItem.setItemNo(itemNo++);
            asnItem.setPlanQuantity(BigDecimal.ZERO);
            asnItem.setFinishedQuantity(BigDecimal.ZERO);
        }
        // Items are saved before validation, so a later validation throw undoes them only through
        // the transaction rollback.
        asnItemRepository.saveAll(asnItems);

        for (AsnItem asnItem : asn.getAsnItemEntities()) {
            // If a material does not exist, the whole submit stops with an error that names the
            // missing material id.
            Material material = materialRepository.findById(asnItem.getMaterialId())
                    .orElseThrow(() -> new AppException("Server_Obj_ID_Not_Exist", new String[]{"Material",
                            asnItem.getMaterialId().toString()}));

            // 装箱量必须大于0
            boolean flag = (asnItem.getPalletCapacity() != null && asnItem.getPalletCapacity().compareTo(BigDecimal.ZERO) <= 0)
                    || (asnItem.getCartonCapacity() != null && asnItem.getCartonCapacity().compareTo(BigDecimal.ZERO) <= 0)
                    || (asnItem.getCaseCapacity() != null && asnItem.getCaseCapacity().compareTo(BigDecimal.ZERO) <= 0);
            // This check runs first, so every capacity used as a divisor in the later checks is
            // known to be greater than zero. A null capacity skips every check that involves it.
            if (flag) {
                throw new ApplicationException(material.getCode() + " 装箱量数据异常！");
            }

            // 生成箱数量不能大于1000
            flag = (asnItem.getPalletCapacity() != null && asnItem.getQuantity().divide(asnItem.getPalletCapacity(), RoundingMode.UP).compareTo(BigDecimal.valueOf(1000)) > 0)
                    || (asnItem.getCartonCapacity() != null && asnItem.getQuantity().divide(asnItem.getCartonCapacity(), RoundingMode.UP).compareTo(BigDecimal.valueOf(1000)) > 0)
                    || (asnItem.getCaseCapacity() != null && asnItem.getQuantity().divide(asnItem.getCaseCapacity(), RoundingMode.UP).compareTo(BigDecimal.valueOf(1000)) > 0);
            // The division rounds up: 2001 units with carton capacity 2 gives 1001 cartons and
            // fails, while 2000 gives exactly 1000 and passes.
            if (flag) {
                throw new ApplicationException(material.getCode() + " 生成箱数量不能大于1000！");
            }

            // 大包装内小包装数量不能大于100
            flag = (asnItem.getPalletCapacity() != null && asnItem.getCartonCapacity() != null && asnItem.getPalletCapacity().divide(asnItem.getCartonCapacity(), RoundingMode.UP).compareTo(BigDecimal.valueOf(100)) > 0)
                    || (asnItem.getPalletCapacity() != null && asnItem.getCaseCapacity() != null && asnItem.getPalletCapacity().divide(asnItem.getCaseCapacity(), RoundingMode.UP).compareTo(BigDecimal.valueOf(100)) > 0)
                    || (asnItem.getCartonCapacity() != null && asnItem.getCaseCapacity() != null && asnItem.getCartonCapacity().divide(asnItem.getCaseCapacity(), RoundingMode.UP).compareTo(BigDecimal.valueOf(100)) > 0);
            // The pairs checked are pallet over carton, pallet over case, and carton over case.
            // For example, a pallet of 120 with carton capacity 1 gives 120 and fails.
            if (flag) {
                throw new ApplicationException(material.getCode() + " 大包装内小包装数量不能大于100！");
            }

            // 大小包装装箱量必须为整数倍
            flag = (asnItem.getPalletCapacity() != null && asnItem.getCartonCapacity() != null && asnItem.getPalletCapacity().divideAndRemainder(asnItem.getCartonCapacity())[1].compareTo(BigDecimal.ZERO) != 0)
                    || (asnItem.getPalletCapacity() != null && asnItem.getCaseCapacity() != null && asnItem.getPalletCapacity().divideAndRemainder(asnItem.getCaseCapacity())[1].compareTo(BigDecimal.ZERO) != 0)
                    || (asnItem.getCartonCapacity() != null && asnItem.getCaseCapacity() != null && asnItem.getCartonCapacity().divideAndRemainder(asnItem.getCaseCapacity())[1].compareTo(BigDecimal.ZERO) != 0);
            // Checks the remainder: a pallet of 100 with carton 30 leaves 10 and fails, and a
            // pallet of 90 with carton 30 leaves 0 and passes.
            if (flag) {
                throw new ApplicationException(material.getCode() + " 大小包装装箱量必须为整数倍！");
            }
        }

        // Barcode numbering needs a sequence setting with code "Barcode"; if none exists the
        // submit fails and rolls back.
        SequenceSetting sequenceSetting = sequenceSettingRepository.findOne(Example.of(new SequenceSetting(true).setCode("Barcode"))).orElseThrow(() -> new ApplicationException("条码序列号规则未配置"));
        String dateStr = "";
        // An empty date format leaves the date part as an empty string instead of formatting the
        // current date.
        if (!StringUtils.isEmpty(sequenceSetting.getDateFormat())) {
            dateStr = DateFormatUtils.format(new Date(), sequenceSetting.getDateFormat());
        }

        // Pending writes are flushed so the barcode generation call works on the header and items
        // stored above, and clearing then detaches the entities loaded so far.
        dataBase.flush();
        dataBase.clear();

        // 生成条码
        try {
            // Prefix, infix and suffix are trimmed, with null becoming an empty string; the serial
            // width, date part and current user id are passed unchanged.
            asnRepository.generateAsnBarcode(asn.getId(), sequenceSetting.getSerialBit(), dateStr,
                    StringUtils.trimToEmpty(sequenceSetting.getPrefix()), StringUtils.trimToEmpty(sequenceSetting.getInfix()),
                    StringUtils.trimToEmpty(sequenceSetting.getSuffix()), getCurrentUserId());
        } catch (Exception e) {
            // The full exception goes to the log, while the caller gets an ApplicationException
            // carrying the message of the deepest cause, with the original exception kept as its
            // cause. Throwing here also rolls back the submit.
            log.error(e.getMessage(), e);

            Throwable t = Utility.getLastestCause(e);

            throw new ApplicationException(t.getMessage(), e);
        }

        // Returns the header object saved earlier; it is not reloaded after barcode generation.
        return asn;
    }
}
