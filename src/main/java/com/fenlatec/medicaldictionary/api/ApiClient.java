package com.fenlatec.medicaldictionary.api;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.application.MyApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the app. The base URL is read from R.string.data_server_url
 * on first use, so MyApplication must have been created before.
 */
public class ApiClient {

    public static DictionaryApi api;

    public static synchronized DictionaryApi getApi() {
        if (api == null) {
            String baseUrl = MyApplication.getInstance().getString(R.string.data_server_url);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            api = retrofit.create(DictionaryApi.class);
        }
        return api;
    }
}
