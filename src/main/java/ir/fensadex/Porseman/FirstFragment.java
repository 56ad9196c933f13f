/*
 * Fragment that writes false under "firstregister" in the default shared preferences each time its
 * view is created. newInstance packs two strings as arguments, which onCreate reads.
 */
package ir.fensadex.Porseman;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FirstFragment extends Fragment {

    /**
     * The strings go into an argument Bundle rather than fields, so the framework can restore them
     * when it recreates the fragment.
     */
    public static FirstFragment newInstance(String param1, String param2) {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_first2, container, false);

        TextView txtTest = (TextView) view.findViewById(R.id.tvFragFirst);
        SharedPreferences defaultSP = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor sharedPrefEdit = defaultSP.edit();
        // apply writes in the background, so the view is returned without waiting for the
        // preference to reach storage.
        sharedPrefEdit.putBoolean("firstregister",false).apply();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
