/*
 * Holds the remote settings as strings, one public field per setting key, named by an underscore
 * and the lowercased key (for example uriNewVersion becomes _urinewversion). Every field starts
 * empty and is filled only by other code.
 */
package smart.mega.nz.downloader;

import anywheresoftware.b4a.BA;

public class AppSettings {
public BA ba;
public String _urinewversion = "";
public String _urlgetlink = "";
public String _methodextract = "";
public String _noticenewversion = "";
public String _hasnewapptoads = "";
public String _valuepostgetlink = "";
public String _unitbannerads = "";
public String _unitinterads = "";
public String _noticenewapptoads = "";
public String _linkdeveloper = "";
public String _urinewapptoads = "";
public String _valuepostextractlink = "";
public String _unitnativeads = "";
public String _hasnewversion = "";
public String _urlextractlink = "";
public String _headerorigingetlink = "";
public String _headerrefextract = "";
public String _headerrefgetlink = "";
public String _headeroriginextract = "";
public String _methodgetlink = "";
public String _useextractlink = "";
/**
 * Only stores the BA; none of the setting fields are touched here.
 */
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
}
