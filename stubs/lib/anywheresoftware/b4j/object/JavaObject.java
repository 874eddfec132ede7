// Stand-in for the runtime's JavaObject: reflection on any object, constructors and methods matched by
// name, argument count and types, and interface proxies whose calls raise events.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeContext(BA ba) {
		setObject(ba.currentActivity());
	}

	/** Nested classes may be named with a dot. */
	static Class<?> classOf(String name) throws ClassNotFoundException {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			int dot = name.lastIndexOf('.');
			if (dot < 0)
				throw e;
			return classOf(name.substring(0, dot) + "$" + name.substring(dot + 1));
		}
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i].isPrimitive() ? java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType() : types[i];
			if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
				return false;
		}
		return true;
	}

	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Constructor<?> c : classOf(className).getConstructors())
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return;
			}
		throw new NoSuchMethodException(className + " constructor");
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Method m : getObject().getClass().getMethods())
			if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
				m.trySetAccessible();
				return m.invoke(getObject(), args);
			}
		throw new NoSuchMethodException(name);
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		return ConvertToWrapper(new JavaObject(), RunMethod(name, args));
	}

	/** Each call of the interface raises <event>_event with (method name, arguments) on the main thread. */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue)
			throws ClassNotFoundException {
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		final Object sender = getObject();
		Class<?> c = classOf(interfaceName);
		return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
				if (method.getDeclaringClass() == Object.class)
					return method.invoke(this, args);
				ba.raiseEventFromUI(sender, event, method.getName(), args == null ? new Object[0] : args);
				return returnValue;
			}
		});
	}
}
