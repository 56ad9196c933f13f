/*
 * Shows the "weekly" student ranking in the same podium-plus-list layout as
 * DailyBestStudentFragment: the server's first three students fill fixed image, name and score
 * views, and the rest go to a RecyclerView through BestStudentAdapter2. Unlike the daily screen,
 * onCreateView only binds views and click listeners; the request starts from setUserVisibleHint
 * once the fragment is visible and no list adapter exists yet. A reply stores each podium
 * student's chat code, and tapping a podium image copies that code into the default shared
 * preferences under the StudentChatCode key before opening NProfileDialoge.
 */
package ir.fensadex.Porseman;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fensadex.Porseman.newchang.PersianDigitConverter;
import ir.fensadex.Porseman.response.student.Student;
import ir.fensadex.Porseman.response.student.StudentListResponse;
import ir.fensadex.Porseman.webService.APIInterface;
import ir.fensadex.Porseman.webService.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeeklyBestStudentFragment extends Fragment {

    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    TextView firstName, secondName, thirdName;
    TextView firstPoint, secondPoint, thirdPoint;
    private String firstCode;
    private String secondCode;
    private String thirdCode;
    private boolean loaded=false;
    private RecyclerView recyclerView;
    private BestStudentAdapter2 studentAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Filled only in the callback and shared with every adapter it creates; cleared at the start
     * of each successful reply.
     */
    List<StudentItem> items = new ArrayList<>();
    private void loadData() {

        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getActivity());
        // "Nothing" is sent as the code when none is stored.
        String StudentCode=sharedPreferences.getString("CodeStudent","Nothing");

        APIInterface apiInterface = ApiClient.getClient(getActivity()).create(APIInterface.class);
        // Same endpoint method as the daily screen; the "weekly" argument picks the period.
        Call<StudentListResponse> call = apiInterface.GetbestStudentDaily(StudentCode,"weekly");
        call.enqueue(new Callback<StudentListResponse>() {
            @Override
            public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                // Drops replies that arrive after the fragment has been detached, since getString
                // and getActivity below need an attached fragment.
                if (!isAdded()) return;
                // Unsuccessful replies and failures leave the views unchanged, and nothing is
                // retried here.
                if (response.isSuccessful()) {
                    List<Student> result=response.body().getResult();
                    response.raw().request().url();
                    // Clearing keeps a second reply from appending to the first one's rows.
                    items.clear();

                    // The first three students fill the podium views, the rest go into the list
                    int i=0;
                    for (Student student:
                         result) {
                        // Example: with six students, i goes 0, 1, 2 for the podium, and students
                        // four to six become list rows.
                        if(i<3) {
                            String name = student.getStudentName();
                            String point = student.getStudentScore();
                            String uri;
                            // The server's default picture path is turned into the "NoImage"
                            // marker; other paths get the Ntop3N1 prefix.
                            if(!student.getStudentImage().equals("/themes/base/images/nopicture.png"))
                                uri=getString(R.string.Ntop3N1)+student.getStudentImage();
                            else
                                uri="NoImage";
                            // firstCode, secondCode and thirdCode are what the podium click
                            // listeners store.
                            if(i==0){
                                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(getActivity()).load(uri);
                                request.error(R.drawable.unknown);
                                request.transform(new ImageTransform());
                                request.into(firstImage);
                                firstCode = student.getChat();
                                firstName.setText(name);
                                firstPoint.setText(PersianDigitConverter.toPersianDigits(point));
                            }else if (i == 1){
                                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(getActivity()).load(uri);
                                request.error(R.drawable.unknown);
                                request.transform(new ImageTransform());
                                request.into(secondImage);
                                secondCode = student.getChat();
                                secondName.setText(name);
                                secondPoint.setText(PersianDigitConverter.toPersianDigits(point));
                            }else if(i == 2) {
                                thirdCode = student.getChat();
                                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(getActivity()).load(uri);
                                request.error(R.drawable.unknown);
                                request.transform(new ImageTransform());
                                request.into(thirdImage);
                                thirdName.setText(name);
                                thirdPoint.setText(PersianDigitConverter.toPersianDigits(point));
                            }
                            i++;
                        }else{
                            StudentItem studentItem = new StudentItem();
                            studentItem.score=student.getStudentScore();
                            studentItem.studentCode=student.getChat();
                            studentItem.name=student.getStudentName();
                            // Here the list rows use the same Ntop3N1 prefix as the podium.
                            if(!student.getStudentImage().equals("/themes/base/images/nopicture.png"))
                             studentItem.imageUrl=getString(R.string.Ntop3N1)+student.getStudentImage();
                            else
                                studentItem.imageUrl="NoImage";
                            items.add(studentItem);
                            // Rebuilt for each row over the same items list, so the last one shows
                            // all rows; this field is also what setUserVisibleHint checks.
                            studentAdapter = new BestStudentAdapter2(getActivity(), items);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(studentAdapter);
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<StudentListResponse> call, Throwable t) {
            }
        });


    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public WeeklyBestStudentFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views and the layout manager are bound here, before any load can start, so the callback
        // finds them set.
        View view = inflater.inflate(R.layout.fragment_ntop1_new, container, false);


        firstImage = view.findViewById(R.id.Top1Imag);
        // A tap before the first reply stores a null code, which SharedPreferences treats as
        // removing the key.
        firstImage.setOnClickListener(v -> {
            // apply updates the in-memory preferences at once, so NProfileDialoge started next
            // already sees the code.
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(getString(R.string.StudentChatCode), firstCode).apply();
            Intent intent = new Intent(getActivity(), NProfileDialoge.class);
            startActivity(intent);
        });
        secondImage = view.findViewById(R.id.Top2Imag);
        secondImage.setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(getString(R.string.StudentChatCode), secondCode).apply();
            Intent intent = new Intent(getActivity(), NProfileDialoge.class);
            startActivity(intent);
        });
        thirdImage = view.findViewById(R.id.Top3Imag);
        thirdImage.setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(getString(R.string.StudentChatCode), thirdCode).apply();
            Intent intent = new Intent(getActivity(), NProfileDialoge.class);
            startActivity(intent);
        });

        firstName=view.findViewById(R.id.Top1Name);
        secondName=view.findViewById(R.id.Top2Name);
        thirdName=view.findViewById(R.id.Top3Name);
        firstPoint=view.findViewById(R.id.Top1Point);
        secondPoint=view.findViewById(R.id.Top2Point);
        thirdPoint=view.findViewById(R.id.Top3Point);
        recyclerView = view.findViewById(R.id.recyclerTop1);
        layoutManager= new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        String StudentCode=PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("CodeStudent","Nothing");
        String WeeklyBestTitle= getString(R.string.TopStudent)+ StudentCode;

        // No request here; loading waits for setUserVisibleHint.
        return view;
    }

    @Override
    public void onDetach(){
        super.onDetach();

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Load only once, when no adapter has been set yet
        if (this.isVisible() && isVisible() && !loaded) {
                // studentAdapter is set only when a reply has a fourth student; with three or
                // fewer, each later visible hint sends the request again.
                if(studentAdapter==null){
                    // Catches only exceptions thrown while building and queuing the request.
                    try {
                        loadData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
}
