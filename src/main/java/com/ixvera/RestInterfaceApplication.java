package com.ixvera;

import com.ixvera.framework.hessian.annotation.Hessian;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.*;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.remoting.caucho.HessianServiceExporter;
import org.springframework.util.ClassUtils;

@SpringBootApplication
public class RestInterfaceApplication {

	public static void main(String[] args) {
		SpringApplication.run(RestInterfaceApplication.class, args);
	}

	/**
	 * 实现了@Hessian接口的bean发布在 /接口名
	 */
	@Bean
	public static BeanDefinitionRegistryPostProcessor hessianExporters() {
		return new BeanDefinitionRegistryPostProcessor() {

			@Override
			public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
				for (String name : registry.getBeanDefinitionNames()) {
					String className = registry.getBeanDefinition(name).getBeanClassName();
					if (className == null) {
						continue;
					}
					for (Class<?> type : ClassUtils.getAllInterfacesForClassAsSet(ClassUtils.resolveClassName(className, null))) {
						if (type.isAnnotationPresent(Hessian.class)) {
							registry.registerBeanDefinition("/" + type.getSimpleName(), BeanDefinitionBuilder.genericBeanDefinition(HessianServiceExporter.class)
									.addPropertyReference("service", name).addPropertyValue("serviceInterface", type).getBeanDefinition());
						}
					}
				}
			}

			@Override
			public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
			}
		};
	}
}
