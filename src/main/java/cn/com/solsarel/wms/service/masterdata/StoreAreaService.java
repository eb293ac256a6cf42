/*
 * Maintains store areas the same way as the other master-data services: a factory-and-code clash
 * check guards every add and update, removal sets the deleted flag and saves instead of deleting
 * the row, and reads go through StoreAreaRepository by id, Example, Specification or a paged JSON
 * filter.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.StoreArea;
import cn.com.solsarel.wms.repository.StoreAreaRepository;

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
public class StoreAreaService extends ServiceBase {
	private static final Logger log = LoggerFactory.getLogger(StoreAreaService.class);

	@Autowired
	protected StoreAreaRepository storeAreaRepository;

	public StoreArea addStoreArea(StoreArea storeArea) {
		// Only the factory id and code are put on the probe; with the default Example matching the
		// remaining null properties do not narrow the search, so the same code in another factory
		// is allowed.
		if (storeAreaRepository.exists(Example.of(new StoreArea(true).setFactoryId(storeArea.getFactoryId()).setCode(storeArea.getCode())))) {
			throw new ApplicationException("该库区已存在");
		}
		return storeAreaRepository.save(storeArea);
	}

	public StoreArea updateStoreArea(StoreArea storeArea) {
		// Rows with this area's own id are left out, so saving an area with its current code
		// passes, while taking the code of another area in the same factory raises the error.
		if (storeAreaRepository.findOne((r, q, cb) -> cb.and(
				cb.equal(r.get("factoryId"), storeArea.getFactoryId()),
				cb.equal(r.get("code"), storeArea.getCode()),
				cb.notEqual(r.get("id"), storeArea.getId()))).isPresent()) {
			throw new ApplicationException("该库区已存在");
		}
		return storeAreaRepository.save(storeArea);
	}

	public void removeStoreArea(StoreArea storeArea) {
		// The row stays in the table; the record is saved as passed, flag included.
		storeArea.setIsDeleted(true);
		storeAreaRepository.save(storeArea);
	}

	public StoreArea getStoreArea(Long id) {
		// Returns null when no area has this id.
		return storeAreaRepository.findById(id).orElse(null);
	}

	public StoreArea getStoreArea(Example<StoreArea> example) {
		return storeAreaRepository.findOne(example).orElse(null);
	}

	public StoreArea getStoreArea(Specification<StoreArea> spec) {
		return storeAreaRepository.queryOne(spec).orElse(null);
	}

	public Page<StoreArea> queryStoreArea(ObjectNode filter) {
		// The filter object supplies both the search conditions and the page request through the
		// base-class helpers.
		Specification<StoreArea> predicate = getPredicate(StoreArea.class, filter);
		Pageable pages = getPages(filter);
		return storeAreaRepository.queryAll(predicate, pages);
	}

	public List<StoreArea> queryStoreArea(Example<StoreArea> example) {
		return storeAreaRepository.findAll(example);
	}

	public List<StoreArea> queryStoreArea(Specification<StoreArea> spec) {
		return storeAreaRepository.queryAll(spec);
	}
}
