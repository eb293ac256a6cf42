/*
 * Stores which move types a warehouse allows in each direction. Single records are added, updated
 * and soft-deleted without any duplicate check, and read by id, Example, Specification or paged
 * JSON filter. The bulk save replaces the full set of links for one warehouse or one move type: it
 * stamps and dedupes the incoming list, hard-deletes stored links that are no longer wanted and
 * inserts only the new ones.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.Warehouse;
import cn.com.solsarel.wms.model.entity.WarehouseMoveType;
import cn.com.solsarel.wms.repository.WarehouseMoveTypeRepository;
import cn.com.solsarel.wms.repository.WarehouseRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class WarehouseMoveTypeService extends ServiceBase {
	private static final Logger log = LoggerFactory.getLogger(WarehouseMoveTypeService.class);

	@Autowired
	protected WarehouseMoveTypeRepository warehouseMoveTypeRepository;
	@Autowired
	protected WarehouseRepository warehouseRepository;

	/**
	 * Saved as given; unlike the other master-data services there is no uniqueness check here.
	 */
	public WarehouseMoveType addWarehouseMoveType(WarehouseMoveType warehouseMoveType) {
		return warehouseMoveTypeRepository.save(warehouseMoveType);
	}

	public WarehouseMoveType updateWarehouseMoveType(WarehouseMoveType warehouseMoveType) {
		return warehouseMoveTypeRepository.save(warehouseMoveType);
	}

	/**
	 * Soft delete here, while the bulk save below removes unwanted rows with a real delete.
	 */
	public void removeWarehouseMoveType(WarehouseMoveType warehouseMoveType) {
		warehouseMoveType.setIsDeleted(true);
		warehouseMoveTypeRepository.save(warehouseMoveType);
	}

	public WarehouseMoveType getWarehouseMoveType(Long id) {
		return warehouseMoveTypeRepository.findById(id).orElse(null);
	}

	public WarehouseMoveType getWarehouseMoveType(Example<WarehouseMoveType> example) {
		return warehouseMoveTypeRepository.findOne(example).orElse(null);
	}

	public WarehouseMoveType getWarehouseMoveType(Specification<WarehouseMoveType> spec) {
		return warehouseMoveTypeRepository.queryOne(spec).orElse(null);
	}

	public Page<WarehouseMoveType> queryWarehouseMoveType(ObjectNode filter) {
		Specification<WarehouseMoveType> predicate = getPredicate(WarehouseMoveType.class, filter);
		Pageable pages = getPages(filter);
		return warehouseMoveTypeRepository.queryAll(predicate, pages);
	}

	public List<WarehouseMoveType> queryWarehouseMoveType(Example<WarehouseMoveType> example) {
		return warehouseMoveTypeRepository.findAll(example);
	}

	public List<WarehouseMoveType> queryWarehouseMoveType(Specification<WarehouseMoveType> spec) {
		return warehouseMoveTypeRepository.queryAll(spec);
	}

	public void saveWarehouseMoveType(Long factoryId, Long warehouseId, Long moveTypeId, List<WarehouseMoveType> warehouseMoveTypes) {
		// Exactly one side must be fixed: both null or both set is refused, so the call edits
		// either a warehouse's move types or a move type's warehouses.
		if ((warehouseId == null && moveTypeId == null) || (warehouseId != null && moveTypeId != null)) {
			throw new ApplicationException("参数错误！");
		}
		// The warehouse must exist under the given factory, which stops a caller from linking a
		// warehouse of another factory; no such check is made for a move type.
		if (warehouseId != null) {
			Warehouse exampleWarehouse = new Warehouse(true).setFactoryId(factoryId);
			exampleWarehouse.setId(warehouseId);
			Warehouse warehouse = warehouseRepository.findOne(Example.of(exampleWarehouse)).orElse(null);
			if (warehouse == null) {
				throw new ApplicationException("仓库或工厂参数错误！");
			}
		}
		// Each incoming record gets the factory and the fixed id, so the comparisons below match
		// on the fixed side too.
		for (WarehouseMoveType warehouseMoveType: warehouseMoveTypes) {
			warehouseMoveType.setFactoryId(factoryId);
			if (warehouseId != null) {
				warehouseMoveType.setWarehouseId(warehouseId);
			} else {
				warehouseMoveType.setMoveTypeId(moveTypeId);
			}
		}
		// 如果有重复值，只保留第一个
		List<WarehouseMoveType> tmp = new ArrayList<>();
		// Records count as equal when warehouse, move type and direction all match; other fields
		// play no part.
		for (WarehouseMoveType warehouseMoveType: warehouseMoveTypes) {
			if (tmp.stream().noneMatch(x -> Objects.equals(x.getWarehouseId(), warehouseMoveType.getWarehouseId())
					&& Objects.equals(x.getMoveTypeId(), warehouseMoveType.getMoveTypeId())
					&& Objects.equals(x.getMoveDirect(), warehouseMoveType.getMoveDirect()))) {
				tmp.add(warehouseMoveType);
			}
		}
		warehouseMoveTypes = tmp;
		// 删除未被set的
		List<WarehouseMoveType> exists;
		// Existing links are loaded by warehouse alone, or by move type within the factory, and
		// only once, before any delete or save, so records inserted below are never compared
		// against.
		if (warehouseId != null) {
			exists = warehouseMoveTypeRepository.findAll(Example.of(new WarehouseMoveType(true).setWarehouseId(warehouseId)));
		} else {
			exists = warehouseMoveTypeRepository.findAll(Example.of(new WarehouseMoveType(true).setMoveTypeId(moveTypeId).setFactoryId(factoryId)));
		}
		// Example: stored (W1,M1,In),(W1,M2,Out) and incoming (W1,M1,In),(W1,M3,In) delete
		// (W1,M2,Out) and save (W1,M3,In).
		for (WarehouseMoveType exist: exists) {
			if (warehouseMoveTypes.stream().noneMatch(x -> Objects.equals(x.getWarehouseId(), exist.getWarehouseId())
					&& Objects.equals(x.getMoveTypeId(), exist.getMoveTypeId())
					&& Objects.equals(x.getMoveDirect(), exist.getMoveDirect()))) {
				warehouseMoveTypeRepository.delete(exist);
			}
		}
		// 新增在exists不存在的
		for (WarehouseMoveType warehouseMoveType: warehouseMoveTypes) {
			// A link that already exists is left untouched, so other fields on the matching
			// incoming record are not saved.
			if (exists.stream().noneMatch(x -> Objects.equals(x.getWarehouseId(), warehouseMoveType.getWarehouseId())
					&& Objects.equals(x.getMoveTypeId(), warehouseMoveType.getMoveTypeId())
					&& Objects.equals(x.getMoveDirect(), warehouseMoveType.getMoveDirect()))) {
				warehouseMoveTypeRepository.save(warehouseMoveType);
			}
		}
	}
}
