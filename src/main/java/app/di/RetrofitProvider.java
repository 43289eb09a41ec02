package app.di;

import app.util2.AppConstants;

import i.a0;
import i.e0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import k.b0;
import k.t;
import k.x;

public final class RetrofitProvider implements g.a.a {
  public final DatabaseModule module;

  public final g.a.a<d.d.c.k_2> gsonProvider;

  public final g.a.a<e0> okHttpClientProvider;

  public RetrofitProvider(
      DatabaseModule module,
      g.a.a<d.d.c.k_2> gsonProvider,
      g.a.a<e0> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    d.d.c.k_2 gson = gsonProvider.get();
    e0 client = okHttpClientProvider.get();
    x platform = x.c;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    // A separate builder with this flag set supplies the Gson used by the converter factory.
    d.d.c.l gsonBuilder = new d.d.c.l();
    gsonBuilder.g = true;
    d.d.c.k_2 converterGson = gsonBuilder.a();
    converterFactories.add(new k.h0.a.a(converterGson));

    String baseUrl = AppConstants.BASE_URL;
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    a0.a urlBuilder = new a0.a();
    urlBuilder.e(null, baseUrl);
    a0 httpUrl = urlBuilder.b();
    List<String> pathSegments = httpUrl.g;
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
    }
    // The client is checked only after the base URL is parsed, so URL errors surface first.
    Objects.requireNonNull(client, "client == null");
    callAdapterFactories.add(new k.g0.a.g_2(null, false));

    // Platform default call adapters go after the configured ones.
    Executor callbackExecutor = platform.a();
    // Copies the configured adapters so appending the platform defaults leaves
    // callAdapterFactories unchanged.
    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
    k.i_2 defaultCallAdapterFactory = new k.i_2(callbackExecutor);
    adapterFactories.addAll(platform.a
        ? Arrays.asList(new k.e_2.a[]{k.g_2.a, defaultCallAdapterFactory})
        : Collections.singletonList(defaultCallAdapterFactory));

    // Built-in converters first, configured ones next, platform defaults last.
    ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
    // This converter always sits at index 0, ahead of the Gson converter; capacity is configured
    // count plus one, plus one more when the platform flag is set.
    converters.add(new k.c_2());
    converters.addAll(converterFactories);
    converters.addAll(platform.a ? Collections.singletonList(t.a) : Collections.emptyList());
    // Both lists are wrapped unmodifiable, so no factory can be added once the instance is built.
    return new b0(client, httpUrl, Collections.unmodifiableList(converters),
        Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
  }
}
