/*
 * Boots the Spring application and, before any bean is created, adds Hessian remoting endpoints to
 * the bean registry. Each registered bean whose class implements an interface annotated with
 * @Hessian gets a HessianServiceExporter definition that delegates to that bean.
 */
package com.ixvera;

import com.ixvera.framework.hessian.annotation.Hessian;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.*;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.remoting.caucho.HessianServiceExporter;
import org.springframework.util.ClassUtils;

@SpringBootApplication
public class RestInterfaceApplication implements BeanDefinitionRegistryPostProcessor {

	public static void main(String[] args) {
		SpringApplication.run(RestInterfaceApplication.class, args);
	}

	/**
	 * Loops over the bean names present when this runs. Definitions with no class name give an
	 * empty array and are skipped. Each exporter is registered under "/" plus the interface's
	 * simple name, so two beans implementing the same annotated interface would map to the same
	 * name.
	 */
	public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) {
		for (String name : registry.getBeanDefinitionNames()) {
			String className = registry.getBeanDefinition(name).getBeanClassName();
			for (Class<?> type : className == null ? new Class<?>[0] : ClassUtils.getAllInterfacesForClass(ClassUtils.resolveClassName(className, null))) {
				if (type.isAnnotationPresent(Hessian.class)) {
					registry.registerBeanDefinition("/" + type.getSimpleName(), BeanDefinitionBuilder.genericBeanDefinition(HessianServiceExporter.class)
							.addPropertyReference("service", name).addPropertyValue("serviceInterface", type).getBeanDefinition());
				}
			}
		}
	}

	/**
	 * Required by the interface; all the work happens in the registry phase.
	 */
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) {
	}
}
