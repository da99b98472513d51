// Stand-in for the torrirex host application: does the host's part and starts the validation plug-in.
package org.torrirex;

import org.torrirex.plugin.PluginClassLoader;
import org.torrirex.plugin.PluginDescriptor;
import org.torrirex.plugin.PluginManager;
import org.torrirex.validation.ValidationPlugin;
import org.torrirex.validation.ValidationServiceImpl;

public class ValidationExample {

	public static void main(String[] args) {
		new ValidationPlugin(new PluginManager(), new PluginClassLoader(), new PluginDescriptor()).init();
		ValidationServiceImpl validationService = ApplicationContext.getApplication().getService(ValidationServiceImpl.class);
		System.out.println("Registered: " + validationService);
	}
}
