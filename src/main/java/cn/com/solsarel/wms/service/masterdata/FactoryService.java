/*
 * Manages factory records keyed by a unique code. addFactory rejects a code already held by a row
 * matching an Example probe. updateFactory rejects a code held by any row with a different id.
 * Both save only after the check passes and throw ApplicationException otherwise. Removal marks
 * isDeleted and saves the entity again, and the three lookup overloads return null when nothing
 * matches.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.Factory;
import cn.com.solsarel.wms.repository.FactoryRepository;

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
public class FactoryService extends ServiceBase{

	private static final Logger	log	= LoggerFactory.getLogger(FactoryService.class);
	
	@Autowired
	protected FactoryRepository factoryRepository;

	public Factory addFactory(Factory factory){
		// The probe sets only code on top of the boolean constructor and relies on Example
		// matching to ignore null properties.
		Factory nc = new Factory(true).setCode(factory.getCode());
		if (factoryRepository.exists(Example.of(nc))) {
			throw new ApplicationException("该工厂已存在");
		}
		return factoryRepository.save(factory);
	}

	public Factory updateFactory(Factory factory){
		// Updating factory 2 with its own current code passes, because the id condition drops that
		// row from the match.
		Optional<Factory> nc = factoryRepository.findOne((root, query, cb) ->  
			cb.and(
				cb.equal(root.get("code"), factory.getCode()),
				cb.notEqual(root.get("id"), factory.getId())
			)
		);

		if (nc.isPresent()) {
			throw new ApplicationException("该工厂已存在");
		}

		return factoryRepository.save(factory);
	}

	public void removeFactory(Factory factory){
		factory.setIsDeleted(true);
		factoryRepository.save(factory);
	}

	public Factory getFactory(Long id){
		return factoryRepository.findById(id).orElse(null);
	}

	public Factory getFactory(Example<Factory> example){
		return factoryRepository.findOne(example).orElse(null);
	}

	public Factory getFactory(Specification<Factory> spec){
		return factoryRepository.queryOne(spec).orElse(null);
	}

	public Page<Factory> queryFactory(ObjectNode filter){
		Specification<Factory> predicate = getPredicate(Factory.class, filter);
		Pageable pages = getPages(filter);
		return factoryRepository.queryAll(predicate, pages);
	}
	
	public List<Factory> queryFactory(Example<Factory> example){
		return factoryRepository.findAll(example);
	}

	public List<Factory> queryFactory(Specification<Factory> spec){
		return factoryRepository.queryAll(spec);
	}



	
}
