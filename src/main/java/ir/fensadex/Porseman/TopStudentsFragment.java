/*
 * Shows the student list returned by GetbestStudentDaily with the period "monthly". The first
 * three students fill fixed image, name and point views, and any further students become
 * RecyclerView rows through BestStudentAdapter2. onCreateView looks up those views, and
 * setUserVisibleHint starts the request only once the fragment is visible, so the asynchronous
 * reply always finds them. The reply stores each top student's chat code in codeTop1 to codeTop3;
 * the three image click handlers save that code to default shared preferences before opening
 * NProfileDialoge.
 */
package ir.fensadex.Porseman;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.response.student.Student;
import ir.fensadex.Porseman.response.student.StudentListResponse;
import ir.fensadex.Porseman.newchang.PersianDigitConverter;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopStudentsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ImageView imageTop1,imageTop2,imageTop3;
    TextView nameTop1,nameTop2,nameTop3,pointTop1,pointTop2,pointTop3;
    /**
     * Set by the reply handler and read by the image clicks. Each stays null until a successful
     * reply has reached that index.
     */
    private String codeTop1,codeTop2,codeTop3;
    private BestStudentAdapter2 adapter;
    private boolean topLoaded = false;
    /**
     * Reused across replies: cleared at the start of each successful reply and handed to every
     * adapter created, so all those adapters see the same rows.
     */
    List<StudentItem> items = new ArrayList<>();

    public TopStudentsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_ntop1_new, container, false);
        imageTop1 = rootView.findViewById(R.id.Top1Imag);
        imageTop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before a reply has filled codeTop1 stores null under this key. apply()
                // updates the in-memory preferences at once and writes to disk later.
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(getString(R.string.StudentChatCode),codeTop1).apply();
                Intent intent = new Intent(getActivity(), NProfileDialoge.class);
                startActivity(intent);
            }
        });
        imageTop2 = rootView.findViewById(R.id.Top2Imag);
        imageTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(getString(R.string.StudentChatCode),codeTop2).apply();
                Intent intent = new Intent(getActivity(), NProfileDialoge.class);
                startActivity(intent);
            }
        });
        imageTop3 = rootView.findViewById(R.id.Top3Imag);
        imageTop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(getString(R.string.StudentChatCode),codeTop3).apply();
                Intent intent = new Intent(getActivity(), NProfileDialoge.class);
                startActivity(intent);
            }
        });
        nameTop1 = rootView.findViewById(R.id.Top1Name);
        nameTop2 = rootView.findViewById(R.id.Top2Name);
        nameTop3 = rootView.findViewById(R.id.Top3Name);
        pointTop1 = rootView.findViewById(R.id.Top1Point);
        pointTop2 = rootView.findViewById(R.id.Top2Point);
        pointTop3 = rootView.findViewById(R.id.Top3Point);



        // The layout manager is attached to recyclerView only when a reply contains a fourth
        // student.
        recyclerView = rootView.findViewById(R.id.recyclerTop1);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        String Code = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("CodeStudent", "Nothing");
        String KeyServer = getString(R.string.TopStudent) + Code;

        return rootView;
    }



    private void loadTopStudents() {
        // With no stored code, the literal Nothing is sent as the code.
        String Code = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("CodeStudent", "Nothing");
        APIInterface apiService = ApiClient.getClient(getActivity()).create(APIInterface.class);
        Call<StudentListResponse> call = apiService.GetbestStudentDaily(Code, "monthly");
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callback on the main thread, which the view updates below rely on.
        call.enqueue(new Callback<StudentListResponse>() {
            @Override
            public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                // The reply can arrive after the fragment has left its activity. getString and
                // getActivity need it attached, so the reply is dropped then.
                if (!isAdded()) return;
                if(response.isSuccessful()) {
                    List<Student> bestList = response.body().getResult();
                    response.raw().request().url();
                    items.clear();
                    // Counts only the first three students and stays at 3, so every later student
                    // goes to the else branch. An empty result leaves the top views unchanged.
                    int index=0;
                    // The first three students fill the top views, the rest go to the list
                    for (Student student: bestList) {
                        if (index<3) {
                            String imageUrl = "NoImage";
                            String point = student.getStudentScore();
                            String name = student.getStudentName();
                            // Compared with one fixed placeholder path. Any other path is appended
                            // to the Ntop2N2 string. A match leaves the literal NoImage, which
                            // Picasso still tries to load, showing R.drawable.unknown if the load
                            // fails.
                            if(!student.getStudentImage().equals("/themes/base/images/nopicture.png"))
                                imageUrl = getString(R.string.Ntop2N2) + student.getStudentImage();
                            if(index==0){
                                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(getActivity()).load(imageUrl);
                                requestCreator.error(R.drawable.unknown);
                                requestCreator.transform(new ImageTransform());
                                requestCreator.into(imageTop1);
                                codeTop1 = student.getChat();
                                nameTop1.setText(name);
                                pointTop1.setText(PersianDigitConverter.toPersianDigits(point));
                            }
                            else if(index==1){
                                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(getActivity()).load(imageUrl);
                                requestCreator.error(R.drawable.unknown);
                                requestCreator.transform(new ImageTransform());
                                requestCreator.into(imageTop2);
                                codeTop2 = student.getChat();
                                nameTop2.setText(name);
                                pointTop2.setText(PersianDigitConverter.toPersianDigits(point));
                            }
                            else if(index==2){
                                codeTop3 = student.getChat();
                                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(getActivity()).load(imageUrl);
                                requestCreator.error(R.drawable.unknown);
                                requestCreator.transform(new ImageTransform());
                                requestCreator.into(imageTop3);
                                nameTop3.setText(name);
                                pointTop3.setText(PersianDigitConverter.toPersianDigits(point));
                            }
                            index++;
                        }
                        else {
                            StudentItem item = new StudentItem();
                            item.score = student.getStudentScore();
                            item.studentCode = student.getChat();
                            item.name = student.getStudentName();
                            Log.d("TopImage", student.getStudentImage());
                            // List rows build their URL from Ntop2N1, not the Ntop2N2 used for the
                            // top three.
                            if(!student.getStudentImage().equals("/themes/base/images/nopicture.png"))
                                item.imageUrl = getString(R.string.Ntop2N1) + student.getStudentImage();
                            else
                                item.imageUrl = "NoImage";
                            items.add(item);
                            // adapter only becomes non-null once a fourth student arrives. With
                            // three or fewer results it stays null, so the adapter==null check in
                            // r1 still passes. Each reply clears items first, so a second load
                            // does not append to the rows already held.
                            adapter = new BestStudentAdapter2(getActivity(), items);
                            recyclerView.setLayoutManager(layoutManager);
                            // A new adapter is set after every added row. Each wraps the same
                            // items list, so the last one set shows every row.
                            recyclerView.setAdapter(adapter);
                        }
                    }
                }

            }

            // Failure changes nothing and nothing is retried; views, items and adapter keep their
            // previous state.
            @Override
            public void onFailure(Call<StudentListResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // isVisible is false until the fragment is added, its view is attached and it is not
        // hidden, so a hint that arrives before onCreateView starts no request.
        if (isVisible() && isVisible()) {
            // Load the list only once
            if(!topLoaded && adapter==null) {
                // Catches only exceptions thrown while building and enqueuing the call. Errors
                // inside the callback happen later, outside this try.
                try{
                    loadTopStudents();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }


}
