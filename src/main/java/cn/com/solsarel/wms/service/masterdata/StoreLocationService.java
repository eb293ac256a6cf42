/*
 * Manages storage locations: adds and updates enforce that a code is unique within a factory,
 * removal only sets the deleted flag, and lookups work by id, Example, Specification, paged JSON
 * filter or a single scanned number. For a scanned number it also gathers the top-level barcode
 * stock held at that location from BarcodeStorageRepository and returns both in one JSON object.
 * The service keeps no state between calls.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.wms.model.entity.BarcodeStorage;
import cn.com.solsarel.wms.model.entity.StoreLocation;
import cn.com.solsarel.wms.repository.BarcodeStorageRepository;
import cn.com.solsarel.wms.repository.StoreLocationRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class StoreLocationService extends ServiceBase {
	private static final Logger log = LoggerFactory.getLogger(StoreLocationService.class);

	@Autowired
	protected StoreLocationRepository storeLocationRepository;
	@Autowired
	protected BarcodeStorageRepository barcodeStorageRepository;

	public StoreLocation addStoreLocation(StoreLocation storeLocation) {
		// The probe holds just the factory id and the code, so an existing location with both
		// values blocks the add.
		if (storeLocationRepository.exists(Example.of(new StoreLocation(true).setFactoryId(storeLocation.getFactoryId()).setCode(storeLocation.getCode())))) {
			throw new ApplicationException("该库位已存在");
		}
		return storeLocationRepository.save(storeLocation);
	}

	public StoreLocation updateStoreLocation(StoreLocation storeLocation) {
		// Leaving out the location's own id lets it be saved again with its code unchanged; a code
		// already used by another location in the factory is rejected.
		if (storeLocationRepository.findOne((r, q, cb) -> cb.and(
				cb.equal(r.get("factoryId"), storeLocation.getFactoryId()),
				cb.equal(r.get("code"), storeLocation.getCode()),
				cb.notEqual(r.get("id"), storeLocation.getId()))).isPresent()) {
			throw new ApplicationException("该库位已存在");
		}
		return storeLocationRepository.save(storeLocation);
	}

	public void removeStoreLocation(StoreLocation storeLocation) {
		// Only the flag changes meaning here; the whole passed object is saved, so other edited
		// fields go to the database too.
		storeLocation.setIsDeleted(true);
		storeLocationRepository.save(storeLocation);
	}

	public StoreLocation getStoreLocation(Long id) {
		return storeLocationRepository.findById(id).orElse(null);
	}

	public StoreLocation getStoreLocation(Example<StoreLocation> example) {
		return storeLocationRepository.findOne(example).orElse(null);
	}

	public StoreLocation getStoreLocation(Specification<StoreLocation> spec) {
		return storeLocationRepository.queryOne(spec).orElse(null);
	}

	public Page<StoreLocation> queryStoreLocation(ObjectNode filter) {
		Specification<StoreLocation> predicate = getPredicate(StoreLocation.class, filter);
		Pageable pages = getPages(filter);
		return storeLocationRepository.queryAll(predicate, pages);
	}

	public List<StoreLocation> queryStoreLocation(Example<StoreLocation> example) {
		return storeLocationRepository.findAll(example);
	}

	public List<StoreLocation> queryStoreLocation(Specification<StoreLocation> spec) {
		return storeLocationRepository.queryAll(spec);
	}

	/**
	 * The number may be either the location's code or its sn; either match selects the row, and
	 * the search is not limited to one factory.
	 */
	public StoreLocation getStoreLocation(String no) {
		return storeLocationRepository
				.findOne((root, query, cb) -> cb.or(
						cb.equal(root.get("code"), no),
						cb.equal(root.get("sn"), no)))
				.orElse(null);
	}

	public ObjectNode getStoreLocationWithStorage(String no) {
		StoreLocation storeLocation = getStoreLocation(no);
		// An unknown number stops the call with an error instead of returning an empty result.
		if (storeLocation == null) {
			throw new ApplicationException("库位" + no + "不存在");
		}
		// Matches storage rows whose barcode sits at this location and has no parentId, so only
		// top-level barcodes are listed; barcodes with a parent set are left out.
		List<BarcodeStorage> barcodeStorages = barcodeStorageRepository.findAll((root, query, cb) -> cb.and(
				cb.equal(root.get("barcode").get("storeLocationId"), storeLocation.getId()),
				cb.isNull(root.get("barcode").get("parentId"))));
		// The result has two keys, storeLocation and barcodeStorages; the list may be empty when
		// nothing is stored there.
		ObjectNode result = JSON.createObjectNode();
		result.putPOJO("storeLocation", storeLocation);
		result.putPOJO("barcodeStorages", barcodeStorages);
		return result;
	}
}
