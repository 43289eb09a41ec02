/*
 * Injects dependencies into concrete services as they are created. onCreate looks up the service
 * injector from the application, injects this instance, and only then runs the platform's
 * onCreate. Subclass fields are therefore filled before any lifecycle code that follows.
 */
package app.location;

import android.app.Application;
import android.app.Service;

import app.permission.BaseViewModel;
import app.util.CommonUtils;

import dagger.android.AndroidInjector;
import dagger.android.HasServiceInjector;

/**
 * Abstract service class which performs members injection of its subclasses.
 */
public abstract class InjectingService<V extends BaseViewModel> extends Service {

  @Override
  public void onCreate() {
    // The application must implement HasServiceInjector, or onCreate throws RuntimeException before
    // super.onCreate().
    Application application = getApplication();
    if (!(application instanceof HasServiceInjector)) {
      throw new RuntimeException(
          String.format(
              "%s does not implement %s",
              application.getClass().getCanonicalName(),
              HasServiceInjector.class.getCanonicalName()));
    }
    AndroidInjector<Service> injector = ((HasServiceInjector) application).serviceInjector();
    CommonUtils.checkNotNull(
            injector,
            "%s.serviceInjector() returned null",
            application.getClass());
    // Injection must precede super.onCreate() so that injected members are already set when
    // creation completes.
    injector.inject(this);
    super.onCreate();
  }
}
