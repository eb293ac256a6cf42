/*
 * Persists company-material records through the repository. On add and update it hands the saved
 * row's id and the incoming object's table data to saveTableData, so detail rows are written once
 * the parent has an id. Single lookups return null instead of an empty Optional. The filter query
 * builds a Specification and a Pageable from the same JSON node and runs one paged query. Nothing
 * here checks for duplicates, and removal deletes the row outright.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.wms.model.entity.CompanyMaterial;
import cn.com.solsarel.wms.repository.CompanyMaterialRepository;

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
public class CompanyMaterialService extends ServiceBase{

	private static final Logger	log	= LoggerFactory.getLogger(CompanyMaterialService.class);
	
	@Autowired
	protected CompanyMaterialRepository companyMaterialRepository;

	public CompanyMaterial addCompanyMaterial(CompanyMaterial companyMaterial){
		// save must run first, because its result carries the generated id that saveTableData
		// needs; the table data is still read from the argument, since save may return a different
		// instance.
		CompanyMaterial entity = companyMaterialRepository.save(companyMaterial);
		saveTableData(entity.getId(), companyMaterial.getTableData());
		return entity;
	}

	public CompanyMaterial updateCompanyMaterial(CompanyMaterial companyMaterial){
		CompanyMaterial entity = companyMaterialRepository.save(companyMaterial);
		saveTableData(entity.getId(), companyMaterial.getTableData());
		return entity;
	}

	public void removeCompanyMaterial(CompanyMaterial companyMaterial){
		// Physical delete through the repository, not the isDeleted flag that the other masterdata
		// services set.
		companyMaterialRepository.delete(companyMaterial);
	}

	public CompanyMaterial getCompanyMaterial(Long id){
		return companyMaterialRepository.findById(id).orElse(null);
	}

	public CompanyMaterial getCompanyMaterial(Example<CompanyMaterial> example){
		return companyMaterialRepository.findOne(example).orElse(null);
	}

	public CompanyMaterial getCompanyMaterial(Specification<CompanyMaterial> spec){
		return companyMaterialRepository.queryOne(spec).orElse(null);
	}

	/**
	 * getPredicate and getPages both read the same filter node, so one JSON object supplies the
	 * search conditions and the paging.
	 */
	public Page<CompanyMaterial> queryCompanyMaterial(ObjectNode filter){
		Specification<CompanyMaterial> predicate = getPredicate(CompanyMaterial.class, filter);
		Pageable pages = getPages(filter);
		return companyMaterialRepository.queryAll(predicate, pages);
	}
	
	public List<CompanyMaterial> queryCompanyMaterial(Example<CompanyMaterial> example){
		return companyMaterialRepository.findAll(example);
	}

	public List<CompanyMaterial> queryCompanyMaterial(Specification<CompanyMaterial> spec){
		return companyMaterialRepository.queryAll(spec);
	}

  
}
