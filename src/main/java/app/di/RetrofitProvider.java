/*
 * Assembles a Retrofit instance from the injected OkHttpClient and the base URL constant. It adds
 * Gson conversion of request and response bodies and an RxJava 2 call adapter, so service methods
 * can return reactive types. The null checks on the URL and the client run first, so a missing
 * value fails with a message naming it.
 */
package app.di;

import app.util2.AppConstants;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

public final class RetrofitProvider implements Provider {
  public final AppModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProvider(
      AppModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    Gson gson = gsonProvider.get();
    OkHttpClient client = okHttpClientProvider.get();
    // Retrofit parses this string as the root for every endpoint. A base URL that has a path must
    // end in a slash, or baseUrl throws IllegalArgumentException.
    String baseUrl = AppConstants.BASE_URL;
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
    Objects.requireNonNull(client, "client == null");
    // A separate builder with null serialization on supplies the Gson used by the converter
    // factory; the injected gson is not used.
    return builder.client(client)
        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }
}
