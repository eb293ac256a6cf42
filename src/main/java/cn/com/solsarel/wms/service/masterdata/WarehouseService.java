/*
 * Manages warehouses in WarehouseRepository: the code must be unique per factory on add and
 * update, removal sets the deleted flag, and lookups run by id, Example or Specification. The
 * paged query also accepts move-type codes for inbound or outbound and narrows the result to
 * warehouses linked to that move type in that direction, using WarehouseMoveTypeRepository.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.MoveType;
import cn.com.solsarel.wms.model.entity.Warehouse;
import cn.com.solsarel.wms.model.entity.WarehouseMoveType;
import cn.com.solsarel.wms.model.enums.MoveDirect;
import cn.com.solsarel.wms.repository.WarehouseMoveTypeRepository;
import cn.com.solsarel.wms.repository.WarehouseRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class WarehouseService extends ServiceBase {
	private static final Logger log = LoggerFactory.getLogger(WarehouseService.class);

	@Autowired
	protected WarehouseRepository warehouseRepository;
	@Autowired
	protected WarehouseMoveTypeRepository warehouseMoveTypeRepository;

	public Warehouse addWarehouse(Warehouse warehouse) {
		// The probe fills only factory id and code, so any warehouse already holding that pair, in
		// that factory, blocks the add.
		if (warehouseRepository.exists(Example.of(new Warehouse(true).setFactoryId(warehouse.getFactoryId()).setCode(warehouse.getCode())))) {
			throw new ApplicationException("该仓库已存在");
		}
		return warehouseRepository.save(warehouse);
	}

	public Warehouse updateWarehouse(Warehouse warehouse) {
		// Own id excluded, so saving a warehouse with its unchanged code passes; taking another
		// warehouse's code in the factory fails.
		if (warehouseRepository.findOne((r, q, cb) -> cb.and(
				cb.equal(r.get("factoryId"), warehouse.getFactoryId()),
				cb.equal(r.get("code"), warehouse.getCode()),
				cb.notEqual(r.get("id"), warehouse.getId()))).isPresent()) {
			throw new ApplicationException("该仓库已存在");
		}
		return warehouseRepository.save(warehouse);
	}

	public void removeWarehouse(Warehouse warehouse) {
		// The warehouse row stays; the whole passed object is saved with the flag set.
		warehouse.setIsDeleted(true);
		warehouseRepository.save(warehouse);
	}

	public Warehouse getWarehouse(Long id) {
		return warehouseRepository.findById(id).orElse(null);
	}

	public Warehouse getWarehouse(Example<Warehouse> example) {
		return warehouseRepository.findOne(example).orElse(null);
	}

	public Warehouse getWarehouse(Specification<Warehouse> spec) {
		return warehouseRepository.queryOne(spec).orElse(null);
	}

	public Page<Warehouse> queryWarehouse(ObjectNode filter) {
		Specification<Warehouse> predicate = getPredicate(Warehouse.class, filter);
		Pageable pages = getPages(filter);
		// An extra filter key beside the usual conditions; when empty or missing this step is
		// skipped.
		String moveTypeCodeIn = getJsonData(filter, "moveTypeCodeIn");
		if (!StringUtils.isEmpty(moveTypeCodeIn)) {
			// The nested MoveType probe matches links by move-type code, and the direction is
			// fixed to In; each link found yields its warehouse id.
			List<Long> ids = warehouseMoveTypeRepository.findAll(Example.of(new WarehouseMoveType(true)
					.setMoveType(new MoveType(true).setCode(moveTypeCodeIn))
					.setMoveDirect(MoveDirect.In))).stream().map(WarehouseMoveType::getWarehouseId).collect(Collectors.toList());
			// Adds an id-in-list condition to the conditions already built, for example ids 3 and
			// 5 leave only warehouses 3 and 5 that also pass the rest of the filter.
			predicate = predicate.and((r, q, cb) -> cb.in(r.get("id")).value(ids));
		}
		String moveTypeCodeOut = getJsonData(filter, "moveTypeCodeOut");
		if (!StringUtils.isEmpty(moveTypeCodeOut)) {
			// Same lookup for the Out direction; when both keys are given the conditions add up,
			// so a warehouse must appear in both id lists.
			List<Long> ids = warehouseMoveTypeRepository.findAll(Example.of(new WarehouseMoveType(true)
					.setMoveType(new MoveType(true).setCode(moveTypeCodeOut))
					.setMoveDirect(MoveDirect.Out))).stream().map(WarehouseMoveType::getWarehouseId).collect(Collectors.toList());
			predicate = predicate.and((r, q, cb) -> cb.in(r.get("id")).value(ids));
		}
		// Paging comes from the same filter, applied after all the move-type conditions.
		return warehouseRepository.queryAll(predicate, pages);
	}

	public List<Warehouse> queryWarehouse(Example<Warehouse> example) {
		return warehouseRepository.findAll(example);
	}

	public List<Warehouse> queryWarehouse(Specification<Warehouse> spec) {
		return warehouseRepository.queryAll(spec);
	}
}
