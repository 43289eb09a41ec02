package app.location;

import android.app.Application;
import android.app.Service;

import app.permission.BaseViewModel;

import e.a.e_2;

/**
 * Abstract service class which performs members injection of its subclasses.
 */
public abstract class InjectingService<V extends BaseViewModel> extends Service {

  @Override
  public void onCreate() {
    // The application must implement e_2, or creation fails with a RuntimeException before
    // super.onCreate().
    Application application = getApplication();
    if (!(application instanceof e_2)) {
      throw new RuntimeException(
          String.format(
              "%s does not implement %s",
              application.getClass().getCanonicalName(), e_2.class.getCanonicalName()));
    }
    e.a.a<Service> injector = ((e_2) application).b();
    d.d.a.c.a.d(
            injector,
            "%s.serviceInjector() returned null",
            application.getClass());
    // Injection runs before super.onCreate(), so members are set before the base service starts.
    injector.a(this);
    super.onCreate();
  }
}
