/*
 * Manages move types whose code must be unique. Add probes an Example built from the code. Update
 * searches through a Specification for another id with the same code. A hit throws
 * ApplicationException before save. Removal is a soft delete through isDeleted followed by save.
 * Lookups turn an empty Optional into null, and the filter query derives a Specification and a
 * Pageable from the same JSON node.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.wms.model.entity.MoveType;
import cn.com.solsarel.wms.repository.MoveTypeRepository;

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
public class MoveTypeService extends ServiceBase{

	private static final Logger	log	= LoggerFactory.getLogger(MoveTypeService.class);
	
	@Autowired
	protected MoveTypeRepository moveTypeRepository;

	public MoveType addMoveType(MoveType moveType){
		// Only code is set beyond the boolean constructor, and Example matching skips nulls, so
		// the other fields of the incoming move type do not affect the check.
		MoveType nc = new MoveType(true).setCode(moveType.getCode());
		if (moveTypeRepository.exists(Example.of(nc))) {
			throw new ApplicationException("该移库类型已存在");
		}
		return moveTypeRepository.save(moveType);
	}

	public MoveType updateMoveType(MoveType moveType){
		// The notEqual on id keeps a move type from clashing with itself; id 4 saved again with
		// its own code passes.
		Optional<MoveType> nc = moveTypeRepository.findOne((root, query, cb) ->  
			cb.and(
				cb.equal(root.get("code"), moveType.getCode()),
				cb.notEqual(root.get("id"), moveType.getId())
			)
		);

		if (nc.isPresent()) {
			throw new ApplicationException("该移库类型已存在");
		}

		return moveTypeRepository.save(moveType);
	}

	public void removeMoveType(MoveType moveType){
		moveType.setIsDeleted(true);
		moveTypeRepository.save(moveType);
	}

	public MoveType getMoveType(Long id){
		return moveTypeRepository.findById(id).orElse(null);
	}

	public MoveType getMoveType(Example<MoveType> example){
		return moveTypeRepository.findOne(example).orElse(null);
	}

	public MoveType getMoveType(Specification<MoveType> spec){
		return moveTypeRepository.queryOne(spec).orElse(null);
	}

	public Page<MoveType> queryMoveType(ObjectNode filter){
		Specification<MoveType> predicate = getPredicate(MoveType.class, filter);
		Pageable pages = getPages(filter);
		return moveTypeRepository.queryAll(predicate, pages);
	}
	
	public List<MoveType> queryMoveType(Example<MoveType> example){
		return moveTypeRepository.findAll(example);
	}

	public List<MoveType> queryMoveType(Specification<MoveType> spec){
		return moveTypeRepository.queryAll(spec);
	}


  
}
