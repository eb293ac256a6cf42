/*
 * Manages package types. Adding rejects a code already matched by an Example probe and throws
 * ApplicationException. Updating saves the entity as passed, and removing sets isDeleted and
 * saves. Lookups and queries go straight to the repository's standard Specification and Example
 * methods. They return null for a missing single result and a page for the JSON filter built by
 * getPredicate and getPages.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.PackageType;
import cn.com.solsarel.wms.repository.PackageTypeRepository;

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
public class PackageTypeService extends ServiceBase{

	private static final Logger	log	= LoggerFactory.getLogger(PackageTypeService.class);
	
	@Autowired
	protected PackageTypeRepository packageTypeRepository;

	public PackageType addPackageType(PackageType packageType){
		// Unlike the other services here, the probe is built with false. Null fields are skipped,
		// so it matches on the code and whatever that constructor sets. Any number of matches
		// reports a duplicate.
		List<PackageType> pt = packageTypeRepository.findAll(Example.of(new PackageType(false).setCode(packageType.getCode())));
		if (!pt.isEmpty()) {
			throw new ApplicationException("该包装类型已存在");
		}
		return packageTypeRepository.save(packageType);
	}

	public PackageType updatePackageType(PackageType packageType){

		// No code check runs here, so the entity is saved as given, including a changed code.
		return packageTypeRepository.save(packageType);
	}

	public void removePackageType(PackageType packageType){
		// Soft delete: the row remains, with isDeleted set, through a second save.
		packageType.setIsDeleted(true);
		packageTypeRepository.save(packageType);
	}

	public PackageType getPackageType(Long id){
		return packageTypeRepository.findById(id).orElse(null);
	}

	public PackageType getPackageType(Example<PackageType> example){
		return packageTypeRepository.findOne(example).orElse(null);
	}

	public PackageType getPackageType(Specification<PackageType> spec){
		// findOne with a Specification throws when more than one row matches, rather than
		// returning the first.
		return packageTypeRepository.findOne(spec).orElse(null);
	}

	public Page<PackageType> queryPackageType(ObjectNode filter){
		Specification<PackageType> predicate = getPredicate(PackageType.class, filter);
		Pageable pages = getPages(filter);
		// The filter node supplies both the predicate and the paging, and the result is a single
		// page.
		return packageTypeRepository.findAll(predicate, pages);
	}
	
	public List<PackageType> queryPackageType(Example<PackageType> example){
		return packageTypeRepository.findAll(example);
	}

	public List<PackageType> queryPackageType(Specification<PackageType> spec){
		return packageTypeRepository.findAll(spec);
	}

  
}
