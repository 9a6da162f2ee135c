/*
 * Fetches a JSON ad configuration for this game with Volley and copies it into the "MySharedPref"
 * preferences that the ad classes read. The URL is a fixed base plus the game_pkg_name string
 * resource and ".json". Ad unit ids are stored as given only when the app's installer is in a
 * two-entry list or the config's otherps value is 1; otherwise empty strings are stored. The plan
 * values are stored in either case.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.kickthebuddydchukwdcgbwdj.kickthebuddywalkthrouhgdnvwudfksvgdjq.zenvotor2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StartupHelper {
    private String configUrl = "https://ads-config.example/";
    private Context context;

    public StartupHelper(Context context) {
        // The full URL is built once, at construction.
        configUrl += context.getString(R.string.game_pkg_name).concat(".json");

        this.context = context;
    }

    public void fetchConfig() {
        // The null body makes this a plain GET; Volley delivers the response on the main thread.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, configUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Every getString or getInt throws JSONException when its key is absent, so
                    // one missing field skips the whole write and leaves earlier stored values in
                    // place.
                    JSONObject ads = response.getJSONObject("secretGfxAds");
                    String banner_id = ads.getString("banner_id");
                    String inter_id = ads.getString("inter_id");
                    String fb_banner_id = ads.getString("fb_banner_id");

                    String fb_inter_id = ads.getString("fb_inter_id");
                    String fb_nativeimg_id = ads.getString("fb_native_json");
                    String plan = ads.getString("plan");
                    String planAdmob = ads.getString("planadmob");
                    String planFbBanner = ads.getString("planfbbanner");
                    // getInt also accepts a numeric string.
                    int otherPublisher = ads.getInt("otherps");
                    Log.i("inter_id", inter_id);
                    Log.i("banner_id", banner_id);
                    SharedPreferences mPrefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor mEditor = mPrefs.edit();
                    List<String> recommendedInstallersList = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    // This can be null when no installer is recorded; the null check below then
                    // stores blanks unless otherps is 1.
                    String installer = packageManager.getInstallerPackageName(packageName);

                    if ((installer != null && recommendedInstallersList.contains(installer)) || otherPublisher == 1) {
                        // installed from a listed store or allowed by the config: keep the real ad ids
                        mEditor.putString("inter_json", inter_id);
                        mEditor.putString("banner_json", banner_id);
                        mEditor.putString("fb_banner_json", fb_banner_id);
                        mEditor.putString("fb_inter_json", fb_inter_id);
                        mEditor.putString("fb_native_json", fb_nativeimg_id);
                    } else {
                        // otherwise blank out the ad ids
                        mEditor.putString("inter_json", "");
                        mEditor.putString("banner_json", "");
                        mEditor.putString("fb_banner_json", "");
                        mEditor.putString("fb_inter_json", "");
                        mEditor.putString("fb_native_json", "");
                    }
                    // Plans are stored as strings; the readers parse them and treat bad text as 0.
                    mEditor.putString("plan_json", plan);
                    mEditor.putString("planadmob_json", planAdmob);
                    mEditor.putString("planfbbanner_json", planFbBanner);
                    // commit writes synchronously; ad managers that already exist keep the values
                    // they read before, while AdController rereads the plans on each call.
                    mEditor.commit();
                } catch (JSONException jse) {
                    jse.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Errors are ignored, so the previously stored config, or the readers' defaults, stays
            // in effect.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // A new request queue is created for each fetch.
        Volley.newRequestQueue(context).add(request);
    }
}
