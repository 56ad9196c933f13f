/*
 * Shows a ranking of students for the "daily" period: the first three students in the server's
 * list go into fixed podium views and the rest into a vertical RecyclerView. onCreateView binds
 * every view and the layout manager, then calls loadData, whose Retrofit callback writes into
 * those views, so the binding must come first. A reply also saves each podium student's chat code
 * in a field; tapping that podium image copies the code into the default shared preferences under
 * the StudentChatCode key and opens NProfileDialoge.
 */
package ir.fensadex.Porseman;

import android.content.Intent;
import android.content.SharedPreferences;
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

public class DailyBestStudentFragment extends Fragment {

    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    TextView firstName, secondName, thirdName;
    TextView firstPoint, secondPoint, thirdPoint;
    /**
     * Chat codes of the three podium students, set by the reply; they stay null until a successful
     * reply arrives.
     */
    private String firstCode;
    private String secondCode;
    private String thirdCode;

    private RecyclerView recyclerView;
    private BestStudentAdapter2 studentAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Backing list handed to BestStudentAdapter2; only the callback fills it, and each successful
     * reply clears it first.
     */
    List<StudentItem> items = new ArrayList<>();

    private void loadData() {

        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Falls back to "Nothing" when no code is stored, and that text is then sent to the server
        // as the code.
        String StudentCode=sharedPreferences.getString("CodeStudent","Nothing");

        APIInterface apiInterface = ApiClient.getClient(getActivity()).create(APIInterface.class);
        // The second argument selects the ranking period; WeeklyBestStudentFragment sends "weekly"
        // through the same call.
        Call<StudentListResponse> call = apiInterface.GetbestStudentDaily(StudentCode,"daily");
        // enqueue runs the request off the main thread and delivers onResponse and onFailure on
        // the main thread, so the callback can touch views directly.
        call.enqueue(new Callback<StudentListResponse>() {
                         @Override
                         public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                             // The reply can arrive after the fragment has left its activity;
                             // getString and getActivity below need it attached, so such late
                             // replies are dropped.
                             if (!isAdded()) return;
                             Log.i("RetrofitTop4",response.raw().request().url().toString());


                             // A non-2xx reply changes nothing, and the views keep what they
                             // showed.
                             if (response.isSuccessful()) {
                                 // A successful reply is expected to carry a body with a result
                                 // list.
                                 List<Student> result=response.body().getResult();
                                 response.raw().request().url();
                                 // Clearing here stops a repeated load from appending a second
                                 // copy of the rows.
                                 items.clear();
                                 // The first three students fill the podium views, the rest go into the list
                                 int i=0;
                                 for (Student student:
                                         result) {
                                     // i only counts podium entries and stops at 3, so every later
                                     // student falls to the else branch. Example: a reply of five
                                     // students fills places one to three and puts students four
                                     // and five into items.
                                     if(i<3) {
                                         String name = student.getStudentName();
                                         String point = student.getStudentScore();
                                         String uri;
                                         // The server's default picture path becomes the "NoImage"
                                         // marker; any other path is prefixed with the Ntop4N1
                                         // string resource to form the address.
                                         if(!student.getStudentImage().equals("/themes/base/images/nopicture.png"))
                                             uri=getString(R.string.Ntop4N1)+student.getStudentImage();
                                         else
                                             uri="NoImage";
                                         if(i==0){
                                             // Each podium place gets the same request shape: the
                                             // address, unknown as the error image, and an
                                             // ImageTransform.
                                             com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(getActivity()).load(uri);
                                             request.error(R.drawable.unknown);
                                             request.transform(new ImageTransform());
                                             request.into(firstImage);
                                             // Read later by the click listener bound in
                                             // onCreateView.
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
                                         // Students after the third become StudentItem rows
                                         // carrying score, chat code, name and picture address.
                                         StudentItem studentItem = new StudentItem();
                                         studentItem.score=student.getStudentScore();
                                         studentItem.studentCode=student.getChat();
                                         studentItem.name=student.getStudentName();
                                         // List rows use the Ntop4N prefix rather than the
                                         // podium's Ntop4N1.
                                         if(!student.getStudentImage().equals("/themes/base/images/nopicture.png"))
                                             studentItem.imageUrl=getString(R.string.Ntop4N)+student.getStudentImage();
                                         else
                                             studentItem.imageUrl="NoImage";
                                         items.add(studentItem);
                                         // The adapter is rebuilt and reattached for each entry,
                                         // always over the same growing items list, so the last
                                         // one shows everything. A later reply starts the list
                                         // again.
                                         studentAdapter = new BestStudentAdapter2(getActivity(), items);
                                         recyclerView.setLayoutManager(layoutManager);
                                         recyclerView.setAdapter(studentAdapter);
                                     }
                                 }
                             }
                         }
                         // Failures are ignored, so on a first load the podium and list stay in
                         // their layout's initial state.
                         @Override
                         public void onFailure(Call<StudentListResponse> call, Throwable t) {
                         }
                     });
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DailyBestStudentFragment() {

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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_ntop1_new, container, false);


        firstImage = view.findViewById(R.id.Top1Imag);
        // A tap before any reply stores a null firstCode, which SharedPreferences treats as
        // removing the key.
        firstImage.setOnClickListener(v -> {
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // activity started next already sees the code.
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
        // Created here and reused by the callback each time it sets an adapter.
        layoutManager= new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        String StudentCode=PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("CodeStudent","Nothing");
        String WeeklyBestTitle= getString(R.string.TopStudent)+ StudentCode;
        // The catch covers only exceptions thrown while building and queuing the request, not
        // those raised later inside the callback.
        try {
            // Runs on every onCreateView, so recreating the view starts a fresh request.
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDetach(){
        super.onDetach();

    }

}
