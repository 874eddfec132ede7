// Stand-in for the runtime's JSONParser: a JSON object text read into a Map, through org.json.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() throws JSONException {
		JSONObject o = new JSONObject(text);
		LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
		for (Iterator<String> keys = o.keys(); keys.hasNext();) {
			String k = keys.next();
			// Nested values stay org.json objects, while B4A gives Maps and Lists.
			m.put(k, o.get(k));
		}
		Map map = new Map();
		map.setObject(m);
		return map;
	}
}
