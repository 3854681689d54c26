/*
 * Opens the private shared preferences file "GB Tools" and creates one editor at construction,
 * which callers write through. getPriority returns the PRIORITY string, or "" when it is unset.
 */
package app.ads.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AdPrefs(Context context) {
        prefs= context.getSharedPreferences("GB Tools", Context.MODE_PRIVATE);
        editor=prefs.edit();
    }

    public String getPriority(){
        return prefs.getString("PRIORITY","");
    }
}
