/*
 * On plugin initialization, creates a ValidationServiceImpl and registers it with the running
 * application as a service, after the base plugin initialization has run.
 */
package org.torrirex.validation;

import org.torrirex.ApplicationContext;
import org.torrirex.plugin.AbstractPlugin;
import org.torrirex.plugin.PluginClassLoader;
import org.torrirex.plugin.PluginDescriptor;
import org.torrirex.plugin.PluginManager;

public class ValidationPlugin extends AbstractPlugin {

	public ValidationPlugin(PluginManager pluginManager, PluginClassLoader pluginClassLoader, PluginDescriptor pluginDescriptor) {
		super(pluginManager, pluginClassLoader, pluginDescriptor);
	}

	@Override
	protected void doInit() {
		super.doInit();
		ValidationServiceImpl validationService = new ValidationServiceImpl();
		ApplicationContext.getApplication().registerService(validationService);
	}
}
