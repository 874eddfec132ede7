/*
 * Describes one request. _initialize names the job and keeps its target, _download sets a GET on
 * the link and hands the job to httputils2service, which later sets _success and _response.
 * _getstring decodes _response as UTF-8.
 */
package smart.mega.nz.downloader;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public OkHttpClientWrapper.OkHttpRequest _req = null;
public byte[] _response = null;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
_req = new OkHttpClientWrapper.OkHttpRequest();
return "";
}
public OkHttpClientWrapper.OkHttpRequest  _getrequest() throws Exception{
return _req;
}
public String  _download(String _link) throws Exception{
_req.InitializeGet(_link);
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
// Throws NullPointerException if called before the job has completed, because _response is still
// null then.
return new String(_response,"UTF8");
}
}
