/*
 * Inflates the navigation drawer layout and attaches a toggle listener to a DrawerLayout supplied
 * by the host; a static helper reads strings from a private preferences file.
 */
package ir.fensadex.Porseman;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

public class NavigationDrawerFragment extends Fragment {
    public static String PREF_FILE_NAME = "testpref";



    /**
     * Opens the file named by PREF_FILE_NAME in private mode and returns defaultValue when the key
     * is absent.
     */
    public static String getPreferenceString(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Boolean.valueOf(getPreferenceString(this.getActivity(), " user_learned_drawer ", "true")).booleanValue();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        return layout;
    }

    public void setUpDrawer(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        getActivity().findViewById(fragmentId);
        // Built with the drawer_open and drawer_close strings; the anonymous subclass adds no
        // overrides.
        drawerLayout.addDrawerListener(new DrawerToggleListener(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
        });
    }

}
