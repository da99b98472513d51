// Stand-in for the torrirex host application.
package org.torrirex;

import java.util.ArrayList;
import java.util.List;

public class Application {

	private final List<Object> services = new ArrayList<Object>();

	public void registerService(Object service) {
		services.add(service);
	}

	public <T> T getService(Class<T> type) {
		for (Object service : services) {
			if (type.isInstance(service)) {
				return type.cast(service);
			}
		}
		return null;
	}
}
