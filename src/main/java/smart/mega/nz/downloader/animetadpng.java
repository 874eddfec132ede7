/*
 * Calls must come in this order: _initialize, then _designercreateview with the host panel, then
 * filling _listanh with asset names, then _napanh. _napanh loads the bitmaps into _frames and
 * calls run once. run then re-posts itself on the shared main-thread handler, stepping _index
 * through _frames.
 */
package smart.mega.nz.downloader;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Custom view: shows the PNG assets named in _listanh in turn in its base panel; a click on it raises
 * <event name>_click.
 */
public class animetadpng implements Runnable {
public BA ba;
public String _meventname = "";
public PanelWrapper _mbase = null;
public ImageViewWrapper _img = null;
public List _listanh = null;
public List _frames = null;
public int _index = 0;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
_meventname = _eventname;
_listanh = new List();
_frames = new List();
_img = new ImageViewWrapper();
return "";
}
public String  _designercreateview(Object _base) throws Exception{
_mbase = new PanelWrapper();
_mbase.setObject((ViewGroup) _base);
_img.Initialize(ba,"");
// The image is the only child of the base panel, placed at its top-left corner, and it fills the
// bounds given by the last two arguments.
_mbase.AddView(_img.getObject(),0,0,-1,-1);
_mbase.getObject().setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
// The event is posted to the main thread rather than raised inside onClick, and its name is the
// event name given to _initialize plus _click.
ba.raiseEventFromUI(animetadpng.this,_meventname+"_click");
}
});
return "";
}
public String  _napanh() throws Exception{
// Initialize starts a new empty list, so a second call replaces the frames instead of adding to
// them.
_frames.Initialize();
for (int _i = 0; _i < _listanh.getSize(); _i++) {
_frames.Add(Common.LoadBitmap(File.getDirAssets(),BA.ObjectToString(_listanh.Get(_i))).getObject());
}
_index = 0;
// Shows frame 0 at once; every later frame comes from run posting itself again.
run();
return "";
}
// Shows the next frame every 150 ms while the activity is not finishing.
public void run() {
// The loop ends here, because nothing posts run again once the activity is finishing.
if (ba.activity.isFinishing()) return;
_img.setBitmap((Bitmap) _frames.Get(_index));
// Wraps around: with 3 frames _index goes 0, 1, 2, 0, and so on.
_index = (_index + 1) % _frames.getSize();
// The handler posts to the main looper, so setBitmap always runs on the UI thread.
BA.handler.postDelayed(this, 150);
}
}
