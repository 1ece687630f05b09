package com.fenlatec.medicaldictionary.api;

import app.dictionary.model.AppVersion;

import dto.DictionaryDto;
import dto.SourceDto;
import dto.SystemPropertiesDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Requests sent to the data server. Every call carries the access key as the "key" query
 * parameter; paths are relative to the base URL set in R.string.data_server_url.
 */
public interface DictionaryApi {

    @GET("system-properties")
    Call<SystemPropertiesDto> getSystemPropertiesDto(@Query("key") String key);

    @GET("dictionary")
    Call<DictionaryDto> getDictionary(@Query("key") String key);

    @GET("sources")
    Call<SourceDto> getSource(@Query("key") String key);

    @GET("app-version")
    Call<AppVersion> getAppVersion(@Query("key") String key);
}
