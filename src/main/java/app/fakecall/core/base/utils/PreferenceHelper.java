package app.fakecall.core.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: the listing writes the chosen caller, and the details, ringing
 * and video screens read it back.
 */
public class PreferenceHelper {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public PreferenceHelper(Context context) {
        sharedPreferences = context.getSharedPreferences("fake_video_call", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
}
