// Stand-in for the runtime's Map wrapper over java.util.Map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("rawtypes")
public class Map extends AbsObjectWrapper<java.util.Map> {
	public Object Get(Object key) {
		return getObject().get(key);
	}
}
