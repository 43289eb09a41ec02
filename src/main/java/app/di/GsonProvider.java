/*
 * Builds a new Gson on each call that reads and writes only fields marked with Gson's Expose
 * annotation. All other fields are skipped in both directions.
 */
package app.di;

import com.google.gson.GsonBuilder;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
  public final AppModule module;

  public GsonProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    GsonBuilder builder = new GsonBuilder();
    builder.excludeFieldsWithoutExposeAnnotation();
    return builder.create();
  }
}
