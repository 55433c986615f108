/*
 * Binder for the check service; its constructor keeps no state.
 */
package unnamed;

import android.os.Binder;

import com.renmevik.rihannvzhuang.client1006700.CheckNewService;

public final class ServiceBinder extends Binder {
	public ServiceBinder(final CheckNewService service) {
		
	}
}
