/*
 * Manages company records whose code must be unique. Adding probes the repository with an Example
 * that holds only the code. Updating runs a Specification that looks for another row with the same
 * code but a different id. A hit in either case throws ApplicationException before anything is
 * saved. Removal is a soft delete that sets isDeleted and saves again, and lookups unwrap Optional
 * to null.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.Company;
import cn.com.solsarel.wms.repository.CompanyRepository;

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
public class CompanyService extends ServiceBase{

	private static final Logger	log	= LoggerFactory.getLogger(CompanyService.class);
	
	@Autowired
	protected CompanyRepository companyRepository;

	public Company addCompany(Company company){
		// Example matching skips null properties, so the probe compares code plus whatever the
		// boolean constructor fills in.
		Company nc = new Company(true).setCode(company.getCode());
		if (companyRepository.exists(Example.of(nc))) {
			throw new ApplicationException("该企业已存在");
		}
		return companyRepository.save(company);
	}

	public Company updateCompany(Company company){
		// Excluding the row's own id lets an unchanged code pass; saving id 5 with code C01 fails
		// only if another id, say 7, already holds C01. findOne with a Specification throws if
		// more than one row matches.
		Optional<Company> nc = companyRepository.findOne((root, query, cb) ->  
			cb.and(
				cb.equal(root.get("code"), company.getCode()),
				cb.notEqual(root.get("id"), company.getId())
			)
		);

		if (nc.isPresent()) {
			throw new ApplicationException("该企业已存在");
		}

		return companyRepository.save(company);
	}

	public void removeCompany(Company company){
		company.setIsDeleted(true);
		companyRepository.save(company);
	}

	public Company getCompany(Long id){
		return companyRepository.findById(id).orElse(null);
	}

	public Company getCompany(Example<Company> example){
		return companyRepository.findOne(example).orElse(null);
	}

	public Company getCompany(Specification<Company> spec){
		return companyRepository.queryOne(spec).orElse(null);
	}

	public Page<Company> queryCompany(ObjectNode filter){
		Specification<Company> predicate = getPredicate(Company.class, filter);
		Pageable pages = getPages(filter);
		return companyRepository.queryAll(predicate, pages);
	}
	
	public List<Company> queryCompany(Example<Company> example){
		return companyRepository.findAll(example);
	}

	public List<Company> queryCompany(Specification<Company> spec){
		return companyRepository.queryAll(spec);
	}



	
}
