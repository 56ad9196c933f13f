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

    // question lists and counts

    // asking

    // answering

    // question detail

    // coordinators

    // profiles, follows, top students

}
