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

/**
 * Shows the daily ranking. The first three students go into the podium views, and every later
 * student goes into the recycler list.
 */
public class DailyBestStudentFragment extends Fragment {

    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    TextView firstName, secondName, thirdName;
    TextView firstPoint, secondPoint, thirdPoint;
    private String firstCode;
    private String secondCode;
    private String thirdCode;

    private RecyclerView recyclerView;
    private BestStudentAdapter2 studentAdapter;
    private LinearLayoutManager layoutManager;

    List<StudentItem> items = new ArrayList<>();

    /**
     * Requests the "daily" list for the code stored under "CodeStudent", sending "Nothing" when
     * that key is absent. The reply is handled asynchronously and writes into views found in i0.
     */
    private void loadData() {

        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(h());
        String StudentCode=sharedPreferences.getString("CodeStudent","Nothing");

        APIInterface apiInterface = ApiClient.getClient(h()).create(APIInterface.class);
        Call<StudentListResponse> call = apiInterface.GetbestStudentDaily(StudentCode,"daily");
        call.enqueue(new Callback<StudentListResponse>() {
                         @Override
                         public void onResponse(Call<StudentListResponse> call, Response<StudentListResponse> response) {
                             // This runs before the isSuccessful check, so error replies are
                             // logged too.
                             Log.i("RetrofitTop4",response.raw().u0().i().toString());


                             // Error replies and onFailure leave the podium and the list
                             // untouched.
                             if (response.isSuccessful()) {
                                 List<Student> result=response.body().getResult();
                                 response.raw().u0().i();
                                 // The first three students fill the podium views, the rest go into the list
                                 int i=0;
                                 // The server's order is the ranking. A list of three or fewer
                                 // fills only the podium and creates no adapter.
                                 for (Student student:
                                         result) {
                                     // i stops at 3, so every student after the third takes the
                                     // else branch.
                                     if(i<3) {
                                         String name = student.getStudentName();
                                         String point = student.getStudentScore();
                                         String uri;
                                         // The server's placeholder path becomes the "NoImage"
                                         // literal that BestStudentAdapter checks for. Other paths
                                         // are relative and get the Ntop4N1 prefix.
                                         if(!student.getStudentImage().equals("/themes/base/images/nopicture.png"))
                                             uri=I(R.string.Ntop4N1)+student.getStudentImage();
                                         else
                                             uri="NoImage";
                                         if(i==0){
                                             e.c.a.x request = e.c.a.t.q(h()).l(uri);
                                             request.b(R.drawable.unknown);
                                             request.i(new ImageTransform());
                                             request.e(firstImage);
                                             // The first image's click listener saves this code
                                             // before opening the profile. It stays null until a
                                             // reply arrives.
                                             firstCode = student.getChat();
                                             firstName.setText(name);
                                             firstPoint.setText(PersianDigitConverter.toPersianDigits(point));
                                         }else if (i == 1){
                                             e.c.a.x request = e.c.a.t.q(h()).l(uri);
                                             request.b(R.drawable.unknown);
                                             request.i(new ImageTransform());
                                             request.e(secondImage);
                                             secondCode = student.getChat();
                                             secondName.setText(name);
                                             secondPoint.setText(PersianDigitConverter.toPersianDigits(point));
                                         }else if(i == 2) {
                                             thirdCode = student.getChat();
                                             e.c.a.x request = e.c.a.t.q(h()).l(uri);
                                             request.b(R.drawable.unknown);
                                             request.i(new ImageTransform());
                                             request.e(thirdImage);
                                             thirdName.setText(name);
                                             thirdPoint.setText(PersianDigitConverter.toPersianDigits(point));
                                         }
                                         i++;
                                     }else{
                                         StudentItem studentItem = new StudentItem();
                                         studentItem.score=student.getStudentScore();
                                         studentItem.studentCode=student.getChat();
                                         studentItem.name=student.getStudentName();
                                         // List entries use the Ntop4N prefix, not the Ntop4N1
                                         // prefix used for the podium above.
                                         if(!student.getStudentImage().equals("/themes/base/images/nopicture.png"))
                                             studentItem.imageUrl=I(R.string.Ntop4N)+student.getStudentImage();
                                         else
                                             studentItem.imageUrl="NoImage";
                                         items.add(studentItem);
                                         // The adapter is rebuilt and reattached for each entry,
                                         // always over the same growing items list, so the last
                                         // one shows everything.
                                         studentAdapter = new BestStudentAdapter2(h(), items);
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
     * The fragment framework needs a public no-argument constructor to re-create this fragment.
     */
    public DailyBestStudentFragment() {

    }

    @Override
    public void e0(Bundle savedInstanceState) {
        super.e0(savedInstanceState);
        if (n() != null) {
            String mParam1 = n().getString("param1");
            String mParam2 = n().getString("param2");
        }
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ntop1_new, container, false);


        firstImage = view.findViewById(R.id.Top1Imag);
        // A tap saves this slot's chat code under StudentChatCode, then opens NProfileDialoge,
        // which reads it back from the preferences.
        firstImage.setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(h()).edit().putString(I(R.string.StudentChatCode), firstCode).apply();
            Intent intent = new Intent(h(), NProfileDialoge.class);
            s1(intent);
        });
        secondImage = view.findViewById(R.id.Top2Imag);
        secondImage.setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(h()).edit().putString(I(R.string.StudentChatCode), secondCode).apply();
            Intent intent = new Intent(h(), NProfileDialoge.class);
            s1(intent);
        });
        thirdImage = view.findViewById(R.id.Top3Imag);
        thirdImage.setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(h()).edit().putString(I(R.string.StudentChatCode), thirdCode).apply();
            Intent intent = new Intent(h(), NProfileDialoge.class);
            s1(intent);
        });

        firstName=view.findViewById(R.id.Top1Name);
        secondName=view.findViewById(R.id.Top2Name);
        thirdName=view.findViewById(R.id.Top3Name);
        firstPoint=view.findViewById(R.id.Top1Point);
        secondPoint=view.findViewById(R.id.Top2Point);
        thirdPoint=view.findViewById(R.id.Top3Point);
        recyclerView = view.findViewById(R.id.recyclerTop1);
        // Attached to the recycler only when the first list entry arrives.
        layoutManager= new LinearLayoutManager(h(), LinearLayoutManager.VERTICAL, false);
        String StudentCode=PreferenceManager.getDefaultSharedPreferences(h()).getString("CodeStudent","Nothing");
        String WeeklyBestTitle= I(R.string.TopStudent)+ StudentCode;
        // Loading starts as soon as the view is built. It must stay after the lookups above,
        // because onResponse writes into those views.
        try {
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void m0(){
        super.m0();

    }

}
