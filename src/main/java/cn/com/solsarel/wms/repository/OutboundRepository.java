/*
 * Repository for Outbound entities that adds two stored-procedure calls, each taking the outbound
 * id followed by the acting user id.
 */
package cn.com.solsarel.wms.repository;

import cn.com.solsarel.common.base.RepositoryBase;
import cn.com.solsarel.wms.model.entity.Outbound;

import org.springframework.data.jpa.repository.query.Procedure;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface OutboundRepository extends RepositoryBase<Outbound> {

    /**
     * rollbackFor = Exception.class rolls back on checked exceptions too, where Spring by default
     * rolls back only on unchecked ones.
     */
    @Transactional(rollbackFor = Exception.class)
    @Procedure("usp_finish_outbound")
    void finishOutbound(Long id, Long userId);

    /**
     * Same transaction rule as finishOutbound, but it runs usp_finish_write_off_outbound.
     */
    @Transactional(rollbackFor = Exception.class)
    @Procedure("usp_finish_write_off_outbound")
    void finishWriteOffOutbound(Long id, Long userId);

}
