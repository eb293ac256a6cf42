package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Inbound;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 入库单仓库
 */
@Repository
public interface InboundRepository extends RepositoryBase<Inbound> {
    /**
     * 完成入库
     *
     * @param inboundId 入库单ID
     * @param userId    用户ID
     */
    @Procedure(procedureName = "usp_finish_inbound")
    @Transactional(rollbackFor = Exception.class)
    void finishInbound(Long inboundId, Long userId);

    /**
     * 完成冲销入库
     *
     * @param inboundId 入库单ID
     * @param userId    用户ID
     */
    @Procedure(procedureName = "usp_finish_write_off_inbound")
    @Transactional(rollbackFor = Exception.class)
    void finishWriteOffInbound(Long inboundId, Long userId);
}
