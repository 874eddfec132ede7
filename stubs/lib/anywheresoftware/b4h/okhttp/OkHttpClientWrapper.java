// Stand-in for the HTTP library's request wrapper: the address and timeout of one GET request; the
// app's httputils2service sends it.
package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {
	public static class OkHttpRequest {
		public String url;
		public int timeout = 30000;

		public void InitializeGet(String url) {
			this.url = url;
		}

		public void setTimeout(int timeout) {
			this.timeout = timeout;
		}
	}
}
