/*
 * Stores the records linking package types and materials with plain repository calls. Add and
 * update both just save, with no uniqueness check, and remove deletes the row outright rather than
 * setting a flag. Single lookups return null when the row is absent, and the JSON filter query
 * builds a predicate and paging from one node.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.PackageTypeMaterial;
import cn.com.solsarel.wms.repository.PackageTypeMaterialRepository;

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
public class PackageTypeMaterialService extends ServiceBase{

	private static final Logger	log	= LoggerFactory.getLogger(PackageTypeMaterialService.class);
	
	@Autowired
	protected PackageTypeMaterialRepository packageMaterialRepository;

	public PackageTypeMaterial addPackageMaterial(PackageTypeMaterial packageMaterial){
		return packageMaterialRepository.save(packageMaterial);
	}

	public PackageTypeMaterial updatePackageMaterial(PackageTypeMaterial packageMaterial){
		return packageMaterialRepository.save(packageMaterial);
	}

	public void removePackageMaterial(PackageTypeMaterial packageMaterial){
		packageMaterialRepository.delete(packageMaterial);
	}

	public PackageTypeMaterial getPackageMaterial(Long id){
		return packageMaterialRepository.findById(id).orElse(null);
	}

	public PackageTypeMaterial getPackageMaterial(Example<PackageTypeMaterial> example){
		return packageMaterialRepository.findOne(example).orElse(null);
	}

	public PackageTypeMaterial getPackageMaterial(Specification<PackageTypeMaterial> spec){
		// These methods call the standard findOne and findAll with a Specification rather than
		// queryOne and queryAll; findOne throws when more than one row matches.
		return packageMaterialRepository.findOne(spec).orElse(null);
	}

	public Page<PackageTypeMaterial> queryPackageMaterial(ObjectNode filter){
		Specification<PackageTypeMaterial> predicate = getPredicate(PackageTypeMaterial.class, filter);
		Pageable pages = getPages(filter);
		// Returns one page, with the rows and their count taken from the predicate and paging that
		// getPredicate and getPages derive from the filter.
		return packageMaterialRepository.findAll(predicate, pages);
	}
	
	public List<PackageTypeMaterial> queryPackageMaterial(Example<PackageTypeMaterial> example){
		return packageMaterialRepository.findAll(example);
	}

	public List<PackageTypeMaterial> queryPackageMaterial(Specification<PackageTypeMaterial> spec){
		return packageMaterialRepository.findAll(spec);
	}

  
}
