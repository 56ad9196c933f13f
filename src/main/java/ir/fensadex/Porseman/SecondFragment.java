/*
 * Fragment that only inflates fragment_second. newInstance stores a message in its arguments under
 * msgKey, and onCreateView does not read it.
 */
package ir.fensadex.Porseman;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SecondFragment extends Fragment {

    private final static String msgKey = "msg33";

    public static SecondFragment newInstance(String message) {
        SecondFragment fragment = new SecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString(msgKey, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.fragment_second, container, false);

        return view;
    }

}
