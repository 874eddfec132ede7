/*
 * Has only an empty _process_globals that returns an empty string.
 */
package smart.mega.nz.downloader;

public class HelperModule {
public static String  _process_globals() throws Exception{
return "";
}
}
