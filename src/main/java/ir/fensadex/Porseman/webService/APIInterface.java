package ir.fensadex.Porseman.webService;

import ir.fensadex.Porseman.response.ResultResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls made through Retrofit (base URL in ApiClient).
 */
public interface APIInterface {

    // sign-up and profile
    // The first field is the new student's token (GetInfo) or the student code (NEditeProfile).
    // The image arrives already URL-encoded.
    @FormUrlEncoded
    @POST("signup/profile")
    Call<ResultResponse> SendProfileData(@Field("student") String student,
                                         @Field("first_name") String firstName,
                                         @Field("last_name") String lastName,
                                         @Field(value = "image", encoded = true) String image,
                                         @Field("grade") String grade,
                                         @Field("field") String field,
                                         @Field("notify_id") String notifyId,
                                         @Field("bio") String bio);

    // question lists and counts
    @GET("lists/QuestionDataRandom")
    Call<ir.fensadex.Porseman.questionmodel.QuestionListResponse> GetQuestionDataRandom(@Query("StudentCode") String studentCode, @Query("Page") String page, @Query("LessonCode") String lessonCode, @Query("SectionCode") String sessionIndex, @Query("LoadBank") String loadBank);

    @GET("lists/QuestionData")
    Call<ir.fensadex.Porseman.questionmodel.QuestionListResponse> GetQuestionData(@Query("StudentCode") String studentCode, @Query("Page") String page, @Query("LessonCode") String lessonCode, @Query("SectionCode") String sessionIndex);

    @GET("lists/QuestionFilter")
    Call<ir.fensadex.Porseman.questionmodel.QuestionListResponse> GetQuestionFilter(@Query("StudentCode") String studentCode, @Query("LessonCode") String lessonCode, @Query("Code") String code);

    @GET("lists/NoAnswerData")
    Call<ir.fensadex.Porseman.questionmodel.QuestionListResponse> GetNoAnswerData(@Query("StudentCode") String studentCode);

    @GET("lists/NoAnswerFilter")
    Call<ir.fensadex.Porseman.questionmodel.QuestionListResponse> GetNoAnswerFilter(@Query("StudentCode") String studentCode, @Query("LessonCode") String lessonCode);

    @GET("lists/AnswerCount")
    Call<ir.fensadex.Porseman.newchang.LessonResult> AnswerCount(@Query("StudentCode") String studentCode);

    @GET("lists/AnswerCountOther")
    Call<ir.fensadex.Porseman.newchang.LessonResult> AnswerCountOther(@Query("StudentChat") String chatCode);

    // asking
    /** Image: Base64 the caller has already URL-encoded, so Retrofit sends it as it is. */
    @FormUrlEncoded
    @POST("ask/SendQuestion")
    Call<ResultResponse> SendQuestion(@Field("StudentCode") String studentCode,
                                      @Field("LessonCode") String lessonCode,
                                      @Field("SectionCode") String sectionCode,
                                      @Field("QuestionText") String questionText,
                                      @Field("QuestionKind") String questionKind,
                                      @Field("QuestionNote") String questionNote,
                                      @Field(value = "QuestionImage", encoded = true) String questionImage);

    // answering
    @FormUrlEncoded
    @POST("answer/SendAnswer")
    Call<ResultResponse> SendAnswer(@Field("StudentCode") String studentCode, @Field("QuestionCode") String questionCode, @Field("AnswerText") String text, @Field(value = "AnswerImage", encoded = true) String image);

    @FormUrlEncoded
    @POST("answer/ConfirmQuestion")
    Call<ir.fensadex.Porseman.response.MessageResponse> ConfirmQuestion(@Field("StudentCode") String studentCode, @Field("QuestionCode") String questionCode);

    @FormUrlEncoded
    @POST("answer/DeleteQuestion")
    Call<ir.fensadex.Porseman.response.MessageResponse> DeleteQuestion(@Field("StudentCode") String studentCode, @Field("QuestionCode") String questionCode);

    // question detail
    // Result "ERROR" or the text of R.string.NQuestionDetail1 once the like is counted.
    @GET("detail/LikeAnswer")
    Call<ResultResponse> LikeAnswer(@Query("StudentCode") String studentCode, @Query("AnswerCode") String answerCode);

    // coordinators
    // Message "ERROR", or the text of R.string.NQuestionDetailC4 once the answer is confirmed.
    @FormUrlEncoded
    @POST("coordinator/ConfirmAnswer")
    Call<ir.fensadex.Porseman.response.MessageResponse> ConfirmAnswer(@Field("StudentCode") String studentCode, @Field("AnswerCode") String answerCode);

    // Message "ERROR", or the text of R.string.NQuestionDetailC7 once the answer is deleted.
    @FormUrlEncoded
    @POST("coordinator/DeleteAnswer")
    Call<ir.fensadex.Porseman.response.MessageResponse> DeleteAnswer(@Field("StudentCode") String studentCode, @Field("AnswerCode") String answerCode);

    /** Image: Base64 the caller has already URL-encoded, or "" to keep the answer's image. */
    @FormUrlEncoded
    @POST("coordinator/EditeAnswer")
    Call<ResultResponse> EditeAnswer(@Field("StudentCode") String studentCode, @Field("AnswerCode") String answerCode, @Field("AnswerText") String answerText, @Field(value = "AnswerImage", encoded = true) String answerImage);

    // profiles, follows, top students
    // Flag "1" follows the student with that chat code, "0" unfollows; the reply body is not read.
    @GET("profile/FollowUnFollow")
    Call<okhttp3.ResponseBody> FollowUnFollow(@Query("StudentCode") String studentCode, @Query("StudentChat") String studentChat, @Query("Flag") String flag);

    // Period "daily", "weekly" or "monthly"; the students come in rank order.
    @GET("profile/BestStudents")
    Call<ir.fensadex.Porseman.response.student.StudentListResponse> GetbestStudentDaily(@Query("StudentCode") String studentCode, @Query("Period") String period);

}
