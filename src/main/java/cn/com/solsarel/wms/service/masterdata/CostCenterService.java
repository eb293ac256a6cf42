/*
 * Manages cost centers whose code must be unique within a factory, so the same code may appear
 * under different factory ids. Add checks an Example carrying factoryId and code. Update checks a
 * Specification on factoryId, code and a differing id. A match in either throws
 * ApplicationException before saving. Removal flags isDeleted and saves rather than deleting, and
 * reads return null when nothing is found.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.CostCenter;
import cn.com.solsarel.wms.repository.CostCenterRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

@Service
public class CostCenterService extends ServiceBase{

	private static final Logger	log	= LoggerFactory.getLogger(CostCenterService.class);
	
	@Autowired
	protected CostCenterRepository costCenterRepository;

	public CostCenter addCostCenter(CostCenter costCenter){
		// Null fields in an Example are ignored, so a null factoryId narrows the check to code
		// alone plus whatever the boolean constructor sets; factory 1 with CC10 and factory 2 with
		// CC10 both pass.
		CostCenter nc = new CostCenter(true).setFactoryId(costCenter.getFactoryId()).setCode(costCenter.getCode());
		if (costCenterRepository.exists(Example.of(nc))) {
			throw new ApplicationException("该成本中心已存在");
		}
		return costCenterRepository.save(costCenter);
	}

	public CostCenter updateCostCenter(CostCenter costCenter){
		// All three conditions must hold: for id 3 in factory 1 with code CC10, only a different
		// row in factory 1 with CC10 counts as a clash.
		Optional<CostCenter> nc = costCenterRepository.findOne((root, query, cb) ->  
			cb.and(
				cb.equal(root.get("factoryId"), costCenter.getFactoryId()),
				cb.equal(root.get("code"), costCenter.getCode()),
				cb.notEqual(root.get("id"), costCenter.getId())
			)
		);

		if (nc.isPresent()) {
			throw new ApplicationException("该成本中心已存在");
		}

		return costCenterRepository.save(costCenter);
	}

	public void removeCostCenter(CostCenter costCenter){
		// The row stays in the table with the flag set instead of being deleted.
		costCenter.setIsDeleted(true);
		costCenterRepository.save(costCenter);
	}

	public CostCenter getCostCenter(Long id){
		return costCenterRepository.findById(id).orElse(null);
	}

	public CostCenter getCostCenter(Example<CostCenter> example){
		return costCenterRepository.findOne(example).orElse(null);
	}

	public CostCenter getCostCenter(Specification<CostCenter> spec){
		return costCenterRepository.queryOne(spec).orElse(null);
	}

	public Page<CostCenter> queryCostCenter(ObjectNode filter){
		Specification<CostCenter> predicate = getPredicate(CostCenter.class, filter);
		Pageable pages = getPages(filter);
		return costCenterRepository.queryAll(predicate, pages);
	}
	
	public List<CostCenter> queryCostCenter(Example<CostCenter> example){
		return costCenterRepository.findAll(example);
	}

	public List<CostCenter> queryCostCenter(Specification<CostCenter> spec){
		return costCenterRepository.queryAll(spec);
	}



	
}
