package cn.com.solsarel.wms;

import cn.com.solsarel.wms.common.RepositoryFactoryBean;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * Starts the service. The scan covers the platform packages too (cn.com.solsarel.*).
 * "Fragment" as implementation postfix keeps Spring Data from taking the repository/impl base
 * classes for custom implementations of their repositories.
 */
@SpringBootApplication(scanBasePackages = "cn.com.solsarel")
@EntityScan("cn.com.solsarel")
@EnableJpaRepositories(basePackages = {"cn.com.solsarel.repository", "cn.com.solsarel.wms.repository"},
        repositoryFactoryBeanClass = RepositoryFactoryBean.class, repositoryImplementationPostfix = "Fragment")
public class WmsApplication {
    public static void main(String[] args) {
        SpringApplication.run(WmsApplication.class, args);
    }
}
