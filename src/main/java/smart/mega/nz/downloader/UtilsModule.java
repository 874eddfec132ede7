/*
 * Has only a _process_globals that returns an empty string.
 */
package smart.mega.nz.downloader;

public class UtilsModule {
public static String  _process_globals() throws Exception{
return "";
}
}
