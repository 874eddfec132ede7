/*
 * Runs each httpjob on its own new thread through HttpURLConnection and hands the result back
 * through the main-thread handler. _success and _response are written only in that posted task,
 * right before jobdone is raised, so main-thread readers never see half-set results.
 */
package smart.mega.nz.downloader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class httputils2service {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs the job's request off the main thread, then sets its result and raises jobdone through the
 * job's BA on the main thread. A status outside 2xx or an I/O error gives _success false.
 */
public static String  _submitjob(final httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
boolean _ok = false;
ByteArrayOutputStream _out = new ByteArrayOutputStream();
try {
HttpURLConnection _c = (HttpURLConnection) new URL(_job._req.url).openConnection();
// The same _req.timeout, in milliseconds, limits both connecting and each read.
_c.setConnectTimeout(_job._req.timeout);
_c.setReadTimeout(_job._req.timeout);
// Integer division keeps only the hundreds digit: 204 / 100 is 2 and passes, while 301 / 100 is 3
// and fails.
_ok = _c.getResponseCode() / 100 == 2;
if (_ok) {
InputStream _in = _c.getInputStream();
byte[] _buf = new byte[8192];
// read returns -1 at the end of the stream, which ends the loop.
for (int _n; (_n = _in.read(_buf)) > 0;) _out.write(_buf, 0, _n);
_in.close();
}
} catch (Exception e) {
_ok = false;
BA.LogInfo(String.valueOf(e));
}
// Copied into a final local so that the posted Runnable can capture it.
final boolean _success = _ok;
BA.handler.post(new Runnable() {
public void run() {
_job._success = _success;
// On failure this is whatever was read so far, usually an empty array, never null.
_job._response = _out.toByteArray();
// allowDuringPause is true, so jobdone is delivered even while the activity is paused; the job is
// both the sender and the only parameter.
_job.ba.raiseEvent2(_job, true, "jobdone", false, _job);
}
});
}
}).start();
return "";
}
}
