/*
 * Manages materials that are unique per factory and code, and finds which barcode storage rows
 * hold a given material in one warehouse. Add and update run a duplicate check and throw
 * ApplicationException before saving, and removal sets isDeleted and saves.
 * getStoreLocationWithStorage resolves the material by code. It then queries barcode storage for
 * rows of that material and warehouse whose barcode has no parent, and packs both results into one
 * JSON object.
 */
package cn.com.solsarel.wms.service.masterdata;

import cn.com.solsarel.common.base.ServiceBase;
import cn.com.solsarel.common.exception.ApplicationException;
import cn.com.solsarel.common.utils.JSON;
import cn.com.solsarel.wms.model.entity.BarcodeStorage;
import cn.com.solsarel.wms.model.entity.Material;
import cn.com.solsarel.wms.repository.BarcodeStorageRepository;
import cn.com.solsarel.wms.repository.MaterialRepository;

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
public class MaterialService extends ServiceBase{

	private static final Logger	log	= LoggerFactory.getLogger(MaterialService.class);
	
	@Autowired
	protected MaterialRepository materialRepository;
	@Autowired
	protected BarcodeStorageRepository barcodeStorageRepository;

	public Material addMaterial(Material material){
		Material nc = new Material(true).setFactoryId(material.getFactoryId()).setCode(material.getCode());
		if (materialRepository.exists(Example.of(nc))) {
			throw new ApplicationException("该物料已存在");
		}
		return materialRepository.save(material);
	}

	public Material updateMaterial(Material material){
		// A clash needs the same factoryId and code on a row with another id, so one code may
		// recur across factories.
		Optional<Material> nc = materialRepository.findOne((root, query, cb) ->  cb.and(
			cb.equal(root.get("factoryId"), material.getFactoryId()),
			cb.equal(root.get("code"), material.getCode()),
			cb.notEqual(root.get("id"), material.getId())
		));

		if (nc.isPresent()) {
			throw new ApplicationException("该物料已存在");
		}

		return materialRepository.save(material);
	}

	public void removeMaterial(Material material){
		material.setIsDeleted(true);
		materialRepository.save(material);
	}

	public Material getMaterial(Long id){
		return materialRepository.findById(id).orElse(null);
	}

	public Material getMaterial(Example<Material> example){
		return materialRepository.findOne(example).orElse(null);
	}

	public Material getMaterial(Specification<Material> spec){
		return materialRepository.queryOne(spec).orElse(null);
	}

	public Page<Material> queryMaterial(ObjectNode filter){
		Specification<Material> predicate = getPredicate(Material.class, filter);
		Pageable pages = getPages(filter);
		return materialRepository.queryAll(predicate, pages);
	}
	
	public List<Material> queryMaterial(Example<Material> example){
		return materialRepository.findAll(example);
	}

	public List<Material> queryMaterial(Specification<Material> spec){
		return materialRepository.queryAll(spec);
	}

	public ObjectNode getStoreLocationWithStorage(String code,long warehouseId){
		// The lookup uses the code alone, not factoryId; if several materials share the code,
		// findOne with an Example throws instead of picking one.
		Material material = materialRepository.findOne(Example.of(new Material(true).setCode(code))).orElse(null);
		if(material == null)
			throw new ApplicationException("物料"+code+"不存在");
		// The path barcode.parentId joins to the barcode, and requiring it to be null keeps only
		// rows whose barcode has no parent. No match gives an empty list, not an error.
		List<BarcodeStorage> barcodeStorages = 
			barcodeStorageRepository.findAll((root, query, cb) -> cb.and(
				cb.equal(root.get("materialId"), material.getId()),
				cb.equal(root.get("warehouseId"), warehouseId),
				cb.isNull(root.get("barcode").get("parentId"))
			)
		);
		// putPOJO stores the entity and the list as objects under the keys material and
		// barcodeStorages; they become JSON only when the node is serialized.
		ObjectNode result =  JSON.createObjectNode();
		result.putPOJO("material", material);
		result.putPOJO("barcodeStorages", barcodeStorages);
		return result;
	}
	
}
